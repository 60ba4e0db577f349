/*
 * Fills one product card of the search results from seven values set through setVariable or the
 * typed setters. The parent type holds five of the views, passed to its constructor, and the value
 * fields the setters write; this class keeps only the card root and one text view. Each setter
 * stores its value, ORs its own bit and requests a rebind. executeBindings copies and clears the
 * bits, then updates each view whose bit or the full-rebind bit 0x80 is set, loading the picture
 * by url with a loading drawable.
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

import app.databinding2.BR;
import app.resource.drawable.DrawableIds;
import app.ui.binding.adapter.ImageBindings;
import app.ui.binding.adapter.ViewBindings;

/**
 * Binding of item_deal_search_result_product, one product of the deal search results. Dirty bits:
 * code 0x1, priceText 0x2, clickListener 0x4, date 0x8, title 0x10, subtitle 0x20, note 0x40; 0x80
 * means rebind everything.
 */
public class ItemDealSearchResultProductBinding extends DealDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView dateView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemDealSearchResultProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: card 0, picture 1, product name 2, price range 3, original price 4,
        // discount 5 and store 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDealSearchResultProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the parent constructor's parameter order, not in slot order, so each
        // cast must match the type that parameter expects.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The views held by the parent were tagged by mapBindings as well, so their tags are
        // cleared here too.
        this.logoView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.codeView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because every test in executeBindings
                // includes 0x80.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for the seven known ids; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.code == variableId) {
            setCode((String) variable);
        }
        else if (BR.priceText == variableId) {
            // The value must be a SpannableString; a plain String throws ClassCastException here.
            setPriceText((SpannableString) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.date == variableId) {
            setDate((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.note == variableId) {
            setNote((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Price range of the product.
     */
    @Override
    public void setCode(@Nullable String code) {
        // Every setter follows the same steps: store into the field the parent declares, OR its
        // own bit under the lock, notify observers of its BR id and schedule a pass.
        this.codeText = code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }
    /**
     * Original price, struck through.
     */
    @Override
    public void setPriceText(@Nullable SpannableString priceText) {
        this.priceText = priceText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceText);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Product name.
     */
    @Override
    public void setDate(@Nullable String date) {
        this.dateText = date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    /**
     * Discount badge; hidden when empty.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.titleText = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Url of the product picture.
     */
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitleText = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    /**
     * Store name.
     */
    @Override
    public void setNote(@Nullable String note) {
        this.noteText = note;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during the
        // pass marks its view for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String codeText = this.codeText;
        SpannableString priceText = this.priceText;
        View.OnClickListener clickListener = this.clickListener;
        String dateText = this.dateText;
        String titleText = this.titleText;
        String subtitleText = this.subtitleText;
        String noteText = this.noteText;

        // Each test is the variable's bit OR 0x80. For example, setNote alone leaves the flags at
        // 0x40, so only the 0xc0 test passes and only the store text is rewritten.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.codeView, codeText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Set as a CharSequence, so whatever spans the caller built into the text are kept.
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, dateText);
        }
        // Text and visibility share one bit, so the badge is shown or hidden in the same pass that
        // changes its text.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            // An empty discount hides its badge.
            ViewBindings.setVisibility(this.titleView, null, Boolean.valueOf(TextUtils.isEmpty(titleText)));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Runs when the url bit 0x20 changes or on a full rebind. The loading drawable,
            // resolved from the view's own resources, is passed for both drawable arguments, and
            // the last three arguments are null.
            ImageBindings.loadImage(this.logoView, subtitleText, getDrawableFromResource(this.logoView, DrawableIds.drawable_product_loading), getDrawableFromResource(this.logoView, DrawableIds.drawable_product_loading), null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.noteView, noteText);
        }
    }
}
