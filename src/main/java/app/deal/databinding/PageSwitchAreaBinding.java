/*
 * Binds the area switch page to an AreaViewModel: an included dialog-style bar above a list of
 * areas found by id. setViewModel marks 0x4. The pass then reads the view model's observable
 * title, registers it as local field 1 and passes its value to the bar's setTitle, after which the
 * bar's own pending bindings run within the same pass. Lifecycle owner, invalidation and pending
 * checks are forwarded to the bar, so the page and the bar behave as one binding.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BR;
import app.ui.user.databinding.DialogToolbarBinding;
import belmevo.app.R;
import belmevo.app.ui.deal.page.switcharea.viewmodel.AreaViewModel;

/**
 * Binding of page_switch_area, the area switch page: the included dialog-style bar (appBar), whose
 * title follows the view model's title, over the list of areas. Local fields: the included bar 0
 * and viewModel.title 1. Dirty bits: appBar 0x1, viewModel.title 0x2, viewModel 0x4; 0x8 means
 * rebind everything.
 */
public class PageSwitchAreaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly in the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"dialog_style_toolbar"},
            new int[] {1},
            new int[] {R.layout.dialog_style_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list has no binding expressions, so it is found by its id into slot 2 and exposed
        // for the caller to set up.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final DialogToolbarBinding appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private AreaViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public PageSwitchAreaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the page (0), the included bar (1) and the area list (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageSwitchAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.appBar = (DialogToolbarBinding) bindings[1];
        // Makes the bar route its rebind requests through this page, so its updates happen in this
        // page's pass.
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // Schedules a first full bind, which reads the title even if no view model is set yet and
        // then passes null to the bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so both bind fully on the next pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here, since this page runs the bar's pass.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AreaViewModel ViewModel) {
        // Storing the view model does not move the title registration; that happens on the next
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner, so it observes with the page's lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((DialogToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(DialogToolbarBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only BR._all marks the title dirty; returning true asks for a rebind, which re-reads the
        // title.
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
        AreaViewModel viewModel = this.mViewModel;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;

        // 0xe is viewModel.title (0x2), viewModel (0x4) and a full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            // Registering the current title, or null when there is no view model, replaces the
            // observer left from an earlier view model.
            updateRegistration(1, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // Example: the title's value changes, so onChangeViewModelTitle sets 0x2; 0x2 & 0xe is
        // nonzero, so the new text is read and given to the bar. A bare 0x1 matches no mask and
        // only runs the bar's pass below.
        if ((dirtyFlags & 0xeL) != 0) {
            this.appBar.setTitle(viewModelTitleGet);
        }
        // The included bar tracks its own dirty state.
        executeBindingsOn(appBar);
    }
}
