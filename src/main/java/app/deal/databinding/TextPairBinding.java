/*
 * Binds a two-line entry inside a linear root: a title shown from a spannable text and a subtitle
 * from a plain string. setSpannableText, setSelected and setText each set one dirty bit and
 * request a rebind. executeBindings sets the title text and its visibility, the subtitle text, and
 * a subtitle colour chosen by the selected flag. Each of these is applied only when its own bit or
 * the full-rebind bit is set.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.adapter.ViewBindings;
import app.track.databinding.ColorIds;
import app.databinding2.BR;

public class TextPairBinding extends GoToLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView titleView;
    /**
     * Bit 1 is the spannable text, 2 selected, 4 text and 8 full rebind; 16 and 32 are only set on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public TextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three views: 0 the root, 1 the title, 2 the subtitle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root2, @NonNull Object[] bindings) {
        super(bindingComponent, root2, 0);
        this.mDirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root2);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.spannableText == variableId) {
            setSpannableText((SpannableString) variable);
        } else if (BR.selected == variableId) {
            // A non-Boolean variable for this id throws ClassCastException; null is accepted and
            // later reads as false.
            setSelected((Boolean) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpannableText(@Nullable SpannableString spannableText2) {
        this.spannableText = spannableText2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.spannableText);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected2) {
        this.selected = selected2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text2) {
        this.text = text2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int subtitleColor;
        TextView textView;
        int i;
        boolean titleVisible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpannableString spannableText2 = this.spannableText;
        Boolean selected2 = this.selected;
        String text2 = this.text;
        // Mask 9 is spannable text or full rebind.
        long dirty2 = dirtyFlags & 9;
        if (dirty2 != 0) {
            // True when the spannable text is null or empty. It goes in the third argument of
            // setVisibility, the slot ProductDetailBinding fills with its title-hiding flag, so an
            // empty title is hidden.
            titleVisible = TextUtils.isEmpty(spannableText2);
        } else {
            titleVisible = false;
        }
        long dirty = dirtyFlags & 10;
        if (dirty != 0) {
            // Example: a null selected unboxes to false and picks text_color_secondary.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected2);
            if (dirty != 0) {
                if (selectedValue) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // a selected entry shows its subtitle in red
            if (selectedValue) {
                textView = this.subtitleView;
                i = ColorIds.red_500;
            } else {
                textView = this.subtitleView;
                i = ColorIds.text_color_secondary;
            }
            // The colour id is resolved against the subtitle view, which is the same view in both
            // branches.
            subtitleColor = ViewDataBinding.getColorFromResource(textView, i);
        } else {
            // Never applied: the colour is set only under the same mask 10 that computed it.
            subtitleColor = 0;
        }
        // Mask 12 is text or full rebind.
        long dirty3 = dirtyFlags & 12;
        if (dirty2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, spannableText2);
            ViewBindings.setVisibility(this.titleView, null, Boolean.valueOf(titleVisible));
        }
        if (dirty3 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, text2);
        }
        if ((dirtyFlags & 10) != 0) {
            // Sets the resolved colour integer directly on the subtitle, replacing any colour from
            // the layout.
            this.subtitleView.setTextColor(subtitleColor);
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
            // Replaces the constructor's -1 with only the full-rebind bit, which matches masks 9,
            // 10 and 12.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed.
        return false;
    }
}
