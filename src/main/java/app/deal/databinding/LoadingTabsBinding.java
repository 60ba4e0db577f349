/*
 * Binds a frame root holding a coordinator with an app bar, toolbar, tabs and pager, next to a
 * view stub named loading, and switches between them from one emptyState flag. setEmptyState
 * stores the value, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the bits under the same lock. When either bit is set, it
 * shows or hides the stub (or its inflated layout) and the coordinator. A binding inside the
 * inflated stub, when present, is executed on every pass.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.adapter.ViewBindings;
import app.databinding2.BR;
import app.track.databinding.ViewIds;

public class LoadingTabsBinding extends DealSearchResultPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout frameContainer;
    /**
     * Bit 1 marks an emptyState change and bit 2 a full rebind; bits 4 and 8 are only ever set on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public LoadingTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven views are mapped: index 0 is the root frame, 1 the stub, 2 the coordinator, and 3
        // to 6 the views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LoadingTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0, (AppBarLayout) bindings[3], new ViewStubProxy((ViewStub) bindings[1]), (CoordinatorLayout) bindings[2], (TabLayout) bindings[5], (Toolbar) bindings[4], (ViewPager) bindings[6]);
        // The -1 start value is overwritten by invalidateAll below, which leaves only bit 2.
        this.mDirtyFlags = -1L;
        // Lets a binding inflated into the stub report to this one as its containing binding.
        this.contentView.setContainingBinding(this);
        this.coordinator.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        int i = ViewIds.loading;
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(i, 1);
        sViewsWithIds.put(ViewIds.appbar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.tabs, 5);
        sViewsWithIds.put(ViewIds.view_pager, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.emptyState == variableId) {
            setEmptyState((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyState(@Nullable Boolean emptyState) {
        this.emptyState = emptyState;
        // The lock pairs with executeBindings, which reads and clears the flags under it, so a
        // change made during a pass is kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.emptyState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean coordinatorGone;
        int contentVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean emptyState = this.emptyState;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null emptyState into false, so null behaves like false: the stub
            // shows and coordinatorGone is true.
            boolean empty = ViewDataBinding.safeUnbox(emptyState);
            if ((dirtyFlags & 3) != 0) {
                if (empty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            coordinatorGone = !empty;
            // 8 is View.GONE and 0 is View.VISIBLE. For example, emptyState true gives a GONE stub
            // and coordinatorGone false, so the tabs show.
            contentVisibility = empty ? 8 : 0;
        } else {
            contentVisibility = 0;
            coordinatorGone = false;
        }
        if ((dirtyFlags & 3) != 0) {
            // the stub can only be hidden while it is not inflated yet
            if (!this.contentView.isInflated()) {
                this.contentView.getViewStub().setVisibility(contentVisibility);
            } else {
                // once inflated, the layout in its place is hidden instead
                this.contentView.getRoot().setVisibility(contentVisibility);
            }
            // Passed in the third argument, the gone flag described in the comment above.
            ViewBindings.setVisibility(this.coordinator, null, Boolean.valueOf(coordinatorGone));
        }
        // Runs even when no flag is set, so the inflated content's bindings are flushed together
        // with this one.
        if (this.contentView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.contentView.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // change to react to.
        return false;
    }
}
