/*
 * Binds a product detail card: an image, title, discount label, price, original price, badge and a
 * spannable price text, plus a click listener on the card. Each setter for a shown value stores
 * it, sets one dirty bit and requests a rebind. executeBindings snapshots and clears the bits,
 * then updates only the views whose own bit or the full-rebind bit 1024 is set. The checked flag
 * drives two things: the title is hidden when checked or empty, and the discount label's gone flag
 * is set when not checked. setHighlighted and setVisible only store their values.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.adapter.ImageBindings;
import app.ui.binding.adapter.ViewBindings;
import app.resource.drawable.DrawableIds;
import app.databinding2.BR;

public class ProductDetailBinding extends ProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView detail;
    @NonNull
    private final TextView discountView;
    @NonNull
    private final TextView originalPriceView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView titleView;
    /**
     * Bits: 1 checked, 2 title, 8 original price, 16 image URL, 64 price, 128 click listener, 256
     * spannable price, 512 badge, 1024 full rebind. Bits 2048 and 4096 are only set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags;

    @NonNull
    private final TextView badgeView;

    public ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight views: 0 the card, 1 the image handed to the base class, then title, discount,
        // price, original price, badge and detail text at 2 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.image.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.discountView = (TextView) bindings[3];
        this.discountView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.originalPriceView = (TextView) bindings[5];
        this.originalPriceView.setTag(null);
        this.badgeView = (TextView) bindings[6];
        this.badgeView.setTag(null);
        this.detail = (TextView) bindings[7];
        this.detail.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (BR.originalPrice == variableId) {
            setOriginalPrice((String) variable);
        } else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else if (BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        } else if (BR.price == variableId) {
            setPrice((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.spannablePrice == variableId) {
            setSpannablePrice((SpannableString) variable);
        } else if (BR.badge == variableId) {
            setBadge((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Bit 2 feeds both the title text and, through mask 1027, the title's visibility.
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(@Nullable Boolean highlighted) {
        // Only the field is set: no dirty bit, notification or rebind follows, and executeBindings
        // never reads highlighted.
        this.highlighted = highlighted;
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        // Stored only, like highlighted; no view reads visible.
        this.visible = visible;
    }

    @Override
    public void setPrice(@Nullable String price) {
        this.price = price;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public void setOriginalPrice(@Nullable String originalPrice) {
        this.originalPrice = originalPrice;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.originalPrice);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setSpannablePrice(@Nullable SpannableString spannablePrice) {
        this.spannablePrice = spannablePrice;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.spannablePrice);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked2) {
        this.checked = checked2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setBadge(@Nullable String badge) {
        this.badge = badge;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean discountGone;
        long dirtyFlags;
        boolean checkedValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean checked2 = this.checked;
        String title = this.title;
        String originalPrice = this.originalPrice;
        String imageUrl = this.imageUrl;
        String price = this.price;
        View.OnClickListener clickListener = this.clickListener;
        SpannableString spannablePrice = this.spannablePrice;
        String badge = this.badge;
        // Mask 1027 is full rebind, title or checked, which are the inputs of the title's
        // visibility.
        long dirty6 = dirtyFlags & 1027;
        if (dirty6 != 0) {
            // A null checked unboxes to false.
            checkedValue = ViewDataBinding.safeUnbox(checked2);
            if (dirty6 != 0) {
                if (checkedValue) {
                    dirtyFlags |= 4096;
                } else {
                    // Bit 2048 marks the unchecked case, the only one in which the title's
                    // emptiness matters.
                    dirtyFlags |= 2048;
                }
            }
            // Mask 1025 limits discountGone to checked or full-rebind passes; a title-only pass
            // leaves it false and does not apply it.
            if ((dirtyFlags & 1025) != 0) {
                discountGone = !checkedValue;
            } else {
                discountGone = false;
            }
        } else {
            checkedValue = false;
            discountGone = false;
        }
        long dirty7 = dirtyFlags & 1026;
        long dirty8 = dirtyFlags & 1032;
        long dirty9 = dirtyFlags & 1040;
        long dirty10 = dirtyFlags & 1088;
        long dirty11 = dirtyFlags & 1152;
        long dirty12 = dirtyFlags & 1280;
        long dirty13 = dirtyFlags & 1536;
        // isEmpty is evaluated only when unchecked. Example: setTitle("") with checked false gives
        // flags 2|2048, titleEmpty true and titleGone true. With checked true, titleGone is true
        // without looking at the text.
        boolean titleEmpty = (dirtyFlags & 2048) != 0 ? TextUtils.isEmpty(title) : false;
        long dirty14 = dirtyFlags & 1027;
        // the title is hidden when checked or when it has no text
        boolean titleGone = dirty14 != 0 ? checkedValue ? true : titleEmpty : false;
        if (dirty9 != 0) {
            // Both drawable arguments get the same loading drawable; the trailing three are null.
            ImageBindings.loadImage(this.image, imageUrl, ViewDataBinding.getDrawableFromResource(this.image, DrawableIds.drawable_product_loading), ViewDataBinding.getDrawableFromResource(this.image, DrawableIds.drawable_product_loading), null, null, null);
        }
        if (dirty11 != 0) {
            // The listener is set on the card root, view index 0.
            this.cardView.setOnClickListener(clickListener);
        }
        if (dirty7 != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (dirty14 != 0) {
            ViewBindings.setVisibility(this.titleView, null, Boolean.valueOf(titleGone));
        }
        if ((dirtyFlags & 1025) != 0) {
            // Example: checked true gives discountGone false, so the label shows; checked false or
            // null sets the gone flag.
            ViewBindings.setVisibility(this.discountView, null, Boolean.valueOf(discountGone));
        }
        if (dirty10 != 0) {
            // Each text view is updated only when its own bit or the full-rebind bit is set, so
            // unrelated setters leave it untouched.
            TextViewBindingAdapter.setText(this.priceView, price);
        }
        if (dirty8 != 0) {
            TextViewBindingAdapter.setText(this.originalPriceView, originalPrice);
        }
        if (dirty13 != 0) {
            TextViewBindingAdapter.setText(this.badgeView, badge);
        }
        if (dirty12 != 0) {
            // The detail view shows spannablePrice, which is tracked by bit 256.
            TextViewBindingAdapter.setText(this.detail, spannablePrice);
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
            // Replaces the flags instead of adding to them, which drops the -1 set in the
            // constructor.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }
}
