/*
 * Abstract binding for the purchase result dialog. The caller creates it with inflate, fills each
 * value through its setter and then shows the root view. The setters are implemented by the
 * generated subclass. The fields carry no @Bindable, so the class declares no observable
 * properties, and values reach the views only through the setters.
 */
package app.common.ui.user.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding of dialog_pay_callback, the result of a purchase: a coloured header with the message,
 * the plan and the price (shown after a success) and one button.
 */
public abstract class DialogPayLayoutBinding extends ViewDataBinding {

    // variables
    protected boolean succeed;
    protected java.lang.String message;
    protected java.lang.String planLabel;
    protected java.lang.String planName;
    protected java.lang.String priceLabel;
    protected java.lang.String price;
    protected int headerColor;
    protected int headerTextColor;
    protected java.lang.String buttonText;
    protected android.view.View.OnClickListener onButtonClick;
    /**
     * The left and right button insets are plain ints chosen by the caller. Nothing here derives
     * them from the other values.
     */
    protected int buttonInsetLeft;
    protected int buttonInsetRight;

    protected DialogPayLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The caller sets succeed together with the texts. The plan and price rows only matter after a
     * success, so their texts can be left unset for a failure.
     */
    public abstract void setSucceed(boolean succeed);

    public abstract void setMessage(java.lang.String message);

    public abstract void setPlanLabel(java.lang.String planLabel);

    public abstract void setPlanName(java.lang.String planName);

    public abstract void setPriceLabel(java.lang.String priceLabel);

    public abstract void setPrice(java.lang.String price);

    public abstract void setHeaderColor(int headerColor);

    public abstract void setHeaderTextColor(int headerTextColor);

    public abstract void setButtonText(java.lang.String buttonText);

    public abstract void setOnButtonClick(android.view.View.OnClickListener onButtonClick);

    public abstract void setButtonInsetLeft(int buttonInsetLeft);

    public abstract void setButtonInsetRight(int buttonInsetRight);

    public static DialogPayLayoutBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so the dialog can supply its
        // own container later. The cast holds because the layout's generated binding extends this
        // class.
        return (DialogPayLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_callback, null, false, DataBindingUtil.getDefaultComponent());
    }
}
