/*
 * Binds one sign-in provider row: an icon chosen by the item's nameResId, the title from the
 * observable title, and a switch that shows checked. The item is held in the parent's viewModel
 * field, and both observables are watched under local field ids 0 and 1. The switch works both
 * ways: executeBindings pushes checked into it, while the inverse listener, attached once on a
 * full rebind, carries the user's toggles back. As elsewhere, setters and changes only set dirty
 * bits and request a rebind.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for activity_user_social_binding_item, one sign-in provider of the account: its
 * logo, its name and a switch that follows checked both ways (SocialSwitchWatcher writes the
 * switch back).
 */
public class ActivityUserSocialBindingItemBinding extends UserSocialBindingItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView titleView;
    // inverse binding listeners
    private androidx.databinding.InverseBindingListener switchButtonAttrChanged = new SocialSwitchWatcher(this);

    public ActivityUserSocialBindingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityUserSocialBindingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields; bindings[3], the switch, goes to the
        // parent, which keeps it as switchButton.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set; every mask below includes 0x8, so the first pass
            // binds the icon, title, check state and listeners.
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
        // Both viewModel and item lead to setViewModel; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.usersocialbinding.SocialBindingItem) variable);
        }
        else if (BR.item == variableId) {
            setViewModel((belmevo.app.ui.user.usersocialbinding.SocialBindingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(belmevo.app.ui.user.usersocialbinding.SocialBindingItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        // Only whole-object notices mark the title dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean viewModelChecked, int fieldId) {
        // Checked follows the same rule: a whole-object notice sets 0x2 and returns true.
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
            // The bits are taken and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        int viewModelNameResId = 0;
        belmevo.app.ui.user.usersocialbinding.SocialBindingItem viewModel = this.viewModel;

        // 0xd is title, item and full rebind; 0xe is checked, item and full rebind; 0xc is item
        // and full rebind. A toggle of checked leaves 0x2, so only the 0xe blocks run and neither
        // the title nor the icon is touched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.checked
                viewModelChecked = viewModel.checked;
            }
            updateRegistration(1, viewModelChecked);
            if (viewModelChecked != null) {
                viewModelCheckedGet = viewModelChecked.get();
            }
        }
        // nameResId is a plain int, not an observable, so it is reread only when the item changes
        // or on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelNameResId = viewModel.nameResId;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A zero id skips setImageResource and leaves whatever image the view already shows.
            if (viewModelNameResId != 0) {
                this.iconView.setImageResource(viewModelNameResId);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs whenever checked or the item changes; the switch takes the model's value, or
            // false when there is none.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // No plain checked-change listener is given, only the inverse listener; it is attached
            // once and stays in place when the item changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchButtonAttrChanged);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.checked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
