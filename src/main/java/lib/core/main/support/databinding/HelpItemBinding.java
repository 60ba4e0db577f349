package lib.core.main.support.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding of activity_help_item, one row of the help centre list: the language of a help page. A
 * tap opens that page.
 */
public abstract class HelpItemBinding extends ViewDataBinding {

    // variables
    protected belmevo.app.ui.user.help.HelpItem item;

    protected HelpItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(belmevo.app.ui.user.help.HelpItem item);

    public static HelpItemBinding inflate(LayoutInflater inflater) {
        return (HelpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
