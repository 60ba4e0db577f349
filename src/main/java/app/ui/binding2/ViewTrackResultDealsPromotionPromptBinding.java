/*
 * Attaches two click listeners to the deals promotion banner, one on the banner root and one on
 * its close text, and writes the close text on each full rebind. The setters store each listener
 * in a BannerBinding field, mark a bit, notify observers and request a rebind. executeBindings
 * takes the bits and applies only the listeners whose own bit or the full-rebind bit is set. The
 * views live in private fields here because the base constructor takes none.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import core.app.ui.track.databinding.BannerBinding;

/**
 * Binding built for view_track_result_deals_promotion_prompt: the banner (slot 0) opens the
 * promotion, its close button (slot 1) hides it.
 * Dirty bits: 0x1 promotionClickListener, 0x2 closeClickListener, 0x4 full rebind.
 */
public class ViewTrackResultDealsPromotionPromptBinding extends BannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView closeButton;
    /**
     * Starts at -1, then invalidateAll sets it to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewTrackResultDealsPromotionPromptBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the banner root at 0 and the close text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewTrackResultDealsPromotionPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 must be a TextView because it receives both a click listener and the close text.
        this.closeButton = (TextView) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Any id other than the two listeners returns false and changes nothing; a value that is
        // not a View.OnClickListener throws at the cast.
        if (BR.promotionClickListener == variableId) {
            setPromotionClickListener((View.OnClickListener) variable);
        }
        else if (BR.closeClickListener == variableId) {
            setCloseClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPromotionClickListener(View.OnClickListener promotionClickListener) {
        this.promotionClickListener = promotionClickListener;
        synchronized(this) {
            // OR keeps a pending close bit, so calling both setters before a pass gives 0x3, and
            // both listeners are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promotionClickListener);
        super.requestRebind();
    }

    @Override
    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeClickListener);
        super.requestRebind();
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
        // Both listeners are read on every pass; the masks below decide which of them are applied.
        View.OnClickListener promotionClickListener = this.promotionClickListener;
        View.OnClickListener closeClickListener = this.closeClickListener;

        // 0x5 is promotion (0x1) or full rebind (0x4); on the first pass a listener that was never
        // set is passed as null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(promotionClickListener);
        }

        // 0x6 is close (0x2) or full rebind (0x4); a promotion-only change (0x1) skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
        }

        // The close text depends on no variable, so it is written only on a full rebind and not
        // when a listener changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // close icon
            TextViewBindings.setTextWithTypeface(this.closeButton, "f00d");
        }
    }
}
