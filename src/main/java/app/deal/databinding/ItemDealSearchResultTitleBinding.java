/*
 * Fills a header row for search results: a title, a count shown in brackets, and an action label
 * joined with a suffix into one clickable text. Variables arrive through setVariable or the typed
 * setters, which write fields the parent type declares, set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits, builds the action text only when one of its parts
 * changed, and writes each view whose bit, or the full-rebind bit 0x20, is set. The click listener
 * goes on the action text alone, not on the row.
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

/**
 * Binding of item_deal_search_result_title. Dirty bits: title 0x1, actionLabel 0x2, suffix 0x4,
 * count 0x8, clickListener 0x10; 0x20 means rebind everything.
 */
public class ItemDealSearchResultTitleBinding extends SearchHeaderBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView actionView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemDealSearchResultTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the row (0), the title (1), the count (2) and the action (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDealSearchResultTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        this.actionView = (TextView) bindings[3];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because every test in executeBindings
                // includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Stays true for the five known ids; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.actionLabel == variableId) {
            setActionLabel((String) variable);
        }
        else if (BR.suffix == variableId) {
            setSuffix((String) variable);
        }
        else if (BR.count == variableId) {
            // count is a primitive, so null throws NullPointerException from the unboxing.
            setCount(((Integer) variable).intValue());
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setActionLabel(@Nullable String actionLabel) {
        this.actionLabel = actionLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionLabel);
        super.requestRebind();
    }
    @Override
    public void setSuffix(@Nullable String suffix) {
        this.suffix = suffix;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.suffix);
        super.requestRebind();
    }
    @Override
    public void setCount(int count) {
        // Each setter stores into the parent's field, ORs its own bit under the lock, notifies
        // observers and schedules a pass.
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during the
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String actionLabel = this.actionLabel;
        String suffix = this.suffix;
        int count = this.count;
        View.OnClickListener clickListener = this.clickListener;

        // Null only when the action bits are clear, and it is then not written, because the write
        // below uses the same mask.
        String actionText = null;
        // 0x26 is actionLabel, suffix or a full rebind: the action reads "<label><suffix>", a
        // missing part counting as empty.
        if ((dirtyFlags & 0x26L) != 0) {
            // For example, label "Show" and suffix " all" give "Show all"; a null suffix gives
            // just "Show", and two nulls give an empty text.
            actionText = (actionLabel == null ? "" : actionLabel) + (suffix == null ? "" : suffix);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0x28 is count or full rebind. A count of 12 shows "(12)", and 0 still shows "(0)",
        // because nothing here hides the count.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.countView, "(" + count + ")");
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, actionText);
        }
        // 0x30 is clickListener (0x10) or full rebind; a null listener removes any earlier one.
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionView.setOnClickListener(clickListener);
        }
    }
}
