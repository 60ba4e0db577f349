/*
 * Abstract base for product item bindings. It holds an image view and bindable product fields
 * (title, prices, spannable price, badge, image URL, listener, and the checked, highlighted and
 * visible flags), each with an abstract setter. Two convenience setters forward to those abstract
 * ones.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @Bindable
    protected Boolean highlighted;
    @Bindable
    protected Boolean checked;
    @Bindable
    protected String imageUrl;
    @Bindable
    protected String title;
    @Bindable
    protected String originalPrice;
    @Bindable
    protected String price;
    @Bindable
    protected SpannableString spannablePrice;
    @Bindable
    protected String badge;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected Boolean visible;

    public abstract void setBadge(@Nullable String badge);

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener2);

    public abstract void setHighlighted(@Nullable Boolean highlighted);

    public abstract void setOriginalPrice(@Nullable String originalPrice);

    public abstract void setPrice(@Nullable String price);

    public abstract void setSpannablePrice(@Nullable SpannableString spannablePrice);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setTitle(@Nullable String title);

    public abstract void setVisible(@Nullable Boolean visible);

    protected ProductItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView image2) {
        super(bindingComponent, root, localFieldCount);
        this.image = image2;
    }

    /**
     * A selected item is drawn highlighted.
     */
    public void setSelected(boolean selected) {
        // Boxes the primitive and forwards it; in ProductDetailBinding setHighlighted only stores
        // the field, so no view changes there.
        setHighlighted(Boolean.valueOf(selected));
    }

    /**
     * Url of the product picture.
     */
    public void setSubtitle(@Nullable String subtitle) {
        // The value goes straight to setImageUrl, which in ProductDetailBinding reloads the image.
        setImageUrl(subtitle);
    }
}
