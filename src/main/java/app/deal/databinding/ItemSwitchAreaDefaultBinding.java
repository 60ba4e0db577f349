/*
 * Binds one row of the area switch list to an AreaItemViewModel. The row shows the item's
 * observable name and a check mark whose visibility follows its observable selected flag, and a
 * tap calls select on the item. setItem marks bit 0x4; executeBindings then re-reads both
 * observables and registers them as local fields 0 and 1. Later changes in them arrive through
 * onFieldChange, which sets 0x1 or 0x2 so the next pass updates only that view. The click listener
 * is made once in the constructor and attached on the full rebind.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;
import belmevo.app.ui.deal.page.switcharea.viewmodel.item.AreaItemViewModel;
import e.a.i.f.click.ClickListener;

/**
 * Binding of item_switch_area_default, one area of the area switch list: the area name and a
 * check mark on the selected one; tapping the row selects its area. The item's name and selected
 * are observed as local fields 0 and 1.
 */
public class ItemSwitchAreaDefaultBinding extends ViewDataBinding implements ClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView checkView;
    // variables
    @Nullable
    private AreaItemViewModel mItem;
    // listeners
    private final View.OnClickListener mCallback;

    public ItemSwitchAreaDefaultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row (0), the name (1) and the check mark (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwitchAreaDefaultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is the name and 1 is selected.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.checkView = (TextView) bindings[2];
        this.checkView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8, which matches 0xd, 0xe and the 0x8-only branch, so
                // a full pass re-reads both observables and reattaches the listener and the check
                // text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AreaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AreaItemViewModel Item) {
        // Storing alone does not touch the registrations; the old item's observables stay watched
        // until the next pass replaces them.
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies inside both masks, so a new item makes name and selected be read and
            // registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the name and 1 is selected, the same slots that updateRegistration uses
                // in executeBindings.
                return onChangeItemName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        // Only BR._all marks the name dirty; returning true makes the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {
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
            mDirtyFlags = 0;
        }
        AreaItemViewModel item = this.mItem;
        // These defaults apply when the item or its observable is null: no name text, and selected
        // reads as false.
        String itemNameGet = null;
        ObservableField<String> itemName = null;
        boolean itemSelectedGet = false;
        ObservableBoolean itemSelected = null;

        // 0xd is name (0x1), item (0x4) and a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                itemName = item.name;
            }
            // Registering null drops the observer from an earlier item, so a row reused for a new
            // item stops reacting to the old item's name.
            updateRegistration(0, itemName);
            if (itemName != null) {
                itemNameGet = itemName.get();
            }
        }
        // 0xe is selected (0x2), item (0x4) and a full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            if (item != null) {
                itemSelected = item.selected;
            }
            updateRegistration(1, itemSelected);
            if (itemSelected != null) {
                itemSelectedGet = itemSelected.get();
            }
        }

        // Only the full rebind sets the row listener and the check mark's text, since neither
        // depends on the item.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
            TextViewBindings.setTextWithTypeface(this.checkView, "f00c");
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, itemNameGet);
        }
        // Example: the item's selected flips, so onChangeItemSelected sets 0x2; 0x2 & 0xe is
        // nonzero, so selected is read and the check mark updated, while 0x2 & 0xd is zero, so the
        // name is left as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            // The check mark keeps its place when hidden, so the names stay aligned.
            ViewBindings.setVisibility(this.checkView, Boolean.valueOf(itemSelectedGet), null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Read at click time, so a tap acts on whichever item is bound then; sourceId is not used,
        // since this row has a single listener.
        AreaItemViewModel item = this.mItem;
        // A click before an item is set does nothing.
        if (item != null) {
            item.select();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.name
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
