/*
 * Abstract data-binding holder for one language row: it keeps a LanguageItem, which a concrete
 * subclass writes to the row's views through setItem.
 */
package shared.app.ui.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding of activity_translate_language_item, one row of the translation language list: the
 * language label and a mark on the chosen one. A tap saves the row's language.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {

    // variables
    protected belmevo.app.ui.user.translatelanguage.LanguageItem item;

    protected LanguageItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(belmevo.app.ui.user.translatelanguage.LanguageItem item);

    /**
     * Inflates activity_translate_language_item through the data-binding runtime with the default
     * binding component, then casts the result. The layout must bind to a subclass of this class,
     * or the cast throws ClassCastException.
     */
    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LanguageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_translate_language_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
