/*
 * Holds the bottom bar's bindable variables as protected fields and declares one abstract setter
 * for each, so a layout-specific binding such as the sw600dp one can fill them. The subclass
 * setters write these fields and its executeBindings reads them, so the fields carry no logic
 * here.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_litb_bottom_bar, the navigation bar under the store's web page: back, forward,
 * products, account, cart and a menu. visibleFlag and enabledFlag dim the back and the forward
 * button while there is no page to go to; the listeners check that themselves.
 */
public abstract class WebViewModel extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener backClickListener;
    @Bindable
    protected View.OnClickListener forwardClickListener;
    @Bindable
    protected View.OnClickListener productClickListener;
    @Bindable
    protected View.OnClickListener accountClickListener;
    @Bindable
    protected View.OnClickListener cartClickListener;
    @Bindable
    protected View.OnClickListener menuClickListener;
    @Bindable
    protected boolean visibleFlag;
    @Bindable
    protected boolean enabledFlag;

    /**
     * localFieldCount is the number of observables the subclass watches; the sw600dp binding
     * passes zero.
     */
    protected WebViewModel(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Each implementation must store the value, mark its dirty bit and request a rebind, or the
     * view keeps showing the old listener.
     */
    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setForwardClickListener(View.OnClickListener forwardClickListener);

    public abstract void setProductClickListener(View.OnClickListener productClickListener);

    public abstract void setAccountClickListener(View.OnClickListener accountClickListener);

    public abstract void setCartClickListener(View.OnClickListener cartClickListener);

    public abstract void setMenuClickListener(View.OnClickListener menuClickListener);

    /**
     * Full strength for the back button when true, dimmed when false.
     */
    public abstract void setVisibleFlag(boolean visibleFlag);

    /**
     * Full strength for the forward button when true, dimmed when false.
     */
    public abstract void setEnabledFlag(boolean enabledFlag);
}
