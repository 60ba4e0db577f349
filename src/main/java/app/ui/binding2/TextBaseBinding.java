/*
 * Base for a text binding with two bindable fields and abstract setters; this class stores nothing
 * else and binds no view itself.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A clickable text: one string and one click listener, both bound onto the root TextView by the
 * subclass.
 */
public abstract class TextBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String text;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected TextBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(String text);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
