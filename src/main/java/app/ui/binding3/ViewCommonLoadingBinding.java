/*
 * Drives a loading overlay made of a progress bar, an error panel with message text and a retry
 * button, plus a ViewStub for content. Five setters from LoadingView each store a value, set one
 * dirty bit and request a rebind. executeBindings takes and clears the bits, then pushes
 * visibility, text and the click listener only to views whose bit, or the full-rebind bit 0x20, is
 * set. Last, it rebinds the stub's own binding if the stub has been inflated.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.ViewBindings;
import belmevo.app.R;

/**
 * Binding built for view_common_loading. Slots: 0 root, 1 progress, 2 error panel, 3 message, 4
 * retry button, 5 content stub (by id). Dirty bits: 0x1 loading, 0x2 showError, 0x4 errorMessage,
 * 0x8 retryText, 0x10 retryClickListener, 0x20 full rebind.
 */
public class ViewCommonLoadingBinding extends LoadingView {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The stub has an id but no binding expression, so mapBindings finds it by id and puts it
        // in slot 5.
        sViewsWithIds.put(R.id.content_stub, 5);
    }
    // views
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final Button mboundView4;
    private long mDirtyFlags = -1L;

    public ViewCommonLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in all: five views found by binding tags, plus the stub found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewCommonLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStubProxy given to the superclass wraps slot 5; its getBinding stays null until
        // the stub is inflated.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        // Ties the binding the stub will later create back to this one, so it is driven from here.
        this.content.setContainingBinding(this);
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
            // 0x20 lies outside every setter bit and is part of each mask in executeBindings, so
            // it forces every branch to run once.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.showError == variableId) {
            setShowError((Boolean) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
        }
        else if (BR.retryText == variableId) {
            setRetryText((String) variable);
        }
        else if (BR.retryClickListener == variableId) {
            setRetryClickListener((View.OnClickListener) variable);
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
            // The bit is set before requestRebind so the pass it schedules always sees the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setShowError(boolean showError) {
        this.showError = showError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    public void setRetryText(String retryText) {
        this.retryText = retryText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.retryText);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(View.OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.retryClickListener);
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
            // Snapshot and reset happen in one locked step, so a setter racing with this method
            // raises a new bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean showError = this.showError;
        String errorMessage = this.errorMessage;
        String retryText = this.retryText;
        View.OnClickListener retryClickListener = this.retryClickListener;

        if ((dirtyFlags & 0x21L) != 0) {
            // gone unless a request is in flight
            ViewBindings.setVisibility(this.mboundView1, (Boolean) null, !loading);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Like the progress bar, the panel gets the negation of its flag: showError true
            // passes false, and a change to errorMessage alone (0x4) leaves it alone.
            ViewBindings.setVisibility(this.mboundView2, (Boolean) null, !showError);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, errorMessage);
        }
        // retryText and retryClickListener both target the button in slot 4 but under separate
        // bits: setRetryText alone gives 0x8, which matches 0x28 but not 0x30, so the listener is
        // kept.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, retryText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView4.setOnClickListener(retryClickListener);
        }
        // Runs after this layout's own views so the stub's binding is flushed in the same pass;
        // before inflation there is nothing to run.
        if (this.content.getBinding() != null) {
            executeBindingsOn(this.content.getBinding());
        }
    }
}
