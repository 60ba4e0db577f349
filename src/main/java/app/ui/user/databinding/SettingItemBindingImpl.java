/*
 * Binds a TextItem setting row: the item's title is shown in the row's text view, and onItemClick,
 * the callback given to the row's click listener, passes the item's action to the item's
 * SettingViewModel. setViewModel and changes to the title field set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * they cover. Every read and write of the flags happens under the binding's lock.
 */
package app.ui.user.databinding;

import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import e.a.i.f.click.ClickListener;
import belmevo.app.ui.user.setting.SettingViewModel;
import belmevo.app.ui.user.setting.TextItem;

public class SettingItemBindingImpl extends SettingItemBinding implements ClickListener.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.view.View.OnClickListener mCallback;

    public SettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings collects two views, slot 0 for the row layout and slot 1 for the title text,
        // with no includes and no id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field id is reserved: id 0, the observable title, which executeBindings
        // watches through updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Starts with a full pass pending, so the first pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x4 alone hits both masks in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.item, though the field is named settingItem and the setter
        // setViewModel.
        if (BR.item == variableId) {
            setViewModel((TextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TextItem ViewModel) {
        this.settingItem = ViewModel;
        synchronized(this) {
            // Example: bit 0x2 falls inside mask 0x7, so the title is reread from the new item and
            // re-registered. It falls outside 0x4, so the click listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0x1; any other field id returns false and leaves the flags
            // unchanged.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a change that arrives while the
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        // field ViewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        TextItem settingItem = this.settingItem;

        if ((dirtyFlags & 0x7L) != 0) {


                if (settingItem != null) {
                    // read ViewModel.title
                    viewModelTitle1 = settingItem.title;
                }
                // Also called when the item or its title is null: registering null drops the watch
                // on the previous title, so a replaced item's title no longer marks this binding
                // dirty.
                updateRegistration(0, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read ViewModel.title.get()
                    viewModelTitle = viewModelTitle1.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no item or no title field, viewModelTitle stays null and null is passed as the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // A click calls onItemClick on the item's view model only when both the item and that view
        // model are set, passing the action as read, even if it is null. sourceId and the clicked
        // view are not read.
        TextItem viewModel = settingItem;
        // viewModel.action
        SettingViewModel.SettingItemEnum viewModelAction = null;
        // viewModel.viewModel
        SettingViewModel viewModelViewModel = null;
        // viewModel.viewModel != null
        boolean viewModelViewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelViewModel = viewModel.viewModel;
            viewModelViewModelJavaLangObjectNull = (viewModelViewModel) != (null);
            if (viewModelViewModelJavaLangObjectNull) {
                // viewModel.action
                viewModelAction = viewModel.action;

                viewModelViewModel.onItemClick(viewModelAction);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
