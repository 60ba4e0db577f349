/*
 * Binds a title, a background drawable and a click listener, all onto the single text view inside
 * a frame. Setters store the value in the field inherited from `TrackDetailBinding`, OR in their
 * bit (`0x1`, `0x2`, `0x4`) and request a rebind. `executeBindings` then takes and clears the
 * flags and applies each value whose own bit or the full-rebind bit `0x8` is set. Requests from
 * several setters in a row are coalesced by the base class into one pass.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.core.track.ui.databinding.TrackDetailBinding;
import app.databinding2.BR;

/**
 * Binding built for item_track_result_select_carrier: the button text (slot 1) in a frame (slot 0)
 * takes the title, the background and the click.
 * Dirty bits: 0x1 title, 0x2 background, 0x4 clickListener, 0x8 full rebind.
 */
public class ItemTrackResultSelectCarrierBinding extends TrackDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final TextView titleView;
    /**
     * The initial all-ones value is overwritten by `invalidateAll` in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackResultSelectCarrierBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 must match the slots cast below: frame at 0, text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultSelectCarrierBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces the first pass to push all three values, even those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.background == variableId) {
            setBackground((Drawable) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setBackground(Drawable background) {
        this.background = background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Drawable background = this.background;
        View.OnClickListener clickListener = this.clickListener;

        // `0x9` is the title bit `0x1` plus `0x8`. Example: flags `0x2` from a background change
        // alone give `0x2 & 0x9 = 0`, so the text is not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        // `0xa` is the background bit `0x2` plus `0x8`. The drawable is applied to the text view,
        // not to the frame at slot 0.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, background);
        }

        // `0xc` is the listener bit `0x4` plus `0x8`. Like the background, the listener sits on
        // `titleView` rather than on the root.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
    }
}
