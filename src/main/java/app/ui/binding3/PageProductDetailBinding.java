/*
 * Binds a product page around a web view: a progress bar, an error panel with its message and a
 * retry button, all under a FrameLayout. The six variables it handles are fields inherited from
 * WebBinding. Each setter stores its value, sets its own dirty bit (0x1 for title through 0x20 for
 * onRetryClick) under the lock and requests a rebind. executeBindings takes the bits and rewrites
 * only the views that read a changed variable. Bit 0x40, set by the constructor's invalidateAll,
 * makes the first pass write every view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.ViewBindings;
import belmevo.app.R;
import core.app.ui.binding.WebBinding;

/**
 * Binding built for page_product_detail. Slots: 0 root, 1 progress bar, 2 error panel, 3 error
 * message, 4 retry button, 5 web view (by id).
 */
public class PageProductDetailBinding extends WebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The web view has an id rather than a binding tag, so this table tells mapBindings to put
        // it in slot 5.
        sViewsWithIds.put(R.id.web_view, 5);
    }
    // views
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final Button mboundView4;
    private long mDirtyFlags = -1L;

    public PageProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots: five tagged views plus the web view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PageProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The web view is handed to the WebBinding constructor, not kept in a field here.
        super(bindingComponent, root, 0
            , (WebView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the bit just past the six variable bits.
            mDirtyFlags = 0x40L;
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
        }
        else if (BR.showProgress == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.showError == variableId) {
            setShowError((Boolean) variable);
        }
        else if (BR.onRetryClick == variableId) {
            setOnRetryClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setShowError(boolean showError) {
        this.showError = showError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }

    @Override
    public void setOnRetryClick(View.OnClickListener onRetryClick) {
        this.onRetryClick = onRetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onRetryClick);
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
            // Flags are swapped out under the lock, so setters called during this pass mark the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String errorMessage = this.errorMessage;
        boolean showProgress = this.showProgress;
        boolean loading = this.loading;
        boolean showError = this.showError;
        View.OnClickListener onRetryClick = this.onRetryClick;

        // 0x4c is showProgress 0x4 plus loading 0x8 plus the full bit, because the bar depends on
        // both. The third argument is false only when both are true; for example, showProgress
        // true with loading false passes true.
        if ((dirtyFlags & 0x4cL) != 0) {
            ViewBindings.setVisibility(this.mboundView1, (Boolean) null, !(showProgress && loading));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 is showError 0x10 plus the full bit; the negated flag goes in the third
            // argument.
            ViewBindings.setVisibility(this.mboundView2, (Boolean) null, !showError);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // 0x42 is errorMessage 0x2 plus the full bit; the message goes to the TextView inside
            // the error panel.
            TextViewBindingAdapter.setText(this.mboundView3, errorMessage);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // 0x41 pairs title 0x1 with the full bit, and title becomes the text of the button in
            // slot 4.
            TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 is onRetryClick 0x20 plus the full bit. A null listener is passed through
            // unchanged.
            this.mboundView4.setOnClickListener(onRetryClick);
        }
    }
}
