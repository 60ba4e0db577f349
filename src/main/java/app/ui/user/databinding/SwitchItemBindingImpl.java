/*
 * Binds a PushItem row that has a title, a switch and a clickable row. The item's title and
 * checked observables are watched under local field ids 0 and 1; changes to them, and
 * setViewModel, set dirty bits, and executeBindings updates only the views those bits cover. In
 * the other direction, the switch's inverse listener copies user toggles back into checked, and a
 * row click calls the item's onClick.
 */
package app.ui.user.databinding;

import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import e.a.i.f.click.ClickListener;
import belmevo.app.ui.user.setting.PushItem;

public class SwitchItemBindingImpl extends SwitchItemBinding implements ClickListener.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mCheckedListener = new SettingSwitchWatcher(this);

    public SwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three views are collected: slot 0 for the row layout, slot 1 for the title text, and
        // slot 2 for the switch, which goes to the base class as switchButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local field ids are reserved, 0 for the title and 1 for checked, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because every mask that executeBindings
                // tests includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewModel((PushItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PushItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new item rereads and re-registers both the
            // title and the checked field. It is not in 0x8, so the listeners are not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelChecked(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // This also fires for values written back by SettingSwitchWatcher, so the
                    // switch is then rebound to the stored value.
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        // field ViewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        boolean viewModelChecked = false;
        // field ViewModel.checked
        androidx.databinding.ObservableBoolean viewModelChecked1 = null;
        PushItem viewModel = this.viewModel;

        // Mask 0xd covers title, item and full pass (0x1, 0x4, 0x8), and 0xe covers checked, item
        // and full pass (0x2, 0x4, 0x8). Example: a checked change alone gives 0x2, and 0x2 & 0xd
        // is 0, so the title is neither reread nor reset. 0x2 & 0xe is 2, so the switch is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle1 = viewModel.title;
                    }
                    // Registering a null field drops the watch on the previous one, so an old
                    // item's title stops marking this binding dirty.
                    updateRegistration(0, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read ViewModel.title.get()
                        viewModelTitle = viewModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.checked
                        viewModelChecked1 = viewModel.checked;
                    }
                    updateRegistration(1, viewModelChecked1);


                    if (viewModelChecked1 != null) {
                        // read ViewModel.checked.get()
                        viewModelChecked = viewModelChecked1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
            // Listeners are attached only on a full pass. The null OnCheckedChangeListener means
            // the inverse listener is the only one given to the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCheckedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, viewModelChecked);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId and the clicked view are not read; without an item, a click does nothing.
        PushItem viewModel = this.viewModel;


        // ViewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // ViewModel.onClick()
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.checked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
