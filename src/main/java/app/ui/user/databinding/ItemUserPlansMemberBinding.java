/*
 * Fills a plan card with a title, subtitle, summary, price, unit, original price, discount and an
 * action button, and hands a badge view up to PlanItemViewHolder. The variable fields live in
 * PlanItemViewHolder, and the setters here override its ones. Each setter stores a value, sets one
 * of bits 0x1 to 0x100 and requests a rebind. invalidateAll sets 0x200, which every mask in
 * executeBindings includes, so a full pass writes all nine targets. Otherwise executeBindings
 * swaps the flags out under the lock and touches only the views whose bits are set.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for item_user_plans_member. discountPercent is shown with a percent sign;
 * originalPrice keeps the spans it is given.
 */
public class ItemUserPlansMemberBinding extends PlanItemViewHolder {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The badge has no binding expression, unlike the other slots, so it is found by its view
        // id and placed at slot 9.
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.badge, 9);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.TextView summaryView;
    private final android.widget.TextView priceView;
    private final android.widget.TextView priceUnitView;
    private final android.widget.TextView originalPriceView;
    private final android.widget.TextView discountView;
    private final android.widget.Button actionButton;

    public ItemUserPlansMemberBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 to 8 are the views with expressions, and 9 is the badge
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemUserPlansMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The badge goes to the superclass constructor instead of a field here, and the cast
        // requires that view in the layout to be a BadgeTextView.
        super(bindingComponent, root, 0
            , (belmevo.app.uikit.widget.BadgeTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.summaryView = (android.widget.TextView) bindings[3];
        this.summaryView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[4];
        this.priceView.setTag(null);
        this.priceUnitView = (android.widget.TextView) bindings[5];
        this.priceUnitView.setTag(null);
        this.originalPriceView = (android.widget.TextView) bindings[6];
        this.originalPriceView.setTag(null);
        this.discountView = (android.widget.TextView) bindings[7];
        this.discountView.setTag(null);
        this.actionButton = (android.widget.Button) bindings[8];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is bit 9, one past the nine variable bits, so it never clashes with a setter's
            // bit.
            mDirtyFlags = 0x200L;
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
        // Each known id goes to its setter and returns true. Unknown ids return false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (BR.priceUnit == variableId) {
            setPriceUnit((java.lang.String) variable);
        }
        else if (BR.originalPrice == variableId) {
            setOriginalPrice((java.lang.CharSequence) variable);
        }
        else if (BR.discountPercent == variableId) {
            // A null Integer unboxes to 0, which the card then shows as "0%".
            setDiscountPercent(safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.actionText == variableId) {
            setActionText((java.lang.String) variable);
        }
        else if (BR.actionClickListener == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A call made through a PlanItemViewHolder reference lands in this override, so it also sets
     * the dirty bit and schedules a rebind.
     */
    @Override
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // Bit values double in setVariable order: title is 0x1, subtitle 0x2, and so on up to
            // actionClickListener at 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setSummary(java.lang.String summary) {
        this.summary = summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    public void setPrice(java.lang.String price) {
        this.price = price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public void setPriceUnit(java.lang.String priceUnit) {
        this.priceUnit = priceUnit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.priceUnit);
        super.requestRebind();
    }

    @Override
    public void setOriginalPrice(java.lang.CharSequence originalPrice) {
        this.originalPrice = originalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.originalPrice);
        super.requestRebind();
    }

    @Override
    public void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.discountPercent);
        super.requestRebind();
    }

    @Override
    public void setActionText(java.lang.String actionText) {
        this.actionText = actionText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionText);
        super.requestRebind();
    }

    @Override
    public void setActionClickListener(android.view.View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionClickListener);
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
            // Taking and clearing the flags in one locked step keeps any bits set by setters
            // during the updates below for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String summary = this.summary;
        java.lang.String price = this.price;
        java.lang.String priceUnit = this.priceUnit;
        java.lang.CharSequence originalPrice = this.originalPrice;
        int discountPercent = this.discountPercent;
        java.lang.String actionText = this.actionText;
        android.view.View.OnClickListener actionClickListener = this.actionClickListener;

        // Each mask is one variable's bit plus 0x200. For example, after setPrice and
        // setDiscountPercent the flags are 0x48, so only the 0x208 and 0x240 tests pass and only
        // the price and discount views change.
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, summary);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitView, priceUnit);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, originalPrice);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The int is joined with "%", so 15 shows as "15%". There is no rounding or range
            // check, so -5 shows as "-5%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, discountPercent + "%");
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Text and click listener use separate bits, so changing one leaves the other as it is
            // on the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // A null listener clears the button's click handler.
            this.actionButton.setOnClickListener(actionClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): summary
        flag 3 (0x8L): price
        flag 4 (0x10L): priceUnit
        flag 5 (0x20L): originalPrice
        flag 6 (0x40L): discountPercent
        flag 7 (0x80L): actionText
        flag 8 (0x100L): actionClickListener
        flag 9 (0x200L): null
    flag mapping end*/
}
