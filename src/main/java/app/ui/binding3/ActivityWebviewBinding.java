/*
 * Binds a LinearLayout page root that includes the primary app bar, and passes every rebind,
 * pending check and lifecycle owner on to the included AppBarView. The include table puts the app
 * bar's binding in slot 1, and setContainedBinding registers it as local field 0, so a
 * whole-object change in the app bar sets bit 0x1 here through onFieldChange. Each pass swaps the
 * bits out and then runs the app bar's own bindings, whatever the bits are.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for activity_webview: the primary app bar, included as appBar (slot 1), over the
 * frame the page puts its web fragment in. Dirty bits: 0x1 app bar changed, 0x2 full rebind.
 */
public class ActivityWebviewBinding extends ViewDataBinding {

    /**
     * Sized for two slots; entry 0, the root, holds one include, appbar_common_primary, placed at
     * slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"appbar_common_primary"}
            , new int[] {1}
            , new int[] {R.layout.appbar_common_primary});
    }
    // views
    private final LinearLayout mboundView0;
    public final AppBarView appBar;
    private long mDirtyFlags = -1L;

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so the contained app bar can be observed as field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appBar = (AppBarView) bindings[1];
        // Registers the app bar as contained, which lets its change notices reach onFieldChange
        // here.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The app bar is invalidated too, so both bindings apply all their values on the next
        // pass.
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
        // Pending work inside the app bar counts as pending here even when this binding's own bits
        // are clear.
        if (appBar.hasPendingBindings()) {
            return true;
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
        // Only field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(AppBarView appBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a notice about a single property
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the app bar observes with the same owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every pass, whatever the bits are, because the app bar tracks its own dirty
        // state.
        executeBindingsOn(appBar);
    }
}
