/*
 * Binds a page title string into a text view inside a frame root. setTitle, also reached through
 * setVariable with the pageTitle id, sets bit 1 and requests a rebind. invalidateAll sets bit 2.
 * executeBindings snapshots and clears the bits and sets the text when either bit is present.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

public class TitleTextBinding extends TitleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout frameLayout;
    private long mDirtyFlags;
    @NonNull
    private final TextView textView;

    public TitleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Two views: 0 the frame root, 1 the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private TitleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only pageTitle is handled; any other id returns false without touching the binding.
        if (BR.pageTitle != variableId) {
            return false;
        }
        setTitle((String) variable);
        return true;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The notification uses pageTitle, the same id that setVariable accepts.
        notifyPropertyChanged(BR.pageTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title2 = this.title;
        // Mask 3 is a title change or a full rebind; for example, a pass with flags 0 leaves the
        // text as it was.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, title2);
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
            // Overwrites the -1 set in the constructor; the first pass then binds the title even
            // if it is still null.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }
}
