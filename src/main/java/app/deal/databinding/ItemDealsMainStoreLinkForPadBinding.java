/*
 * Binds the pad-width row that places two included layouts side by side: the recommended stores
 * and the hot links. The row has no variables of its own. Its work is forwarding lifecycle,
 * invalidation and pending checks to both includes and running their passes inside its own.
 * Changes in either include come in through onFieldChange, which sets bit 0x1 for actions or 0x2
 * for recommendStores, and executeBindings then runs each include's pending bindings.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding of item_deals_main_store_link_for_pad. The two included rows are observed as local
 * fields, actions 0 and recommendStores 1. Dirty bits: actions 0x1, recommendStores 0x2; 0x4 means
 * rebind everything.
 */
public class ItemDealsMainStoreLinkForPadBinding extends MainSectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Sized for the three binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit directly in the root (slot 0); their bindings fill slots 1 and 2.
        sIncludes.setIncludes(0,
            new String[] {"item_deals_main_store", "item_deals_main_link"},
            new int[] {1, 2},
            new int[] {R.layout.item_deals_main_store, R.layout.item_deals_main_link});
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemDealsMainStoreLinkForPadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row (0), the included stores (1) and the included links (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDealsMainStoreLinkForPadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 leaves room for the two observed includes; slot 2 is passed as
        // actions and slot 1 as recommendStores, matching the include table.
        super(bindingComponent, root, 2
            , (ActionsBinding) bindings[2]
            , (RecommendStoresBinding) bindings[1]
            );
        // Registering the include as contained lets it route its rebind requests through this
        // binding.
        setContainedBinding(this.actions);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.recommendStores);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so both bind fully on the next pass.
        recommendStores.invalidateAll();
        actions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since this binding runs their
        // passes.
        if (recommendStores.hasPendingBindings()) {
            return true;
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables of its own.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes, so they observe with the same owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        recommendStores.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActions((ActionsBinding) object, fieldId);
            case 1 :
                return onChangeRecommendStores((RecommendStoresBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActions(ActionsBinding actions, int fieldId) {
        // Only BR._all marks the row dirty; any other field id returns false and leaves the change
        // to the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendStores(RecommendStoresBinding recommendStores, int fieldId) {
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
        synchronized(this) {
            // No bit is read: the row has no views of its own to set, so clearing is enough and
            // both includes are always run.
            mDirtyFlags = 0;
        }
        // The included bindings track their own dirty state.
        executeBindingsOn(recommendStores);
        executeBindingsOn(actions);
    }
}
