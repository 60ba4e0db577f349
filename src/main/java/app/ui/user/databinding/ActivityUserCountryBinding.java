/*
 * Binds the country page, where the root LinearLayout holds an included app bar with its own
 * binding and a sticky-header list found only by id. Calls on this binding fan out to the app bar:
 * invalidateAll, hasPendingBindings and setLifecycleOwner each repeat themselves on appBar. Every
 * executeBindings pass ends by running the app bar's pending bindings. The only value this class
 * writes is the bar title, and only on a full redraw.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for activity_user_country: the app bar (appbar_common_surface) over the sticky
 * country list. The page sets the list's adapter itself; the bar shows the country label.
 */
public class ActivityUserCountryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 3 bound views; the include sits in view 0, and its binding fills slot 1
        // with layout appbar_common_surface.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"appbar_common_surface"}
            , new int[] {1}
            , new int[] {R.layout.appbar_common_surface});
        // The list has no expressions, so it is found by its id and stored in slot 2.
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    public final app.ui.binding3.AppBarBinding appBar;
    public final se.emilsjolander.stickylistheaders.StickyListHeadersListView listView;
    private final android.widget.LinearLayout mboundView0;
    // variables
    protected belmevo.app.ui.user.usercountry.UserCountryViewModel viewModel;

    public ActivityUserCountryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUserCountryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, but onFieldChange ignores every change.
        super(bindingComponent, root, 1);
        this.appBar = (app.ui.binding3.AppBarBinding) bindings[1];
        this.listView = (se.emilsjolander.stickylistheaders.StickyListHeadersListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the app bar's binding to this one as its container.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set, and that is the bit that writes the title.
            mDirtyFlags = 0x2L;
        }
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
        // This binding still counts as pending while the app bar has work, even when its own flags
        // are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.usercountry.UserCountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(belmevo.app.ui.user.usercountry.UserCountryViewModel viewModel) {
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
        appBar.setLifecycleOwner(lifecycleOwner);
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

        // The title is set only on a full redraw; a new view model (bit 0x1) does not reset it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appBar.setTitle(app.res.keys.MessageTemplates.countryLabel.getString());
        }
        // Runs after this binding's own writes on every pass, so the app bar applies the new title
        // in the same pass.
        executeBindingsOn(appBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
