/*
 * Abstract ViewDataBinding base holding text and hint strings for subclasses; it declares no views
 * and no setters.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextValuesBinding extends ViewDataBinding {
    protected String text;
    protected String hint;

    protected TextValuesBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
