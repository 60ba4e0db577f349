/*
 * Concrete binding for the promotion popup. It implements the two listener setters of
 * PromotionDialogBinding and applies them to the picture and the close button. The constructor
 * receives the three mapped views, clears their tags and marks a full rebind. Later setter calls
 * set bit 0x1 or 0x2 and request a rebind, and executeBindings writes only the listeners whose
 * bit, or the full-rebind bit, is set.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;

/**
 * Binding of view_promotion_popup_prompt. Dirty bits: enterClickListener 0x1, closeClickListener
 * 0x2; 0x4 means rebind everything.
 */
public class ViewPromotionPopupPromptBinding extends PromotionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView enterView;
    @NonNull
    private final TextView closeView;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor resets the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewPromotionPopupPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the popup (0), the picture that enters the promotion (1) and the close
        // button (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPromotionPopupPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.enterView = (ImageView) bindings[1];
        this.enterView.setTag(null);
        this.closeView = (TextView) bindings[2];
        this.closeView.setTag(null);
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
            // Any set bit counts as pending, including a full rebind that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enterClickListener == variableId) {
            setEnterClickListener((View.OnClickListener) variable);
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
    public void setEnterClickListener(@Nullable View.OnClickListener enterClickListener) {
        // The field is inherited from PromotionDialogBinding. notifyPropertyChanged tells
        // observers of BR.enterClickListener about the change before the views are updated.
        this.enterClickListener = enterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enterClickListener);
        super.requestRebind();
    }
    @Override
    public void setCloseClickListener(@Nullable View.OnClickListener closeClickListener) {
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
            // Copying and clearing the flags in one locked step means that a setter called during
            // this pass sets a fresh bit and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener enterClickListener = this.enterClickListener;
        View.OnClickListener closeClickListener = this.closeClickListener;

        // The close glyph is fixed, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindings.setTextWithTypeface(this.closeView, "f00d");
        }
        // 0x5 covers the enter bit and the full-rebind bit; with flags of 0x2, only the close
        // button is rewired.
        if ((dirtyFlags & 0x5L) != 0) {
            this.enterView.setOnClickListener(enterClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeView.setOnClickListener(closeClickListener);
        }
    }
}
