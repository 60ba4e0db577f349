/*
 * Binds a frame layout that wraps one image view and exposes a single BR.imagePath variable.
 * Setting that variable only stores the text: it sets no dirty bit and requests no rebind.
 * executeBindings only consumes the pending flags and touches no view. Dirty state therefore comes
 * only from the initial all-ones value and from invalidateAll's 0x2.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.track.databinding.ViewIds;

public class ImageStubBinding extends ImageBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the view with id ViewIds.iv_id to slot 1 of the two-slot array that mapBindings fills.
     * Slot 0 is the root frame.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.iv_id, 1);
    }

    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public ImageStubBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.imagePath == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any non-zero value keeps hasPendingBindings
                // true until the next executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ImageStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (belmevo.app.uikit.widget.AdjustImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
