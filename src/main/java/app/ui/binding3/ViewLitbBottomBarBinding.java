/*
 * Wires a bottom bar of six image buttons to click listeners and dims two of them. Eight setters
 * overriding WebViewModel each store a value, set one bit from 0x1 to 0x80 and request a rebind;
 * invalidateAll sets 0x100, which every mask includes, so the first pass applies everything.
 * executeBindings takes and clears the bits under the lock, then reassigns only the listeners and
 * alpha values whose bits are set. visibleFlag and enabledFlag change only alpha, of the back and
 * forward buttons in turn, never visibility or enabled state.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for view_litb_bottom_bar. Slots: 0 root, 1 back, 2 forward, 3 products, 4 account, 5 cart,
 * 6 menu.
 */
public class ViewLitbBottomBarBinding extends WebViewModel {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    private final ImageView mboundView5;
    private final ImageView mboundView6;
    /**
     * Bits 0x1 to 0x20 are the six listeners in slot order, then 0x40 visibleFlag, 0x80
     * enabledFlag and 0x100 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewLitbBottomBarBinding(DataBindingComponent bindingComponent, View root) {
        // Seven bound views, the LinearLayout root and six ImageViews, all found by binding tags
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewLitbBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is above every setter bit, so it means a full rebind.
            mDirtyFlags = 0x100L;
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
        if (BR.backClickListener == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (BR.forwardClickListener == variableId) {
            setForwardClickListener((View.OnClickListener) variable);
        }
        else if (BR.productClickListener == variableId) {
            setProductClickListener((View.OnClickListener) variable);
        }
        else if (BR.accountClickListener == variableId) {
            setAccountClickListener((View.OnClickListener) variable);
        }
        else if (BR.cartClickListener == variableId) {
            setCartClickListener((View.OnClickListener) variable);
        }
        else if (BR.menuClickListener == variableId) {
            setMenuClickListener((View.OnClickListener) variable);
        }
        else if (BR.visibleFlag == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (BR.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized(this) {
            // Each setter sets its bit before requestRebind, so the pass it schedules always sees
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }

    @Override
    public void setForwardClickListener(View.OnClickListener forwardClickListener) {
        this.forwardClickListener = forwardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forwardClickListener);
        super.requestRebind();
    }

    @Override
    public void setProductClickListener(View.OnClickListener productClickListener) {
        this.productClickListener = productClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productClickListener);
        super.requestRebind();
    }

    @Override
    public void setAccountClickListener(View.OnClickListener accountClickListener) {
        this.accountClickListener = accountClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountClickListener);
        super.requestRebind();
    }

    @Override
    public void setCartClickListener(View.OnClickListener cartClickListener) {
        this.cartClickListener = cartClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cartClickListener);
        super.requestRebind();
    }

    @Override
    public void setMenuClickListener(View.OnClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.menuClickListener);
        super.requestRebind();
    }

    @Override
    public void setVisibleFlag(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.enabledFlag);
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
            // One locked copy-and-reset, so a setter running after this sets a fresh bit and
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener backClickListener = this.backClickListener;
        View.OnClickListener forwardClickListener = this.forwardClickListener;
        View.OnClickListener productClickListener = this.productClickListener;
        View.OnClickListener accountClickListener = this.accountClickListener;
        View.OnClickListener cartClickListener = this.cartClickListener;
        View.OnClickListener menuClickListener = this.menuClickListener;
        boolean visibleFlag = this.visibleFlag;
        boolean enabledFlag = this.enabledFlag;

        // Masks pair one setter bit with 0x100. Example: setCartClickListener alone leaves 0x10,
        // which matches only 0x110, so only slot 5 is touched.
        if ((dirtyFlags & 0x101L) != 0) {
            // A null listener is passed straight to setOnClickListener, leaving the button with no
            // listener.
            this.mboundView1.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView2.setOnClickListener(forwardClickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView3.setOnClickListener(productClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView4.setOnClickListener(accountClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView5.setOnClickListener(cartClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView6.setOnClickListener(menuClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The back button in slot 1 is fully opaque when visibleFlag is true and at 0.38 alpha
            // otherwise; it stays shown and clickable either way.
            this.mboundView1.setAlpha(visibleFlag ? 1f : 0.38f);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The forward button in slot 2 dims to 0.38 when enabledFlag is false; its enabled
            // state is not changed here.
            this.mboundView2.setAlpha(enabledFlag ? 1f : 0.38f);
        }
    }
}
