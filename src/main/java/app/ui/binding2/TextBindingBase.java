/*
 * Holds the single TextView of the text layout and the text variable that TextBinding stores in
 * setText and writes to that view when it binds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class  TextBindingBase extends ViewDataBinding  {

    // views
    public final TextView textView;

    // variables
    protected String text;

    protected TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
