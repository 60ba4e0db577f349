/*
 * Declares the card's bound values under generic names, such as title, subtitle and linkText, with
 * abstract setters. It adds concrete setters under deal names that only forward to those, so one
 * card binding serves a binder that works in deal terms. storeImage is not a separate view but a
 * second name for iconView.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the deal link card (item_common_link): the store image, a title, the
 * discount, a link button with its code and label, and a detail icon. The store item binder sets
 * the card under its own names (image url, discount, expiry, code, store/more listeners); those
 * setters forward to the card's bound values.
 */
public abstract class DealLinkBaseBinding extends ViewDataBinding {

    // views
    public final TextView subtitleView;
    public final FrameLayout actionView;
    public final ImageView iconView;
    public final ImageView storeImage;
    public final TextView actionIconView;
    // variables
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener buttonClickListener;
    @Bindable
    protected View.OnClickListener actionClickListener;
    @Bindable
    protected SpannableString priceText;
    @Bindable
    protected String subtitle;
    @Bindable
    protected View.OnClickListener detailClickListener;
    @Bindable
    protected String description;
    @Bindable
    protected String linkText;

    /**
     * There is no storeImage parameter; that field is filled from iconView below.
     */
    protected DealLinkBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView subtitleView
        , FrameLayout actionView
        , ImageView iconView
        , TextView actionIconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.iconView = iconView;
        // Both fields refer to the same ImageView, so a change made through either name shows in
        // the other.
        this.storeImage = iconView;
        this.actionIconView = actionIconView;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Listener of the store image.
     */
    public abstract void setButtonClickListener(@Nullable View.OnClickListener buttonClickListener);

    /**
     * Listener of the link button (its code and label): going to the deal.
     */
    public abstract void setActionClickListener(@Nullable View.OnClickListener actionClickListener);

    public abstract void setPriceText(@Nullable SpannableString priceText);

    /**
     * Url of the store image.
     */
    public abstract void setSubtitle(@Nullable String subtitle);

    /**
     * Listener of the detail (more) icon.
     */
    public abstract void setDetailClickListener(@Nullable View.OnClickListener detailClickListener);

    /**
     * Label of the link button.
     */
    public abstract void setDescription(@Nullable String description);

    /**
     * Coupon code; the link button shows it, with the coupon background, when it is not empty.
     */
    public abstract void setLinkText(@Nullable String linkText);

    public void setImageUrl(@Nullable String imageUrl) {
        // The image url is stored in subtitle, which the card reads as the store image url.
        setSubtitle(imageUrl);
    }

    public void setDiscount(@Nullable SpannableString discount) {
        // The discount goes into priceText unchanged, keeping any spans it carries.
        setPriceText(discount);
    }

    public void setExpiry(@Nullable String expiry) {
        // The expiry is shown in the title slot.
        setTitle(expiry);
    }

    public void setCode(@Nullable String code) {
        // The code goes into linkText, so an empty or null code leaves the button without the
        // coupon form.
        setLinkText(code);
    }

    public void setButtonText(@Nullable String buttonText) {
        // The button label is stored as description.
        setDescription(buttonText);
    }

    /**
     * Listener of the store image; the link button's listener is the action listener.
     */
    public void setStoreClickListener(@Nullable View.OnClickListener listener) {
        setButtonClickListener(listener);
    }

    public void setMoreClickListener(@Nullable View.OnClickListener listener) {
        // The more icon uses the detail listener.
        setDetailClickListener(listener);
    }
}
