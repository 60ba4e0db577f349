/*
 * Holds three @Bindable string variables and declares an abstract setter for each, which a
 * layout-specific subclass must implement; this class itself touches no views.
 */
package app.ui.user.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an order's info block: the plan name, the order number line and the detail text,
 * set by OrderInfoBinder from a membership. A subclass generated for the block's layout binds the
 * three variables to its views.
 */
public abstract class OrderInfoView extends ViewDataBinding {
    @Bindable
    protected String name;
    @Bindable
    protected String idText;
    @Bindable
    protected String detail;

    protected OrderInfoView(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(String name);

    public abstract void setIdText(String idText);

    public abstract void setDetail(String detail);
}
