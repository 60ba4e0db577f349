/*
 * Binds the recommended-stores row: a title, a "view all" link with its click listener, and a
 * store list that is only looked up by id and gets no values here. Each setter stores its value in
 * the field inherited from RecommendStoresBinding, sets one dirty bit under the lock and requests
 * a rebind. executeBindings later takes and clears the bits and writes only the views whose mask
 * matches. Setters and the pass share state only through mDirtyFlags, which is always guarded by
 * synchronized(this).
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
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding of item_deals_main_store. Dirty bits: title 0x1, viewAllText 0x2, onClickListener 0x4;
 * 0x8 means rebind everything.
 */
public class ItemDealsMainStoreBinding extends RecommendStoresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list has no binding expressions, so it is found by its id into slot 3 and handed to
        // the superclass.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView viewAllView;
    /**
     * Starts with all bits set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemDealsMainStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the row (0), the title (1), the "view all" link (2) and the store list (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDealsMainStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served mapBindings to find the view, so it is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.viewAllView = (TextView) bindings[2];
        this.viewAllView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, which tells the caller this layout does not declare that
        // variable; a value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewAllText == variableId) {
            setViewAllText((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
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
            // The bit is ORed in rather than assigned, so several changes made before the next
            // pass all accumulate and are all applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewAllText(@Nullable String viewAllText) {
        this.viewAllText = viewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewAllText);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter running after the
        // snapshot leaves its bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String viewAllText = this.viewAllText;
        View.OnClickListener onClickListener = this.onClickListener;

        // Example: setTitle alone leaves 0x1; 0x1 & 0x9 is nonzero, so the title is written, while
        // 0x1 & 0xa and 0x1 & 0xc are zero, so the link text and listener are left alone. A full
        // rebind, 0x8, matches all three masks.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.viewAllView, viewAllText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.viewAllView.setOnClickListener(onClickListener);
        }
    }
}
