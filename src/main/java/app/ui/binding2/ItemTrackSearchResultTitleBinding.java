/*
 * Fills a results heading from a title, a subtitle and an integer count. Each setter stores its
 * field, ORs bit `0x1`, `0x2` or `0x4` and requests a rebind. `executeBindings` takes and clears
 * the flags, then writes each value whose bit or the full-rebind bit `0x8` is set. The count is
 * turned into text before it reaches its view. The views sit at slots 1 (title), 2 (count) and 3
 * (subtitle), so the slot order differs from the bit order.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

/**
 * Binding built for item_track_search_result_title, the heading of the search results: the title
 * (slot 1) with the number of matches (2), and a subtitle (3).
 * Dirty bits: 0x1 title, 0x2 subtitle, 0x4 count, 0x8 full rebind.
 */
public class ItemTrackSearchResultTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView titleView;
    private final TextView countView;
    private final TextView subtitleView;
    // variables
    private String title;
    private String subtitle;
    /**
     * A primitive that defaults to 0, so the first pass shows "0" until `setCount` is called.
     */
    private int count;
    /**
     * The initial all-ones value is replaced by `0x8` in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackSearchResultTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views are expected: the row and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTrackSearchResultTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // Slot 2 is the count, and the subtitle comes after it at slot 3; the casts must keep this
        // order.
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // `BR.count` arrives as an `Integer` and is unboxed for `setCount`, so passing null throws
        // `NullPointerException` rather than setting a value.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    /**
     * Stores the raw int; it is turned into text only during `executeBindings`.
     */
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps any bit set afterwards for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        int count = this.count;

        // `0x9` is the title bit plus the full-rebind bit. Example: flags `0x4` from `setCount`
        // alone give `0x4 & 0x9 = 0`, so the title is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        // `0xa` is the subtitle bit `0x2` plus `0x8`.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }

        // `0xc` is the count bit `0x4` plus `0x8`.
        if ((dirtyFlags & 0xcL) != 0) {
            // `String.valueOf` gives plain decimal digits, so 12 shows as "12" and -1 as "-1",
            // since the adapter takes text rather than an int.
            TextViewBindingAdapter.setText(this.countView, String.valueOf(count));
        }
    }
}
