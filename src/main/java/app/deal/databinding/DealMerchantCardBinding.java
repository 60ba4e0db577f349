/*
 * Concrete binding for a merchant deal card. Nine variables, set through setters or setVariable,
 * feed a dirty mask, and executeBindings writes only the views whose bits are set before running
 * the three included link-button bindings. Whether the title and subtitle are empty decides the
 * visibility arguments for each text view and for the price view. The collapsed flag drives the
 * label and the link container with opposite values. The included bindings are invalidated, polled
 * for pending work and executed together with the card, so callers treat the card and its three
 * buttons as one unit.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.adapter.ImageBindings;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;
import app.databinding2.BR;
import belmevo.app.R;

public class DealMerchantCardBinding extends DealCardBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        // The included-layout table covers 12 binding positions. Position 1, the link container,
        // holds three item_common_merchant_picture includes at positions 9, 10 and 11, which
        // mapBindings turns into child bindings that are then cast to LinkButtonBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(1
            , new String[] {"item_common_merchant_picture", "item_common_merchant_picture", "item_common_merchant_picture"}
            , new int[] {9, 10, 11}
            , new int[] {R.layout.item_common_merchant_picture, R.layout.item_common_merchant_picture, R.layout.item_common_merchant_picture});
        VIEWS_WITH_IDS = null;
    }
    
    // views
    private final TextView labelView;
    private final TextView moreView;
    private final TextView priceView;
    private final TextView subtitleView;
    private final TextView titleView;
    // variables
    private long dirtyFlags = -1L;
    private final CardView cardView;

    public DealMerchantCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: the card's views plus the three included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private DealMerchantCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observer slot per included binding; onFieldChange
        // maps slots 0, 1 and 2 to them.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinkButtonBinding) bindings[9]
            , (LinkButtonBinding) bindings[10]
            , (LinkButtonBinding) bindings[11]
            );
        // The tags that mapBindings used to locate each view are cleared once the view has been
        // captured.
        this.button.setTag(null);
        this.image.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.priceView = (TextView) bindings[7];
        this.priceView.setTag(null);
        this.moreView = (TextView) bindings[8];
        this.moreView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets 0x1000, which every view block's mask includes. It also
                // invalidates each included binding so the buttons rebind in the same pass.
                dirtyFlags = 0x1000L;
        }
        firstBinding.invalidateAll();
        secondBinding.invalidateAll();
        thirdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The card is pending if its own mask is non-zero or if any included binding still has
            // work; the checks stop at the first hit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstBinding.hasPendingBindings()) {
            return true;
        }
        if (secondBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and BR.cardClickListener maps to setClickListener. A null
        // value for BR.collapsed throws NullPointerException when unboxed, and a value of the
        // wrong type throws ClassCastException.
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.subtitleText == variableId) {
            setSubtitleText((SpannableString) variable);
        }
        else if (BR.collapsed == variableId) {
            setCollapsed((boolean) variable);
        }
        else if (BR.moreClickListener == variableId) {
            setMoreClickListener((View.OnClickListener) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.cardClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((SpannableString) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String label) {
        // Each setter stores the field, sets its bit under the lock, notifies observers with its
        // id and requests a rebind.
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String price) {
        this.price = price;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow the constructor order: slot 0 is the first binding, slot 1
                // the second and slot 2 the third.
                return onChangeFirstButton((LinkButtonBinding) object, fieldId);
            case 1 :
                return onChangeSecondButton((LinkButtonBinding) object, fieldId);
            case 2 :
                return onChangeThirdButton((LinkButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstButton(LinkButtonBinding firstButton, int fieldId) {
        // Only a change to the whole included binding (BR._all) marks its bit and returns true;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondButton(LinkButtonBinding secondButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdButton(LinkButtonBinding thirdButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1, 0x2 and 0x4 are the first, second and third included bindings; 0x8 label;
        // 0x10 subtitle text; 0x20 collapsed; 0x40 more listener; 0x80 image URL; 0x100 click
        // listener; 0x200 button text; 0x400 title text; 0x800 price; 0x1000 full invalidation.
        // Bits 0x2000 and 0x4000 are set only locally, to record whether the title is empty.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point leaves its
            // bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        SpannableString subtitleText = this.subtitleText;
        boolean collapsed = this.collapsed;
        View.OnClickListener moreClickListener = this.moreClickListener;
        String imageUrl = this.imageUrl;
        View.OnClickListener clickListener = this.clickListener;
        String buttonText = this.buttonText;
        SpannableString titleText = this.titleText;
        String price = this.price;

        boolean hidePrice = false;
        // Emptiness is only computed when the subtitle or full-invalidation bit is set. Otherwise
        // it stays false and the subtitle blocks below do not run.
        boolean subtitleTextEmpty = (dirtyFlags & 0x1010L) != 0 ? TextUtils.isEmpty(subtitleText) : false;
        // The mask test is part of the expression, so inside the 0x1020 block below notCollapsed
        // always equals !collapsed. For example, collapsed true gives notCollapsed false.
        boolean notCollapsed = (dirtyFlags & 0x1020L) != 0 && !collapsed;
        boolean titleTextEmpty;
        boolean hasTitleText;
        // The title is examined when the title text, subtitle text or full-invalidation bit is
        // set, because the price's visibility depends on both texts.
        if ((dirtyFlags & 0x1410L) != 0) {
            titleTextEmpty = TextUtils.isEmpty(titleText);
            hasTitleText = !titleTextEmpty;
            if ((dirtyFlags & 0x1410L) != 0) {
                if (hasTitleText) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            titleTextEmpty = false;
            hasTitleText = false;
        }
        boolean hasSubtitleText;
        // The subtitle only matters for the price when the title is empty, since bit 0x2000 is set
        // just above in exactly that case.
        if ((dirtyFlags & 0x2000L) != 0) {
            subtitleTextEmpty = TextUtils.isEmpty(subtitleText);
            hasSubtitleText = !subtitleTextEmpty;
        } else {
            hasSubtitleText = false;
        }
        // the price is hidden while a title or a subtitle is shown
        if ((dirtyFlags & 0x1410L) != 0) {
            // Example: title "" and subtitle "Sale" give hidePrice true, and title "" with a null
            // subtitle gives false. Any non-empty title gives true without checking the subtitle.
            hidePrice = hasTitleText ? true : hasSubtitleText;
        }

        if ((dirtyFlags & 0x1100L) != 0) {
            // The same listener serves both the button and the whole card.
            this.button.setOnClickListener(clickListener);
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // The image is loaded from imageUrl into the card's image view, with the remaining
            // loader options passed as null.
            ImageBindings.loadImage(this.image, imageUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // The label and the container receive collapsed and its negation in the same argument
            // slot, so they always get opposite values.
            ViewBindings.setVisibility(this.labelView, Boolean.valueOf(collapsed), null);
            ViewBindings.setVisibility(this.container, Boolean.valueOf(notCollapsed), null);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            // The title's second visibility argument is whether the title is empty.
            ViewBindings.setVisibility(this.titleView, null, Boolean.valueOf(titleTextEmpty));
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            ViewBindings.setVisibility(this.subtitleView, null, Boolean.valueOf(subtitleTextEmpty));
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // The price's visibility argument is hidePrice, which can change when the title or
            // subtitle text changes, not only when the price changes.
            ViewBindings.setVisibility(this.priceView, null, Boolean.valueOf(hidePrice));
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.moreView.setOnClickListener(moreClickListener);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // This fixed string is applied only on full invalidation.
            TextViewBindings.setTextWithTypeface(this.moreView, "f03c");
        }
        // Each included binding runs its own pending bindings after the card's views are written.
        executeBindingsOn(firstBinding);
        executeBindingsOn(secondBinding);
        executeBindingsOn(thirdBinding);
    }

    @Override
    public void setSubtitleText(@Nullable SpannableString subtitleText) {
        this.subtitleText = subtitleText;
        synchronized(this) {
            // A subtitle change (0x10) touches the subtitle text, its visibility and the price's
            // visibility.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }
    @Override
    public void setMoreClickListener(@Nullable View.OnClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.moreClickListener);
        super.requestRebind();
    }
    @Override
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        synchronized(this) {
            // A collapsed change (0x20) rebinds the visibility of the label and the container.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.cardClickListener);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable SpannableString titleText) {
        this.titleText = titleText;
        synchronized(this) {
            // A title change (0x400) also reruns the price's visibility.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
}
