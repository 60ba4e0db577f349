/*
 * Keeps a setting row's title and subtitle texts and its click handler in step with a SettingItem.
 * Each of the two observable fields has its own registration slot and dirty bit. executeBindings
 * therefore refreshes only the line whose field changed, while a new item or a full rebind
 * refreshes both. The click listener is attached on a full rebind only.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import e.a.i.f.click.ClickListener;

/**
 * Binding built for setting_item_two_line: a setting with its current value under it (a
 * SettingItem). A tap goes to the view model with the item's type.
 */
public class SettingItemTwoLineBinding extends ViewDataBinding implements ClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    // variables
    protected belmevo.app.ui.user.setting.SettingItem item;
    // listeners
    private final View.OnClickListener mCallback1;

    public SettingItemTwoLineBinding(DataBindingComponent bindingComponent, View root) {
        // 3 views are mapped: the root LinearLayout at slot 0, the title at 1 and the subtitle at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SettingItemTwoLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two registration slots: 0 for item.title and 1 for item.subtitle.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones start value with 0x8, the full-rebind bit, for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is kept; both text masks and the listener check include it, so the dropped
            // pending bits are not needed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((belmevo.app.ui.user.setting.SettingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(belmevo.app.ui.user.setting.SettingItem item) {
        this.item = item;
        synchronized(this) {
            // 0x4 sits in both text masks, so a new item re-reads both title and subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slot numbers match the updateRegistration calls: 0 is the title field and 1 is
            // the subtitle field.
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> itemTitle, int fieldId) {
        // A set() on the title field marks only bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSubtitle(androidx.databinding.ObservableField<java.lang.String> itemSubtitle, int fieldId) {
        // A set() on the subtitle field marks only bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared in the same locked step, so changes made during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        belmevo.app.ui.user.setting.SettingItem item = this.item;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after only the subtitle changes the flags are 0x2,
        // and 0x2 & 0xd is 0, so the title is neither re-read nor reset.
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.title;
            }
            updateRegistration(0, itemTitle);
            if (itemTitle != null) {
                itemTitleGet = itemTitle.get();
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8, which covers a subtitle change, a new item or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            if (item != null) {
                // read item.subtitle
                itemSubtitle = item.subtitle;
            }
            // A null item or subtitle clears slot 1, and the subtitle text becomes null.
            updateRegistration(1, itemSubtitle);
            if (itemSubtitle != null) {
                itemSubtitleGet = itemSubtitle.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set once per full rebind; the callback reads this.item at tap time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                belmevo.app.ui.user.setting.SettingItem item = this.item;
                // This row passes item.itemType; a null item makes the tap do nothing.
                if (item != null) {
                    item.viewModel.onItemClick(item.itemType);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.subtitle
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
