/*
 * Binds a UserInformationItem row: the item's account and name strings go to two text views, and
 * the negation of its unread flag is passed to ViewBindings.setVisibility for the unread view. The
 * name, account and unread observables are watched under local field ids 0, 1 and 2. A change to
 * any of them, or a new item from setViewModel, sets a dirty bit and requests a rebind, after
 * which executeBindings rereads only the fields its masks hit and updates the matching views.
 * onItemClick passes a row click, with the item's type, to the item's UserInformationViewModel.
 */
package app.ui.user.databinding;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapter.ViewBindings;
import app.databinding2.BR;
import e.a.i.f.click.ClickListener;
import belmevo.app.ui.user.userinformation.UserInformationItem;
import belmevo.app.ui.user.userinformation.UserInformationViewModel;
import belmevo.app.uikit.databinding.observable.YQObservableBoolean;

public class UserInformationBindingImpl extends UserInformationBinding implements ClickListener.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback;

    public UserInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four views are collected: slot 0 for the root ConstraintLayout and slots 1 to 3 for the
        // text views handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three local field ids are reserved: 0 for name, 1 for account and 2 for unread, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.unreadView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside every mask in executeBindings, so a full pass reads all three
                // fields and attaches the click listener.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((UserInformationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserInformationItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside masks 0x19, 0x1a and 0x1c, so a new item rereads and re-registers
            // name, account and unread. It is outside 0x10, so the click listener is not
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelAccount(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelUnread(((YQObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // Each of the three handlers marks its bit only for BR._all; any other field id
                // returns false and sets no bits.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUnread(YQObservableBoolean ViewModelUnread, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so bits set by changes that arrive
            // during this pass survive for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccount = null;
        // field ViewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        // field ViewModel.unread
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUnread = null;
        UserInformationItem viewModel = this.viewModel;
        java.lang.Boolean viewModelUnreadGet = null;
        boolean viewModelUnreadBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount1 = null;

        // Mask 0x19 covers name (0x1), item (0x8) and full pass (0x10); 0x1a covers account (0x2)
        // plus the same two; 0x1c covers unread (0x4) plus the same two. Example: an unread change
        // alone gives 0x4, which hits only 0x1c, so both text views are left untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Registering null when the item or field is absent drops the watch on any
                    // earlier name field.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.account
                        viewModelAccount1 = viewModel.account;
                    }
                    updateRegistration(1, viewModelAccount1);


                    if (viewModelAccount1 != null) {
                        // read ViewModel.account.get()
                        viewModelAccount = viewModelAccount1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.unread
                        viewModelUnread = viewModel.unread;
                    }
                    updateRegistration(2, viewModelUnread);


                    if (viewModelUnread != null) {
                        // read ViewModel.unread.get()
                        viewModelUnreadGet = viewModelUnread.get();
                    }
                // read !safeUnbox(ViewModel.unread.get())
                viewModelUnreadBoolean = !ViewDataBinding.safeUnbox(viewModelUnreadGet);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full pass, since mCallback is final and never changes.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // labelView shows the account and valueView shows the name; a null string is passed
            // straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelAccount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the negated unread value: unread true passes false, while unread false, a
            // null value or a missing item or field passes true, because safeUnbox turns null into
            // false. The second argument is null.
            ViewBindings.setVisibility(this.unreadView, null, viewModelUnreadBoolean);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        UserInformationItem viewModel = this.viewModel;
        // viewModel.type
        UserInformationViewModel.UserInformationItemEnum viewModelType = null;
        // viewModel.viewModel
        UserInformationViewModel viewModelViewModel = null;
        // viewModel.viewModel != null
        boolean viewModelViewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is ignored when there is no item or the item's viewModel is null. sourceId and
        // the clicked view are never read.
        if (viewModelJavaLangObjectNull) {




            viewModelViewModel = viewModel.viewModel;
            viewModelViewModelJavaLangObjectNull = (viewModelViewModel) != (null);
            if (viewModelViewModelJavaLangObjectNull) {
                // viewModel.type
                viewModelType = viewModel.type;

                // type is passed on exactly as read.
                viewModelViewModel.onItemClick(viewModelType);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.unread
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
