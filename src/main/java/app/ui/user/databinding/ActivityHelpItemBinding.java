/*
 * Ties one help entry to a row: the row's text follows the entry's observable display name, and a
 * tap on the row calls the entry's owner with its title and url. setItem, invalidateAll and
 * changes to the display name only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits, re-reads the name, moves the field listener to the current
 * observable and sets the text. The click listener is attached only on a full pass, and it reads
 * the item at click time.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import e.a.i.f.click.ClickListener;
import lib.core.main.support.databinding.HelpItemBinding;

/**
 * Binding built for activity_help_item. Shows the item's display name; a tap opens the item's help
 * page, named by its title for the statistics.
 */
public class ActivityHelpItemBinding extends HelpItemBinding implements ClickListener.OnItemClickCallback {

    /**
     * Both tables are null, so mapBindings finds the two bound views only by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView nameView;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityHelpItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 gives two slots: index 0 is the root layout and index 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityHelpItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the table of observed fields; local field id 0, the display name, is the
        // only one used with updateRegistration.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-pass bit 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted; any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((belmevo.app.ui.user.help.HelpItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(belmevo.app.ui.user.help.HelpItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 marks a new item; it is inside the 0x7 mask of executeBindings, so the name
            // is read again from the new item and the listener moves to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemDisplayName(androidx.databinding.ObservableField<java.lang.String> itemDisplayName, int fieldId) {
        // An ObservableField reports a set with BR._all; any other field id returns false and
        // schedules nothing.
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemDisplayName = null;
        belmevo.app.ui.user.help.HelpItem item = this.item;

        // 0x7 joins the display name bit 0x1, the item bit 0x2 and the full-pass bit 0x4, so any
        // of them re-reads the name. With a null item the field stays null, updateRegistration(0,
        // null) drops the listener on any earlier field, and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.displayName
                itemDisplayName = item.displayName;
            }
            updateRegistration(0, itemDisplayName);
            if (itemDisplayName != null) {
                itemDisplayNameGet = itemDisplayName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemDisplayNameGet);
        }
        // Only the full pass attaches the listener. Because the callback reads this.item on each
        // tap, a new item needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to ClickListener in the constructor, and 1 is the only one.
        // A tap while no item is set does nothing.
        switch (sourceId) {
            case 1: {
                belmevo.app.ui.user.help.HelpItem item = this.item;
                if (item != null) {
                    item.owner.openHelpPage(item.title, item.url);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.displayName
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
