/*
 * Binds the country search page to a UserCountrySearchViewModel by passing its keyword into the
 * included toolbar binding, searchBar. Only two bits are kept here: bit 0 for a new view model and
 * bit 1 for a full refresh. Every pass that has either bit sends the keyword on and then runs
 * searchBar's own pending bindings. Refresh, pending checks and the lifecycle owner are all
 * forwarded to searchBar, and the list view is looked up but never bound here.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for activity_country_search: the search toolbar (toolbar_common_search) over the
 * result list. The toolbar's input is bound to the view model's keyword.
 */
public class ActivityCountrySearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in all: 0 is the root, 1 the included toolbar and 2 the list. The
        // root holds one include of toolbar_common_search, which goes into slot 1 and is bound
        // with that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_common_search"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_common_search});
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    public final app.ui.binding3.ToolbarSearchBinding searchBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private final android.widget.LinearLayout mboundView0;
    // variables
    protected belmevo.app.ui.user.usercountrysearch.UserCountrySearchViewModel viewModel;

    public ActivityCountrySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCountrySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id is reserved. No updateRegistration call uses it, and onFieldChange
        // returns false.
        super(bindingComponent, root, 1);
        this.searchBar = (app.ui.binding3.ToolbarSearchBinding) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes searchBar a child of this binding, so its bindings run from this binding's passes
        // through executeBindingsOn.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // searchBar is invalidated too, so a full refresh reaches the whole toolbar and not just
        // the keyword that bit 1 covers here.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in searchBar counts as pending here, because it runs from this binding's
        // executeBindings.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.usercountrysearch.UserCountrySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(belmevo.app.ui.user.usercountrysearch.UserCountrySearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        belmevo.app.uikit.databinding.observable.YQObservableString viewModelKeyword = null;
        belmevo.app.ui.user.usercountrysearch.UserCountrySearchViewModel viewModel = this.viewModel;

        // Mask 0x3 is bit 0 or bit 1. With no view model the keyword stays null, and null is what
        // searchBar receives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelKeyword = viewModel.keyword;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchBar.setKeyword(viewModelKeyword);
        }
        // Runs searchBar's pending bindings after the keyword is handed over, so that pass sees
        // the new keyword object.
        executeBindingsOn(searchBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
