/*
 * Keeps a sign-out row's label and click handler in step with its item through the bits of
 * mDirtyFlags. setItem, a change of the watched label field and invalidateAll each set a bit.
 * requestRebind later runs executeBindings, which updates only the views whose bits are set. The
 * label field is watched through registration slot 0, which is re-pointed on every pass.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import e.a.i.f.click.ClickListener;

/**
 * Binding built for setting_item_log_out: the sign-out row (a SignOutItem). A tap goes to the view
 * model with the item's type.
 */
public class SettingItemLogOutBinding extends ViewDataBinding implements ClickListener.OnItemClickCallback {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so both views are
     * found through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView labelView;
    // variables
    protected belmevo.app.ui.user.setting.SignOutItem item;
    // listeners
    private final View.OnClickListener mCallback1;

    public SettingItemLogOutBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the array mapBindings fills: slot 0 is the root LinearLayout and slot 1
        // is the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SettingItemLogOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one registration slot, slot 0, which executeBindings points at item.label.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass sets the
        // text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are dropped; nothing is lost, because 0x4
            // falls inside every mask executeBindings tests.
            mDirtyFlags = 0x4L;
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
            setItem((belmevo.app.ui.user.setting.SignOutItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(belmevo.app.ui.user.setting.SignOutItem item) {
        this.item = item;
        synchronized(this) {
            // The 0x2 bit makes the next pass read the new item's label and move the registration
            // to that field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemLabel(androidx.databinding.ObservableField<java.lang.String> itemLabel, int fieldId) {
        // ObservableField.set reports with BR._all, so a new label string lands here; returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // The flags are taken and cleared in one locked step, so a change made during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemLabel = null;
        belmevo.app.ui.user.setting.SignOutItem item = this.item;

        // 0x7 is 0x1 | 0x2 | 0x4, so a label change, a new item or a full rebind all refresh the
        // text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.label
                itemLabel = item.label;
            }
            // With a null item or label this drops the slot-0 registration, and the text becomes
            // null.
            updateRegistration(0, itemLabel);
            if (itemLabel != null) {
                itemLabelGet = itemLabel.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemLabelGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind; the listener reads this.item when tapped, so a later
            // setItem needs no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                belmevo.app.ui.user.setting.SignOutItem item = this.item;
                // A tap before any item is set, or after setItem(null), does nothing.
                if (item != null) {
                    item.viewModel.onItemClick(item.type);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.label
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
