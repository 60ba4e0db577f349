/*
 * Shows a message's time by passing the string inside a TitleItem's observable text field through
 * MessageDates.format into the root text view. setItem sets bit 0x2. Changes to the value of
 * item.text arrive through the registration made in executeBindings and set bit 0x1, and
 * invalidateAll sets 0x4. Every pass re-reads item.text and registers it again, so setting a new
 * item moves the observer to that item's field.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for message_detail_item_create_time_view: the time the message was sent (a
 * TitleItem).
 */
public class MessageDetailItemCreateTimeViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView0;
    // variables
    protected app.core.ui.message.screen.detail.viewmodel.TitleItem item;

    public MessageDetailItemCreateTimeViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MessageDetailItemCreateTimeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local id 0, which is used for item.text.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((app.core.ui.message.screen.detail.viewmodel.TitleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the item marks only 0x2; the pass that follows reads the new item's text field and
     * points the observer at it.
     */
    public void setItem(app.core.ui.message.screen.detail.viewmodel.TitleItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers item.text under, so changes to that
                // field arrive here.
                return onChangeItemText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemText(androidx.databinding.ObservableField<java.lang.String> itemText, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id marks the text dirty
        // and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the binding needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemText = null;
        app.core.ui.message.screen.detail.viewmodel.TitleItem item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null item leaves itemText null, so the observer is dropped and null is passed to
            // MessageDates.format.
            if (item != null) {
                // read item.text
                itemText = item.text;
            }
            // Registering null clears the slot 0 observer, so the field of an old item stops
            // triggering rebinds.
            updateRegistration(0, itemText);
            if (itemText != null) {
                itemTextGet = itemText.get();
            }
        }
        // All three triggers fall under 0x7 (item.text 0x1, item 0x2, refresh 0x4), so the text is
        // formatted and rewritten whenever any of them fires, including the null case above.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, app.core.ui.message.screen.MessageDates.format(itemTextGet));
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.text
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
