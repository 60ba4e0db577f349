/*
 * Shows one string, `title`, in the root text view. `setTitle` stores it, sets bit `0x1` and
 * requests a rebind. `executeBindings` copies and clears the flags, then writes the title when the
 * title bit or the full-rebind bit `0x2` is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

/**
 * Binding built for item_track_result_title, a section heading of the result list. The root is the
 * text view (slot 0).
 * Dirty bits: 0x1 title, 0x2 full rebind.
 */
public class ItemTrackResultTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView0;
    // variables
    private String title;
    /**
     * Overwritten with `0x2` by `invalidateAll` in the constructor, so this initial value is never
     * read by a pass.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackResultTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is nothing to observe, matching the `onFieldChange`
        // that always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only `BR.title` is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.title == variableId) {
            setTitle((String) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the same lock the setters use, so no bit set between reads is
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;

        // `0x3` is `0x1 | 0x2`. Example: the first pass has flags `0x2`, so a title never set is
        // written as null and the view shows no text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
}
