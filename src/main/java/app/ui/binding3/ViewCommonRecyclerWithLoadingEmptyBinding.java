/*
 * Drives a list screen with overlays around a RecyclerView: a progress bar, an empty text, and an
 * error panel with its own text and a retry button. Seven setters overriding ListBinding each
 * store a value, set one bit from 0x1 to 0x40 and request a rebind; invalidateAll sets 0x80, which
 * every mask in executeBindings includes. executeBindings takes and clears the bits under the
 * lock, then updates only the views whose bits are set. The three booleans are independent, so
 * nothing here stops progress, empty and error from showing together; any exclusivity has to come
 * from the caller.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.binding.ListBinding;
import app.databinding2.BR;
import app.ui.binding.adapter.ViewBindings;
import belmevo.app.R;

/**
 * Binding built for view_common_recycler_with_loading_empty. Slots: 0 root, 1 progress, 2 empty
 * text, 3 error panel, 4 error text, 5 retry button, 6 list (by id). Dirty bits: 0x1 loading, 0x2
 * showEmpty, 0x4 showError, 0x8 emptyText, 0x10 errorText, 0x20 retryText, 0x40 retryListener,
 * 0x80 full rebind.
 */
public class ViewCommonRecyclerWithLoadingEmptyBinding extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id; the other six slots are found by their binding tags.
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final Button mboundView5;
    private long mDirtyFlags = -1L;

    public ViewCommonRecyclerWithLoadingEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewCommonRecyclerWithLoadingEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list in slot 6 goes to ListBinding rather than into a field here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is above every setter bit, so it marks a full rebind and makes each branch
            // below run once.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.showEmpty == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else if (BR.showError == variableId) {
            setShowError((Boolean) variable);
        }
        else if (BR.emptyText == variableId) {
            setEmptyText((String) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((String) variable);
        }
        else if (BR.retryText == variableId) {
            setRetryText((String) variable);
        }
        else if (BR.retryListener == variableId) {
            setRetryListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // The bit is set before requestRebind, so the pass it schedules always includes this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }

    @Override
    public void setShowError(boolean showError) {
        this.showError = showError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }

    @Override
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }

    @Override
    public void setErrorText(String errorText) {
        this.errorText = errorText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    public void setRetryText(String retryText) {
        this.retryText = retryText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.retryText);
        super.requestRebind();
    }

    @Override
    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.retryListener);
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
            // Copying and resetting in one locked step means a setter that runs after this point
            // raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean showEmpty = this.showEmpty;
        boolean showError = this.showError;
        String emptyText = this.emptyText;
        String errorText = this.errorText;
        String retryText = this.retryText;
        View.OnClickListener retryListener = this.retryListener;

        if ((dirtyFlags & 0x81L) != 0) {
            // Each overlay gets the negation of its flag; loading true passes false. Mask 0x81
            // means only loading or a full rebind reach the progress bar.
            ViewBindings.setVisibility(this.mboundView1, (Boolean) null, !loading);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindings.setVisibility(this.mboundView2, (Boolean) null, !showEmpty);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The error panel in slot 3 holds the error text and retry button, but only the
            // panel's own visibility is driven here.
            ViewBindings.setVisibility(this.mboundView3, (Boolean) null, !showError);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Slot 2 takes its visibility from bit 0x2 and its text from bit 0x8, so a new text
            // does not change whether it shows.
            TextViewBindingAdapter.setText(this.mboundView2, emptyText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, errorText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The retry button in slot 5 has separate bits for text and listener: setRetryText
            // alone gives 0x20, which matches 0xa0 but not 0xc0, so the listener stays as it was.
            TextViewBindingAdapter.setText(this.mboundView5, retryText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView5.setOnClickListener(retryListener);
        }
    }
}
