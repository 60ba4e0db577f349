/*
 * Binds an array of (variable id, value) pairs onto any data binding by setting each variable,
 * then flushing so the views update at once.
 */
package app.ui.binding4;

import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import belmevo.app.fundamental.Tools.a.Pair;

public class ArrayBinder extends BaseBinder<Pair<Integer, Object>[], ViewDataBinding> {
    @Override
    protected void bindValues(BindingScope owner, Pair<Integer, Object>[] data, ViewDataBinding v) {
        // Null data leaves the binding untouched.
        if (data  == null) {
            return;
        }
        for (Pair<Integer, Object> pair : data) {
             v.setVariable( pair.first, pair.second);
        }
        v.executePendingBindings();
    }
}
