/*
 * Holds the two bound values, the error flag and the text, that the concrete binding writes in its
 * setters and reads when it applies bindings.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class  ErrorTextBindingBase extends ViewDataBinding  {

    // variables
    protected boolean error;
    protected String text;

    protected ErrorTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
