package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for item_user_center_login, the head of the account tab for a signed-in user: the
 * nickname and e-mail of the view model's profile. A tap runs clickListener.
 */
public class ItemUserCenterLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView nameView;
    private final android.widget.TextView emailView;
    // variables
    protected belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel viewModel;
    protected android.view.View.OnClickListener clickListener;

    public ItemUserCenterLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUserCenterLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[2];
        this.emailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserProfile((androidx.databinding.ObservableField<app.user.UserInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserProfile(androidx.databinding.ObservableField<app.user.UserInfo> viewModelUserProfile, int fieldId) {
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
            mDirtyFlags = 0;
        }
        app.user.UserInfo viewModelUserProfileGet = null;
        androidx.databinding.ObservableField<app.user.UserInfo> viewModelUserProfile = null;
        belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.userProfile
                viewModelUserProfile = viewModel.userProfile;
            }
            updateRegistration(0, viewModelUserProfile);
            if (viewModelUserProfile != null) {
                viewModelUserProfileGet = viewModelUserProfile.get();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelUserProfileGet != null ? viewModelUserProfileGet.getNickname() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelUserProfileGet != null ? viewModelUserProfileGet.getEmail() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userProfile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
