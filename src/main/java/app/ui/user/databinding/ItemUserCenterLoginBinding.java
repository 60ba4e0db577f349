/*
 * Binds the signed-in header from a UserCenterViewModel, a click listener and a badge flag. It
 * also watches the view model's userProfile ObservableField: executeBindings registers it as local
 * field 0. A later set on that field reaches onFieldChange, which marks bit 0x1 so the next pass
 * reads nickname and e-mail again. Setting a new view model moves the registration to the new
 * model's field.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for item_user_center_login, the head of the account tab for a signed-in user: the
 * nickname and e-mail of the view model's profile, and a dot while showBadge. A tap runs
 * clickListener.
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
    private final android.view.View badgeView;
    // variables
    protected belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel viewModel;
    protected android.view.View.OnClickListener clickListener;
    protected boolean showBadge;

    public ItemUserCenterLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, name, e-mail and badge, in the order the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUserCenterLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the userProfile observable that executeBindings registers under id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[2];
        this.emailView.setTag(null);
        this.badgeView = (android.view.View) bindings[3];
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x10 is set; every mask below includes it, so the first pass reads the
            // profile and writes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a profile change flagged by onFieldChange, means a rebind is
            // still due.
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
        else if (BR.showBadge == variableId) {
            // A null Boolean unboxes to false, which hides the badge.
            setShowBadge(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The lock keeps this OR from racing with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the rebind; the views change when executeBindings runs.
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

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showBadge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only one registered, so any other id returns false and asks for no
                // rebind; the cast is unchecked.
                return onChangeViewModelUserProfile((androidx.databinding.ObservableField<app.user.UserInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserProfile(androidx.databinding.ObservableField<app.user.UserInfo> viewModelUserProfile, int fieldId) {
        // Only a whole-object notification, which ObservableField.set sends, marks the profile
        // dirty; any other field id returns false, so no rebind is requested.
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
            // Reads and clears in one locked step, so a change arriving during this pass keeps its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        app.user.UserInfo viewModelUserProfileGet = null;
        androidx.databinding.ObservableField<app.user.UserInfo> viewModelUserProfile = null;
        belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean showBadge = this.showBadge;

        // 0x13 covers a new profile value (0x1), a new view model (0x2) and invalidate-all (0x10);
        // any of them means the profile must be read again.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                // read viewModel.userProfile
                viewModelUserProfile = viewModel.userProfile;
            }
            // Runs even when the field is null: null drops the watch on the previous model's
            // field, so a replaced view model stops causing rebinds. Registering before get()
            // means a set that comes after this read still reaches onFieldChange.
            updateRegistration(0, viewModelUserProfile);
            if (viewModelUserProfile != null) {
                viewModelUserProfileGet = viewModelUserProfile.get();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // With no view model, no field or a null profile, both name and e-mail get null text;
            // otherwise getNickname and getEmail are shown as returned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelUserProfileGet != null ? viewModelUserProfileGet.getNickname() : null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelUserProfileGet != null ? viewModelUserProfileGet.getEmail() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The listener goes on the root, so the whole row is the tap target; 0x14 is
            // clickListener plus invalidate-all.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // GONE rather than INVISIBLE, so a hidden badge takes no space; 0x18 is showBadge plus
            // invalidate-all.
            this.badgeView.setVisibility(showBadge ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userProfile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): showBadge
        flag 4 (0x10L): null
    flag mapping end*/
}
