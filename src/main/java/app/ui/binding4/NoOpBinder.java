/*
 * Binder that does nothing per bind; only BaseBinder's view tagging and scope tracking still
 * happen.
 */
package app.ui.binding4;

import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;

public class NoOpBinder extends BaseBinder<Object, ViewDataBinding> {
    @Override
    protected void bindValues(BindingScope owner, Object data, ViewDataBinding v) {

    }
}
