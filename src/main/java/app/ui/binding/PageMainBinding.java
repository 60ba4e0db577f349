/*
 * Holds the two views of the main page for MainPageBinding and binds nothing else. The constructor
 * maps three slots, hands the pager and navigation views to the parent, and requests one pass;
 * that pass only clears the dirty flag, since the layout has no variables or expressions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmevo.app.R;
import belmevo.app.uikit.widget.DisableSwipeViewPager;

/**
 * Binding of page_yq_main, the main page: the pager of the main tabs over the bottom navigation
 * row. Both are found by id; there are no variables.
 */
public class PageMainBinding extends MainPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are found by id: pager goes to slot 1 and recycler_view to slot 2, slot 0 being
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 is the full refresh.
     */
    private long dirtyFlags = -1;

    public PageMainBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root, pager and bottom navigation.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the navigation row before the pager, so slot 2 comes first; swapping
        // them would fail the casts.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (DisableSwipeViewPager) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag leaves the root marked as
        // belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
