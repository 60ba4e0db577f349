/*
 * Concrete binding for a deal link card that keeps eight variables and marks each change as one
 * bit in a dirty mask, then writes only the views whose bits are set. Each setter stores the
 * value, sets its bit under a lock, notifies observers and requests a rebind. executeBindings then
 * snapshots and clears the mask, derives margins, a background drawable and a visibility flag from
 * whether the subtitle and link text are empty, and pushes the values into the views. A full
 * invalidation sets a separate bit that every view block also checks, so the first pass after
 * construction writes everything, including fixed strings and a max-lines value read from
 * resources.
 */
package app.deal.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding.adapter.ImageBindings;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;
import app.databinding2.BR;
import belmevo.app.R;

public class DealLinkBinding extends DealLinkBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // variables
    private long dirtyFlags = -1L;
    // views
    private final CardView cardView;
    private final TextView detailView;
    private final TextView titleView;
    private final TextView linkView;
    private final View backgroundView;
    private final TextView descriptionView;

    public DealLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 10 views into an array indexed by binding position,
        // and the private constructor picks views out of it by those indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private DealLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0 and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        // The tags that mapBindings used to locate each view are cleared once the view has been
        // captured.
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.iconView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.detailView = (TextView) bindings[2];
        this.detailView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.linkView = (TextView) bindings[7];
        this.linkView.setTag(null);
        this.backgroundView = (View) bindings[8];
        this.backgroundView.setTag(null);
        this.descriptionView = (TextView) bindings[9];
        this.descriptionView.setTag(null);
        this.actionIconView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every view for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The single full-invalidation bit makes every
                // block in executeBindings run, because each block's mask includes 0x100.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock that the setters and executeBindings use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so the caller learns this layout has no such
        // variable. Casts are unchecked, so a value of the wrong type throws ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.buttonClickListener == variableId) {
            setButtonClickListener((View.OnClickListener) variable);
        }
        else if (BR.actionClickListener == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        }
        else if (BR.priceText == variableId) {
            setPriceText((SpannableString) variable);
        }
        else if (BR.imageUrl == variableId) {
            // The subtitle is bound under the BR.imageUrl id and the description under
            // BR.buttonText. setSubtitle and setDescription notify observers with those same ids.
            setSubtitle((String) variable);
        }
        else if (BR.detailClickListener == variableId) {
            setDetailClickListener((View.OnClickListener) variable);
        }
        else if (BR.buttonText == variableId) {
            setDescription((String) variable);
        }
        else if (BR.linkText == variableId) {
            setLinkText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonClickListener(@Nullable View.OnClickListener buttonClickListener) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the id, then request a rebind so the change reaches the views on the next
        // pass.
        this.buttonClickListener = buttonClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonClickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // A subtitle change (0x10) rebinds both the subtitle view's margin and the image loaded
        // into iconView.
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setLinkText(@Nullable String linkText) {
        // A link text change (0x80) rebinds the link view's text and visibility, the background
        // drawable and the description margin.
        this.linkText = linkText;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.linkText);
        super.requestRebind();
    }
    @Override
    public void setDetailClickListener(@Nullable View.OnClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.detailClickListener);
        super.requestRebind();
    }
    @Override
    public void setActionClickListener(@Nullable View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionClickListener);
        super.requestRebind();
    }
    @Override
    public void setPriceText(@Nullable SpannableString priceText) {
        this.priceText = priceText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.priceText);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 title, 0x2 button listener, 0x4 action listener, 0x8 price text, 0x10
        // subtitle, 0x20 detail listener, 0x40 description, 0x80 link text, 0x100 full
        // invalidation. Higher bits are only set in the local copy during this method.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point leaves its
            // bit set and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works from one consistent set of values.
        String title = this.title;
        View.OnClickListener buttonClickListener = this.buttonClickListener;
        View.OnClickListener actionClickListener = this.actionClickListener;
        SpannableString priceText = this.priceText;
        String subtitle = this.subtitle;
        View.OnClickListener detailClickListener = this.detailClickListener;
        String description = this.description;
        String linkText = this.linkText;

        float subtitleViewMargin;
        // Example: setSubtitle("") sets 0x10; the subtitle is empty, so margin_44 is used, while a
        // non-empty subtitle gives margin_8. With neither 0x10 nor 0x100 set, the margin stays 0
        // and the block that applies it does not run.
        if ((dirtyFlags & 0x110L) != 0) {
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 0x110L) != 0) {
                // These extra bits are recorded only in the local copy of the mask.
                dirtyFlags |= subtitleEmpty ? 0x4000L : 0x2000L;
            }
            subtitleViewMargin = subtitleEmpty
                    ? this.subtitleView.getResources().getDimension(R.dimen.margin_44)
                    : this.subtitleView.getResources().getDimension(R.dimen.margin_8);
        } else {
            subtitleViewMargin = 0.0F;
        }

        float descriptionViewMargin;
        boolean linkTextEmpty;
        Drawable backgroundDrawable;
        // Example: setLinkText("ABC") makes hasLinkText true, so the background is
        // ic_link_coupon_btn and the description margin is margin_32. A null or "" link text gives
        // ic_link_deal_btn and margin_24.
        if ((dirtyFlags & 0x180L) != 0) {
            linkTextEmpty = TextUtils.isEmpty(linkText);
            boolean hasLinkText = !linkTextEmpty;
            if ((dirtyFlags & 0x180L) != 0) {
                if (hasLinkText) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            backgroundDrawable = hasLinkText
                    ? getDrawableFromResource(this.backgroundView, R.drawable.ic_link_coupon_btn)
                    : getDrawableFromResource(this.backgroundView, R.drawable.ic_link_deal_btn);
            descriptionViewMargin = this.descriptionView.getResources()
                    .getDimension(hasLinkText ? R.dimen.margin_32 : R.dimen.margin_24);
        } else {
            backgroundDrawable = null;
            descriptionViewMargin = 0.0F;
            // These placeholder values are not read, because the later block that uses them has
            // the same 0x180 mask.
            linkTextEmpty = false;
        }

        if ((dirtyFlags & 0x108L) != 0) {
            // The subtitle view shows priceText. Its text follows bit 0x8, while its margin
            // follows the subtitle bit 0x10.
            TextViewBindingAdapter.setText(this.subtitleView, priceText);
        }
        // Written only on full invalidation, since these values come from resources or fixed
        // strings and no variable changes them.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindings.setMaxLines(this.subtitleView, this.subtitleView.getResources().getInteger(R.integer.deal_link_lines));
            TextViewBindings.setTextWithTypeface(this.detailView, "f02c");
            TextViewBindings.setTextWithTypeface(this.actionIconView, "f009");
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Only the second margin argument is set; the others are passed as null.
            ViewBindings.setMargins(this.subtitleView, null, Float.valueOf(subtitleViewMargin), null, null, null);
            ImageBindings.loadImage(this.iconView, subtitle, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.actionView.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // iconView receives the button click listener.
            this.iconView.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.detailView.setOnClickListener(detailClickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.linkView, linkText);
            // The link view's visibility argument is whether linkText is empty, as computed in the
            // 0x180 block above.
            ViewBindings.setVisibility(this.linkView, null, Boolean.valueOf(linkTextEmpty));
            ViewBindingAdapter.setBackground(this.backgroundView, backgroundDrawable);
            ViewBindings.setMargins(this.descriptionView, Float.valueOf(descriptionViewMargin), null, null, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The description's text follows bit 0x40, while its margin follows the link text bit
            // 0x80.
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }
}
