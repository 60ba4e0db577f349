/*
 * Declares the bindable state of the promotion popup, its enter and close click listeners, and
 * leaves their setters to a concrete subclass. inflate builds the binding from the layout with the
 * default binding component and casts the result to this type. The cast succeeds only when the
 * layout's binding class extends this one, as ViewPromotionPopupPromptBinding does.
 */
package app.deal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Abstract binding for the promotion popup (view_promotion_popup_prompt): a picture with an enter
 * button that opens the promotion and a close button.
 */
public abstract class PromotionDialogBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener enterClickListener;
    @Bindable
    protected View.OnClickListener closeClickListener;

    /**
     * localFieldCount is the number of observable fields the subclass watches;
     * ViewPromotionPopupPromptBinding passes 0.
     */
    protected PromotionDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEnterClickListener(@Nullable View.OnClickListener enterClickListener);

    public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);

    public static PromotionDialogBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PromotionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_promotion_popup_prompt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
