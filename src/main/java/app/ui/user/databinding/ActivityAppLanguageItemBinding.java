/*
 * Shows one language row, with the item's displayName in a text view and its selected flag in a
 * radio button. Both are watched as observables, so the row refreshes when either changes. Setting
 * a new item marks bit 0x4 and moves the watchers to that item's fields. The row's click listener
 * is set once and reads the current item when tapped. Field changes arrive through onFieldChange,
 * which maps local fields 0 and 1 to bits 0x1 and 0x2.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import e.a.i.f.click.ClickListener;
import lib.core.main.support.databinding.LanguageItemBinding;

/**
 * Binding built for activity_app_language_item. The name and the selected mark follow the item's
 * observables; a tap on the row hands the item's language code to its presenter.
 */
public class ActivityAppLanguageItemBinding extends LanguageItemBinding implements ClickListener.OnItemClickCallback {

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
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityAppLanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the row, 1 the name and 2 the radio button, all found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAppLanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is displayName and 1 is selected. These ids must match the ones used
        // in updateRegistration and onFieldChange.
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
            // Assigns 0x8, which matches every mask below. The all-ones start value from the field
            // initializer is overwritten here during construction.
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
            setItem((belmevo.app.ui.user.applanguage.LanguageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(belmevo.app.ui.user.applanguage.LanguageItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to request a rebind for the bit just set.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemDisplayName(androidx.databinding.ObservableField<java.lang.String> itemDisplayName, int fieldId) {
        // Only whole-object notices, such as those sent by ObservableField.set and
        // ObservableBoolean.set, mark the row dirty; notices for other property ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null and false, so with no item the name is cleared and the radio
        // button is unchecked.
        java.lang.String itemDisplayNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemDisplayName = null;
        boolean itemSelectedGet = false;
        androidx.databinding.ObservableBoolean itemSelected = null;
        belmevo.app.ui.user.applanguage.LanguageItem item = this.item;

        // 0xd means full rebind, item or displayName. For example, item.selected.set(true) gives
        // 0x2; 0x2 & 0xd is 0, so the name is neither read nor set, while 0x2 & 0xe matches and
        // the radio button updates.
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                // read item.displayName
                itemDisplayName = item.displayName;
            }
            // Moves the watcher for local field 0 to the current observable, so the old item's
            // field stops triggering rebinds; passing null just drops the watcher.
            updateRegistration(0, itemDisplayName);
            if (itemDisplayName != null) {
                itemDisplayNameGet = itemDisplayName.get();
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemDisplayNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectedView, itemSelectedGet);
        }
        // The listener object never changes, so it is set on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The item is read at tap time, not at bind time, so a replaced item is used
                // without setting the listener again; with no item the tap does nothing.
                belmevo.app.ui.user.applanguage.LanguageItem item = this.item;
                if (item != null) {
                    item.presenter.setLanguage(item.languageCode);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.displayName
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
