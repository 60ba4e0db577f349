/*
 * Binds the main tabs page: a frame root with a coordinator, an image view, an included bottom
 * navigation layout, an app bar, a header list, a tab layout and a product pager. Two variables
 * drive it, refreshing and a click listener. Each setter sets a dirty bit and requests a rebind.
 * executeBindings attaches the listener to the image and sets the image's visibility from
 * refreshing, then always flushes the included navigation binding. hasPendingBindings also checks
 * the included binding and invalidateAll resets it, so the two are treated as one unit.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ids.LayoutIds;
import app.client.common.databinding.BottomNavigationBinding;
import app.ui.binding.adapter.ViewBindings;
import app.databinding2.BR;
import app.track.databinding.ViewIds;

public class MainPageBinding extends MainTabsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView imageView;
    /**
     * Bit 1 marks a change in the included navigation binding, 2 refreshing, 4 the click listener
     * and 8 a full rebind.
     */
    private long mDirtyFlags;

    public MainPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private MainPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the included navigation binding,
        // which onFieldChange handles.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[4], (BottomNavigationBinding) bindings[3], (RecyclerView) bindings[5], (TabLayout) bindings[6], (ViewPager) bindings[7]);
        this.mDirtyFlags = -1;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at index 1, the coordinator, and its binding is stored
        // at bindings index 3.
        sIncludes.setIncludes(1, new String[]{"view_common_bottom_navigation"}, new int[]{3}, new int[]{LayoutIds.view_common_bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBar, 4);
        sViewsWithIds.put(ViewIds.rv_header, 5);
        sViewsWithIds.put(ViewIds.tab_layout, 6);
        sViewsWithIds.put(ViewIds.vp_product, 7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.refreshing == variableId) {
            // Unboxing requires a non-null Boolean here; a null variable throws
            // NullPointerException.
            setRefreshing(((Boolean) variable).booleanValue());
        } else if (BR.actionListener == variableId) {
            // The actionListener id feeds setClickListener, which notifies under that same id.
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.actionListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean refreshable;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean refreshing2 = this.refreshing;
        View.OnClickListener clickListener = this.clickListener;
        long dirty = 10 & dirtyFlags;
        // Mask 10 means refreshing or a full rebind. Example: after setRefreshing(false) the flags
        // are 2, dirty is 2 and refreshable is true; with refreshing true it is false.
        if (dirty == 0 || refreshing2) {
            refreshable = false;
        } else {
            refreshable = true;
        }
        if ((dirtyFlags & 12) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if (dirty != 0) {
            // refreshable goes in the third argument, the slot LoadingTabsBinding uses for its
            // gone flag.
            ViewBindings.setVisibility(this.imageView, null, Boolean.valueOf(refreshable));
        }
        // No mask here tests bit 1; instead the included binding is flushed unconditionally.
        ViewDataBinding.executeBindingsOn(this.tabsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Invalidating the included binding as well makes the next pass rebind it fully.
        this.tabsBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeBottomNavigation(BottomNavigationBinding bottomNavigationBinding, int fieldId) {
        // Only a whole-object change of the navigation binding sets bit 1; any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomNavigation((BottomNavigationBinding) object, fieldId);
            default:
                return false;
        }
    }
}
