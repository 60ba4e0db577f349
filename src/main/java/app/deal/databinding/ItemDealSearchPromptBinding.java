/*
 * Shows one suggested keyword row: a fixed search glyph, the keyword text and a click listener on
 * the whole row. setVariable routes by BR id to setKeyword or setClickListener, and each setter
 * stores its value, ORs its dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then writes only the views whose bit, or the full-rebind bit, is set.
 * Several setter calls made before a pass merge into one pass.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;

/**
 * Binding of item_deal_search_prompt, one suggested keyword under the search box. The module sets
 * its variables through setVariable only. Dirty bits: keyword 0x1, clickListener 0x2; 0x4 means
 * rebind everything.
 */
public class ItemDealSearchPromptBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView iconView;
    @NonNull
    private final TextView keywordView;
    // variables
    @Nullable
    private String mKeyword;
    @Nullable
    private View.OnClickListener mClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemDealSearchPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row (0), the search glyph (1) and the keyword (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDealSearchPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (TextView) bindings[1];
        this.iconView.setTag(null);
        this.keywordView = (TextView) bindings[2];
        this.keywordView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because every write in executeBindings also
                // tests 0x4 and so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Stays true for a known id; false tells the caller that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.keyword == variableId) {
            // A value that is not a String throws ClassCastException here instead of being
            // ignored.
            setKeyword((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyword(@Nullable String Keyword) {
        // The lock guards only the dirty bits; the value field is written before it is taken.
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter that runs while views
        // are written sets its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keyword = this.mKeyword;
        View.OnClickListener clickListener = this.mClickListener;

        // The search glyph is fixed, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindings.setTextWithTypeface(this.iconView, "f002");
        }
        // 0x5 is keyword (0x1) or full rebind (0x4); after setClickListener alone the flags are
        // 0x2, so this text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.keywordView, keyword);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes any earlier one; a non-null one also makes the row
            // clickable.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
