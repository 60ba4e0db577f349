/*
 * Shows two counts from a UserCenterViewModel, each with a label that is set directly. During
 * executeBindings, the view model's trackCount and notificationCount observables are registered as
 * local fields 0 and 1. When either one reports a change, onFieldChange sets only that count's
 * bit, so the next pass reads and writes just that number. A new view model sets bit 0x4, which
 * reads both counts and moves both registrations; the labels have their own bits, 0x8 and 0x10.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for item_user_center_progress, the two counters of the account tab: the view
 * model's unfinished tracking numbers and synchronised notifications, each over its label.
 */
public class ItemUserCenterProgressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView trackCountView;
    private final android.widget.TextView trackLabelView;
    private final android.widget.TextView notificationCountView;
    private final android.widget.TextView notificationLabelView;
    // variables
    protected belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel viewModel;
    protected java.lang.String trackLabel;
    protected java.lang.String notificationLabel;

    public ItemUserCenterProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, then count and label for tracking, then count and label for
        // notifications.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemUserCenterProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the count observables at ids 0 and 1, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackCountView = (android.widget.TextView) bindings[1];
        this.trackCountView.setTag(null);
        this.trackLabelView = (android.widget.TextView) bindings[2];
        this.trackLabelView.setTag(null);
        this.notificationCountView = (android.widget.TextView) bindings[3];
        this.notificationCountView.setTag(null);
        this.notificationLabelView = (android.widget.TextView) bindings[4];
        this.notificationLabelView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads both counts and writes all four text
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is the bit every mask below includes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a count change flagged by onFieldChange, means a rebind is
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
        else if (BR.trackLabel == variableId) {
            setTrackLabel((java.lang.String) variable);
        }
        else if (BR.notificationLabel == variableId) {
            setNotificationLabel((java.lang.String) variable);
        }
        else {
            // An id this layout does not use returns false; a value of the wrong type throws
            // ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The lock keeps this OR from racing with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    public void setTrackLabel(java.lang.String trackLabel) {
        this.trackLabel = trackLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.trackLabel);
        super.requestRebind();
    }

    public void setNotificationLabel(java.lang.String notificationLabel) {
        this.notificationLabel = notificationLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.notificationLabel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is trackCount and id 1 is notificationCount, the ids passed to
                // updateRegistration below; the casts depend on that pairing.
                return onChangeViewModelTrackCount((belmevo.app.uikit.databinding.observable.YQObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationCount((belmevo.app.uikit.databinding.observable.YQObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTrackCount(belmevo.app.uikit.databinding.observable.YQObservableInt viewModelTrackCount, int fieldId) {
        // Only a whole-value notification marks the count dirty; any other field id returns false
        // and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotificationCount(belmevo.app.uikit.databinding.observable.YQObservableInt viewModelNotificationCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Sets bit 0x2 only, so a notification change leaves the tracking count, both
                // labels and the trackCount registration untouched.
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
            // Reads and clears in one locked step, so a change arriving during this pass keeps its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTrackCountGet = null;
        belmevo.app.uikit.databinding.observable.YQObservableInt viewModelTrackCount = null;
        java.lang.Integer viewModelNotificationCountGet = null;
        belmevo.app.uikit.databinding.observable.YQObservableInt viewModelNotificationCount = null;
        belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel viewModel = this.viewModel;
        java.lang.String trackLabel = this.trackLabel;
        java.lang.String notificationLabel = this.notificationLabel;

        // 0x25 is trackCount (0x1), viewModel (0x4) and invalidate-all (0x20). On a
        // notification-only pass dirtyFlags is 0x2, so this block is skipped and its locals stay
        // null; they are not used, because the matching write below has the same mask.
        if ((dirtyFlags & 0x25L) != 0) {
            if (viewModel != null) {
                // read viewModel.trackCount
                viewModelTrackCount = viewModel.trackCount;
            }
            // Runs even when null: null drops the watch on the old model's field, so a replaced or
            // cleared view model stops sending changes.
            updateRegistration(0, viewModelTrackCount);
            if (viewModelTrackCount != null) {
                viewModelTrackCountGet = viewModelTrackCount.get();
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            if (viewModel != null) {
                // read viewModel.notificationCount
                viewModelNotificationCount = viewModel.notificationCount;
            }
            // Registering before get() means a change that comes after this read still reaches
            // onFieldChange as id 1.
            updateRegistration(1, viewModelNotificationCount);
            if (viewModelNotificationCount != null) {
                viewModelNotificationCountGet = viewModelNotificationCount.get();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Shows "0" when the view model, the field or its value is null; otherwise the decimal
            // value, so 12 becomes "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackCountView, viewModelTrackCountGet != null ? java.lang.String.valueOf(viewModelTrackCountGet) : "0");
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Labels do not depend on the view model: 0x28 is trackLabel (0x8) plus
            // invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackLabelView, trackLabel);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The same "0" fallback applies; 0x26 is notificationCount (0x2), viewModel (0x4) and
            // invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationCountView, viewModelNotificationCountGet != null ? java.lang.String.valueOf(viewModelNotificationCountGet) : "0");
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is notificationLabel (0x10) plus invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationLabelView, notificationLabel);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trackCount
        flag 1 (0x2L): viewModel.notificationCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): trackLabel
        flag 4 (0x10L): notificationLabel
        flag 5 (0x20L): null
    flag mapping end*/
}
