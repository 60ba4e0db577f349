/*
 * Declares the data binding for the country list's letter heading. A generated subclass implements
 * setItem, and inflate() creates the binding from the layout resource.
 */
package core.app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding of activity_user_country_item_title, the initial letter heading a group of the country
 * list, also used as its sticky header.
 */
public abstract class TitleItemBinding extends ViewDataBinding {

    // variables
    protected belmevo.app.ui.user.usercountry.TitleItem item;

    protected TitleItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(belmevo.app.ui.user.usercountry.TitleItem item);

    public static TitleItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller places the root view
        // itself. It uses the default binding component, and the cast assumes the layout's binding
        // is a TitleItemBinding.
        return (TitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_country_item_title, null, false, DataBindingUtil.getDefaultComponent());
    }
}
