/*
 * Binds a layout whose root view is a BGABanner and passes it to the parent type as its banner
 * field. The constructor fills the one slot, clears the banner's tag and requests a full rebind.
 * Nothing is bound, so that pass only clears the dirty flag.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Binding of item_deals_main_banner. The root is the banner itself, and there are no variables, so
 * executeBindings has nothing to write.
 */
public class ItemDealsMainBannerBinding extends BannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public ItemDealsMainBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root banner (0).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDealsMainBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is slot 0 and goes to the parent, so this class keeps no view field of its own.
        super(bindingComponent, root, 0
            , (BGABanner) bindings[0]
            );
        // banner is the parent's field, set by the super call just above, so it is not null here.
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0 is the only bit, so the result is the same.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
