/*
 * Binds seven variables into a coordinator layout that holds a web view, a message area with a
 * text and a button, a progress bar and an included bottom-bar binding. Each setter marks its own
 * bit in mDirtyFlags and requests a rebind. executeBindings clears the flags under the lock,
 * writes only the affected views, forwards two flags to the included binding and then executes it.
 * invalidateAll and hasPendingBindings take the included binding into account as well as this one.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ids.LayoutIds;
import app.ui.binding3.WebViewModel;
import app.ui.binding.adapter.ViewBindings;

import belmevo.app.uikit.activityandfragment.webview.YQWebView;
import belmevo.app.uikit.widget.MaterialProgressBar;

public class WebViewBindingImpl extends WebViewBinding  {

    /**
     * Seven slots. The include is declared on index 0 (the root), and its binding is placed in
     * slot 6, which the constructor casts to WebViewModel.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"view_litb_bottom_bar"}, new int[] {6}, new int[] {LayoutIds.view_litb_bottom_bar});
        sViewsWithIds = null;
    }
    // bit 0: included binding changed, bits 1-7: variables, bit 8: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout rootLayout;
    private final LinearLayout messageLayout;
    private final TextView messageView;
    private final AppCompatButton actionButton;
    private final MaterialProgressBar progressBar;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the included binding, which is observed as local field
        // 0.
        super(bindingComponent, root, 1
            , (WebViewModel) bindings[6]
            , (YQWebView) bindings[1]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageLayout = (LinearLayout) bindings[2];
        this.messageLayout.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.messageView.setTag(null);
        this.actionButton = (AppCompatButton) bindings[4];
        this.actionButton.setTag(null);
        this.progressBar = (MaterialProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Also invalidates the included binding, so a full rebind here rebinds the bottom bar
        // fully as well.
        viewModel.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one has bits set.
        if (viewModel.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.enabledFlag == variableId) {
            // The cast unboxes the value to a primitive, so passing null for any of the four flag
            // ids throws NullPointerException.
            setEnabledFlag((boolean) variable);
        }
        else if (BR.secondaryText == variableId) {
            setSecondaryText((String) variable);
        }
        else if (BR.visibleFlag == variableId) {
            setVisibleFlag((boolean) variable);
        }
        else if (BR.hiddenFlag == variableId) {
            setHiddenFlag((boolean) variable);
        }
        else if (BR.buttonClickHandler == variableId) {
            // The BR id is buttonClickHandler, but the value goes to setActionClickHandler and is
            // stored in the clickHandler field.
            setActionClickHandler((View.OnClickListener) variable);
        }
        else if (BR.busyFlag == variableId) {
            setBusyFlag((boolean) variable);
        }
        else if (BR.primaryText == variableId) {
            setPrimaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnabledFlag(boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabledFlag);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }
    public void setVisibleFlag(boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.requestRebind();
    }
    public void setHiddenFlag(boolean HiddenFlag) {
        this.hiddenFlag = HiddenFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hiddenFlag);
        super.requestRebind();
    }
    public void setActionClickHandler(View.OnClickListener ActionClickHandler) {
        this.clickHandler = ActionClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.buttonClickHandler);
        super.requestRebind();
    }
    public void setBusyFlag(boolean BusyFlag) {
        this.busyFlag = BusyFlag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.busyFlag);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.primaryText);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean EnabledFlag = this.enabledFlag;
        String SecondaryText = this.secondaryText;
        boolean VisibleFlag = this.visibleFlag;
        boolean HiddenFlag = this.hiddenFlag;
        View.OnClickListener ActionClickHandler = this.clickHandler;
        boolean BusyFlag = this.busyFlag;
        String PrimaryText = this.primaryText;
        // True only when the hidden bit (0x10) or the full bit is set and HiddenFlag is false. For
        // example, setHiddenFlag(false) gives flags 0x10, so the message layout receives true and
        // the web view receives false.
        boolean MessageVisible = (dirtyFlags & 0x110L) != 0 && !HiddenFlag;
        // Holds the inverse of BusyFlag when the busy bit (0x40) or the full bit is set. After
        // setBusyFlag(true), the flags are 0x40 and false is passed for the progress bar.
        boolean progressGone = (dirtyFlags & 0x140L) != 0 && !BusyFlag;

        // The two flags are forwarded into the included binding before it is executed at the end
        // of this pass.
        if ((dirtyFlags & 0x108L) != 0) {
            this.viewModel.setVisibleFlag(VisibleFlag);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.viewModel.setEnabledFlag(EnabledFlag);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // The message layout and the web view always receive opposite values from one
                // HiddenFlag. Both calls sit under the same mask, so they change together.
                ViewBindings.setVisibility(this.messageLayout, null, Boolean.valueOf(MessageVisible));
                ViewBindings.setVisibility(this.webView, null, Boolean.valueOf(HiddenFlag));
        }
        if ((dirtyFlags & 0x180L) != 0) {

                TextViewBindingAdapter.setText(this.messageView, PrimaryText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.actionButton.setOnClickListener(ActionClickHandler);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                TextViewBindingAdapter.setText(this.actionButton, SecondaryText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                ViewBindings.setVisibility(this.progressBar, null, Boolean.valueOf(progressGone));
        }
        // Runs the included binding after its flags were set above, so it applies them in the same
        // pass instead of waiting for a later frame.
        executeBindingsOn(this.viewModel);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. No other ids are registered, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WebViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WebViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true, which asks the framework for
        // a rebind. Changes to single properties return false and are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
}
