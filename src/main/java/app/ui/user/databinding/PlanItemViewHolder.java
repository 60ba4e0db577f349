/*
 * Abstract base for the membership-plan item binding: it keeps the badge view and the protected
 * values a concrete binding reads when it binds, and declares one setter per value for that
 * subclass to implement.
 */
package app.ui.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_user_plans_member, one membership plan: title, subtitle, summary, price per
 * month with the struck-through original price, the share of the original price, the buy button
 * and a corner badge the binder fills.
 */
public abstract class PlanItemViewHolder extends ViewDataBinding {

    // views
    public final belmevo.app.uikit.widget.BadgeTextView badge;
    // variables
    protected java.lang.String title;
    protected java.lang.String subtitle;
    protected java.lang.String summary;
    protected java.lang.String price;
    protected java.lang.String priceUnit;
    /**
     * Kept as a CharSequence, unlike the other texts, so a value carrying spans such as
     * strike-through is not reduced to a plain String here.
     */
    protected java.lang.CharSequence originalPrice;
    /**
     * An int, so it has no null state: a subclass sees 0 until setDiscountPercent is called.
     */
    protected int discountPercent;
    protected java.lang.String actionText;
    protected android.view.View.OnClickListener actionClickListener;

    protected PlanItemViewHolder(Object bindingComponent, View root, int localFieldCount
        , belmevo.app.uikit.widget.BadgeTextView badge
    ) {
        // localFieldCount is passed in by the subclass, which knows how many observables it
        // watches.
        super(bindingComponent, root, localFieldCount);
        this.badge = badge;
    }

    public abstract void setTitle(java.lang.String title);

    public abstract void setSubtitle(java.lang.String subtitle);

    public abstract void setSummary(java.lang.String summary);

    public abstract void setPrice(java.lang.String price);

    public abstract void setPriceUnit(java.lang.String priceUnit);

    public abstract void setOriginalPrice(java.lang.CharSequence originalPrice);

    public abstract void setDiscountPercent(int discountPercent);

    public abstract void setActionText(java.lang.String actionText);

    public abstract void setActionClickListener(android.view.View.OnClickListener actionClickListener);
}
