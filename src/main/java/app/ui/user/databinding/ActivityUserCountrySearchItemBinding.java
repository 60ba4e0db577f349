/*
 * Binds one country row of the search list: the text view shows item.name, the radio button
 * follows item.selected, and a tap on the whole row calls the item's view model with its
 * countryId. Setters and observable changes only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose bits are set.
 * The two observables are watched under local field ids 0 and 1 and are re-registered on every
 * pass that rereads them, so replacing the item moves the watch to the new item's fields.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import e.a.i.f.click.ClickListener;

/**
 * Binding built for activity_user_country_search_item, one country found by the search (variable
 * searchItem). A tap selects the country through the item's view model.
 */
public class ActivityUserCountrySearchItemBinding extends ViewDataBinding implements ClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView nameView;
    private final android.widget.RadioButton selectedView;
    // variables
    protected belmevo.app.ui.user.usercountrysearch.SearchCountryItem item;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityUserCountrySearchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUserCountrySearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding can watch: 0 for item.name
        // and 1 for item.selected.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.selectedView = (android.widget.RadioButton) bindings[2];
        this.selectedView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, yet every mask in executeBindings includes 0x8, so
            // the first pass binds the text, the check state and the click listener together.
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
        // Both searchItem and item lead to setItem, so the row may be passed under either id; any
        // other id returns false.
        if (BR.searchItem == variableId) {
            setItem((belmevo.app.ui.user.usercountrysearch.SearchCountryItem) variable);
        }
        else if (BR.item == variableId) {
            setItem((belmevo.app.ui.user.usercountrysearch.SearchCountryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(belmevo.app.ui.user.usercountrysearch.SearchCountryItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the change as searchItem even when the item came in under the id item.
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> itemName, int fieldId) {
        // Only a whole-object change marks the name dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean itemSelected, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that lands while the
            // views are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        boolean itemSelectedGet = false;
        androidx.databinding.ObservableBoolean itemSelected = null;
        belmevo.app.ui.user.usercountrysearch.SearchCountryItem item = this.item;

        // 0xd is name, item and full rebind. For example, setItem leaves 0x4, and 0x4 & 0xd is
        // nonzero, so the name is reread; a selected-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.name;
            }
            // When the item or its name is null, null is registered, which drops the old watch,
            // and the text view is then set to null.
            updateRegistration(0, itemName);
            if (itemName != null) {
                itemNameGet = itemName.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (item != null) {
                // read item.selected
                itemSelected = item.selected;
            }
            updateRegistration(1, itemSelected);
            if (itemSelected != null) {
                itemSelectedGet = itemSelected.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectedView, itemSelectedGet);
        }
        // The click listener is attached only on a full rebind; setItem alone does not reattach
        // it, because the tap reads this.item at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                belmevo.app.ui.user.usercountrysearch.SearchCountryItem item = this.item;
                // A tap before any item is set does nothing.
                if (item != null) {
                    item.viewModel.selectCountry(item.countryId);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.name
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
