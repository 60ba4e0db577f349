package lib.app.uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding of one row of a popup menu (popup_menu_item): an icon-font glyph, a label, and the row's
 * click listener.
 */
public abstract class PopupItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String text;
    @Bindable
    protected String subText;
    @Bindable
    protected View.OnClickListener clickListener;

    protected PopupItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Icon-font code of the glyph.
     */
    public abstract void setText(String text);

    /**
     * The label.
     */
    public abstract void setSubText(String subText);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static PopupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PopupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_menu_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
