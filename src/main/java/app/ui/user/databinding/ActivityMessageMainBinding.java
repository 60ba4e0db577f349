package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for activity_message_main: the app bar (appbar_common_surface) over the pull-to-
 * refresh inbox list. The bar shows the presenter's title and the refresh circle runs while the
 * presenter refreshes (loadingState 0).
 */
public class ActivityMessageMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"appbar_common_surface"}
            , new int[] {2}
            , new int[] {R.layout.appbar_common_surface});
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    public final app.ui.binding3.AppBarBinding toolbarBinding;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private final android.widget.LinearLayout mboundView0;
    // variables
    protected app.core.ui.message.screen.main.viewmodel.MessageMainViewModel presenter;

    public ActivityMessageMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMessageMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.toolbarBinding = (app.ui.binding3.AppBarBinding) bindings[2];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((app.core.ui.message.screen.main.viewmodel.MessageMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(app.core.ui.message.screen.main.viewmodel.MessageMainViewModel presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterLoadingState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterTitle(androidx.databinding.ObservableField<java.lang.String> presenterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterLoadingState(androidx.databinding.ObservableInt presenterLoadingState, int fieldId) {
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
        java.lang.String presenterTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterTitle = null;
        int presenterLoadingStateGet = 0;
        androidx.databinding.ObservableInt presenterLoadingState = null;
        app.core.ui.message.screen.main.viewmodel.MessageMainViewModel presenter = this.presenter;

        if ((dirtyFlags & 0xdL) != 0) {
            if (presenter != null) {
                // read presenter.title
                presenterTitle = presenter.title;
            }
            updateRegistration(0, presenterTitle);
            if (presenterTitle != null) {
                presenterTitleGet = presenterTitle.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (presenter != null) {
                // read presenter.loadingState
                presenterLoadingState = presenter.loadingState;
            }
            updateRegistration(1, presenterLoadingState);
            if (presenterLoadingState != null) {
                presenterLoadingStateGet = presenterLoadingState.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbarBinding.setTitle(presenterTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefresh.setRefreshing(presenterLoadingStateGet == 0);
        }
        executeBindingsOn(toolbarBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.title
        flag 1 (0x2L): presenter.loadingState
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
