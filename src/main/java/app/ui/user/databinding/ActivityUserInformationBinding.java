/*
 * Binds the user information page, where only the toolbar title is driven by data: it is read from
 * viewModel.title and kept current by watching that observable under local field id 0.
 * optionalView and recyclerView are found by id but bound to nothing here, and are left public for
 * the page to fill and to show or hide. Setting the view model, or a change of the title, sets a
 * dirty bit and requests a rebind; executeBindings then clears the bits and pushes the title.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for activity_user_information: the toolbar (titled from the view model), an
 * optional view the page shows or hides, and the list of account rows.
 */
public class ActivityUserInformationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no expressions, so they are looked up by id; the numbers are their
        // slots in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.optional_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.view.View optionalView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private final android.widget.LinearLayout mboundView0;
    // variables
    protected belmevo.app.ui.user.userinformation.UserInformationViewModel viewModel;

    public ActivityUserInformationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityUserInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, viewModel.title.
        super(bindingComponent, root, 1);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.optionalView = (android.view.View) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set; the 0x7 mask below matches it, so the first pass
            // sets the title.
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
        // Any id other than viewModel returns false, so the caller can tell the value was not used
        // here.
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.userinformation.UserInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(belmevo.app.ui.user.userinformation.UserInformationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        // Only whole-object notices from the title observable set 0x1; other field ids are
        // ignored.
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
            // Copying and clearing under the lock keeps a title change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        belmevo.app.ui.user.userinformation.UserInformationViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any change (the title, the view model or a full rebind)
        // rereads the title.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // With a null view model or a null title, the registration is dropped and the toolbar
            // title becomes null.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setTitle(viewModelTitleGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
