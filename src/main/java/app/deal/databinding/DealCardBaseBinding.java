/*
 * Abstract data-binding base for a deal card. It holds the card's button, image and link
 * container, three included link-button bindings, and protected fields for the card's variables. A
 * concrete subclass such as DealMerchantCardBinding implements the abstract setters: they store
 * into these fields and mark them dirty, and the subclass later reads the fields back when it
 * writes the views. The constructor ties the three included bindings to this one so they rebind as
 * part of the card.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DealCardBaseBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final ImageView image;
    public final LinearLayout container;
    /**
     * Three included link-button bindings; the subclass invalidates, polls and executes all of
     * them together with the card's own views.
     */
    public final LinkButtonBinding firstBinding;
    public final LinkButtonBinding secondBinding;
    public final LinkButtonBinding thirdBinding;

    protected String imageUrl;

    protected View.OnClickListener clickListener;

    protected String buttonText;

    protected SpannableString titleText;

    protected String price;

    protected String label;

    /**
     * Read by the subclass to drive the label and the link container with opposite values.
     */
    protected boolean collapsed;

    protected View.OnClickListener moreClickListener;

    protected SpannableString subtitleText;

    protected DealCardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton button
            , ImageView image
            , LinearLayout container
            , LinkButtonBinding firstBinding
            , LinkButtonBinding secondBinding
            , LinkButtonBinding thirdBinding
            ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.image = image;
        this.container = container;
        this.firstBinding = firstBinding;
        // Registering each included binding as contained sends its rebind requests through this
        // parent binding rather than on their own.
        setContainedBinding(this.firstBinding);
        this.secondBinding = secondBinding;
        setContainedBinding(this.secondBinding);
        this.thirdBinding = thirdBinding;
        setContainedBinding(this.thirdBinding);
    }

    public abstract void setTitleText(@Nullable SpannableString titleText);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setButtonText(@Nullable String buttonText);

    public abstract void setCollapsed(boolean collapsed);

    public abstract void setSubtitleText(@Nullable SpannableString subtitleText);

    public abstract void setMoreClickListener(@Nullable View.OnClickListener moreClickListener);

    public abstract void setLabel(@Nullable String label);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setPrice(@Nullable String price);

}
