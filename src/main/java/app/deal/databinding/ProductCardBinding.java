/*
 * Binds a product card made of a card root, a clickable constraint layout and an image loaded from
 * a URL string. The URL arrives through setText, which the imageUrl variable id maps to, and the
 * listener through setClickListener. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings then applies only the parts whose bit, or the full-rebind bit, is set.
 */
package app.deal.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapter.ImageBindings;
import app.ui.binding.adapter.ViewBindings;
import app.resource.drawable.DrawableIds;
import app.databinding2.BR;

public class ProductCardBinding extends LinkButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final ImageView imageView;
    /**
     * Bit 1 is the click listener, 2 the image URL text and 4 a full rebind.
     */
    private long mDirtyFlags;

    public ProductCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three views: 0 the card, 1 the constraint layout, 2 the image; there is no id map and no
        // include.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.imageUrl == variableId) {
            // The imageUrl id is routed to setText, and setText notifies BR.imageUrl, so both
            // names refer to one value.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener2) {
        this.clickListener = clickListener2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text2) {
        this.text = text2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener2 = this.clickListener;
        String text2 = this.text;
        // Mask 5 is listener or full rebind; mask 6 is URL or full rebind.
        long dirty2 = dirtyFlags & 5;
        long dirty = dirtyFlags & 6;
        if (dirty != 0) {
            // Example: a null or empty URL gives false, and a non-empty one gives true.
            visibility = !TextUtils.isEmpty(text2);
        } else {
            visibility = false;
        }
        if (dirty2 != 0) {
            this.constraintLayout.setOnClickListener(clickListener2);
        }
        if (dirty != 0) {
            // The same loading drawable goes in both drawable arguments; the three trailing
            // arguments are null.
            ImageBindings.loadImage(this.imageView, text2, ViewDataBinding.getDrawableFromResource(this.imageView, DrawableIds.drawable_product_loading), ViewDataBinding.getDrawableFromResource(this.imageView, DrawableIds.drawable_product_loading), null, null, null);
            // visibility is passed in the second argument, unlike the gone flags the other
            // bindings pass in the third.
            ViewBindings.setVisibility(this.imageView, Boolean.valueOf(visibility), null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is no observed change to handle.
        return false;
    }
}
