package lib.core.main.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding of activity_app_language_item, one row of the app language list: the language name and a
 * mark on the language in use. A tap picks the row's language.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {

    // variables
    protected belmevo.app.ui.user.applanguage.LanguageItem item;

    protected LanguageItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(belmevo.app.ui.user.applanguage.LanguageItem item);

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LanguageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_language_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
