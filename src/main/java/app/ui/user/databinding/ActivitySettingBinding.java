/*
 * Shows the settings page title from SettingViewModel.message, the one field this binding
 * observes. The close button and the list carry no expressions and are exposed as plain views. A
 * change to message or a new view model sets a bit in mDirtyFlags and requests a rebind, after
 * which executeBindings re-reads the field and sets the title.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for activity_setting: a close button and the page title over the settings list.
 */
public class ActivitySettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's index in the array that mapBindings fills, so 2 and 3 must
        // match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    public final android.widget.ImageButton closeButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView titleView;
    // variables
    protected belmevo.app.ui.user.setting.SettingViewModel viewModel;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // 4 covers indexes 0 to 3: the root and the title are found by tag, and the close button
        // and the list by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, local id 0, for viewModel.message.
        super(bindingComponent, root, 1);
        this.closeButton = (android.widget.ImageButton) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        // Only tagged views have their tag cleared; closeButton and recyclerView were found by id
        // and have none to clear.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-refresh bit, and the 0x7 mask in executeBindings includes it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(belmevo.app.ui.user.setting.SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 also falls in the 0x7 mask, so a new view model re-reads message and moves
            // the observer to the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> viewModelMessage, int fieldId) {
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
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        belmevo.app.ui.user.setting.SettingViewModel viewModel = this.viewModel;

        // 0x7 joins message's own bit, the view model bit and the full-refresh bit, so any one of
        // them re-reads the field. With a null view model or a null field, the registration is
        // dropped and the title is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            updateRegistration(0, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        // Uses the same mask as the read, so the title is set only in passes that have just read
        // the field.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelMessageGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
