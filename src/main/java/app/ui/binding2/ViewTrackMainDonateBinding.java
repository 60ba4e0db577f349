/*
 * Wraps the donate frame's three views for the FrameTextBinding base and writes one fixed text to
 * the label. There are no variables, so the only dirty state is the full-rebind bit set by
 * invalidateAll. The first executeBindings writes the label text, and later passes do nothing
 * until invalidateAll runs again.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding2.FrameTextBinding;

/**
 * Binding built for view_track_main_donate, the donate frame of the track main page: the frame
 * (slot 0, the root) holds the image (1) and the close label (2). The page sets both clicks.
 * It declares no variables; bit 0x1 is the full rebind.
 */
public class ViewTrackMainDonateBinding extends FrameTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, which marks every bit, until invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewTrackMainDonateBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, frame, image and label, are found without includes or an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewTrackMainDonateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches the base parameters: frame at 0, image at 1, label at 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags that the mapping read.
        this.frameView.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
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
        // Reading and clearing under the lock keeps a concurrent invalidateAll from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x1, so the label text is written on the first pass and after
        // each later invalidateAll, and on no other pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // close icon of the label
            TextViewBindings.setTextWithTypeface(this.labelView, "f00d");
        }
    }
}
