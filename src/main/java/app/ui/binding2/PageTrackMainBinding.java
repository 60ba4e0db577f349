/*
 * Wires the track main page's views into a binding with no variables, so a rebind only refreshes
 * the layouts its three view stubs hold. The constructor maps the tree into six slots, passes the
 * add button, stubs and pager to the parent, and links each stub to this binding before requesting
 * the first rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import belmevo.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding built for page_track_main. The coordinator (slot 0) holds the toolbar stub (1), the
 * pager (2), the add button (3), and the donate (4) and rating hint (5) stubs, all found by id.
 * It declares no variables; bit 0x1 is the full rebind.
 */
public class PageTrackMainBinding extends TrackMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are indices in the array mapBindings fills; the root takes slot 0 without an id
        // entry, so the count passed to it is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_stub, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.add_button, 3);
        sViewsWithIds.put(R.id.donate_stub, 4);
        sViewsWithIds.put(R.id.tap_hint_stub, 5);
    }
    // views
    private final CoordinatorLayout mboundView0;
    /**
     * Starts as all ones, so pending bindings are reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PageTrackMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PageTrackMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments follow the parent's order, not slot order: add button 3, donate stub 4,
        // hint stub 5, toolbar stub 1, pager 2; zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[1])
            , (ViewPager) bindings[2]
            );
        // Linking each stub lets a layout inflated from it later be bound as a child of this
        // binding.
        this.donateFrame.setContainingBinding(this);
        this.tapHintStub.setContainingBinding(this);
        this.toolbarBinding.setContainingBinding(this);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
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
        // A stub has no binding until inflated, hence each null check; the dirty bits read above
        // go unused because there is no variable to apply.
        if (this.donateFrame.getBinding() != null) {
            executeBindingsOn(this.donateFrame.getBinding());
        }
        if (this.tapHintStub.getBinding() != null) {
            executeBindingsOn(this.tapHintStub.getBinding());
        }
        if (this.toolbarBinding.getBinding() != null) {
            executeBindingsOn(this.toolbarBinding.getBinding());
        }
    }
}
