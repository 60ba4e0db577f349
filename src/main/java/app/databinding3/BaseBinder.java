package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashSet;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.uikit.utils.ViewTagUtils;

public abstract class BaseBinder<VM, VB extends ViewDataBinding> {
    private HashSet<BindingScope> bindings = new HashSet<>();
    public BindingScope bind(VM data, VB binding) {
        // one-time setup for each view, marked by a tag
        View view = binding.getRoot();
        // A view already carrying the tag skips onBindingReady, even when bound again or by
        // another binder instance.
        if (!ViewTagUtils.hasInitialTag(view)) {
            ViewTagUtils.setInitialTag(view, getClass().getName());
            onBindingReady(binding);
        }

        // call bindValues with a BindingScope under our control
        BindingScope scope = new BindingScope(this);
        bindValues(scope, data, binding);
        // Scopes stay in this set until unbind removes them.
        bindings.add(scope);
        return scope;
    }

    void unregister(BindingScope bindingScope) {
        bindings.remove(bindingScope);
    }

    public <FROM> BaseBinder<FROM, VB> convert(CollectionUtils2.Converter<FROM, VM> converter) {
        // Setup and binding are delegated to this binder after conversion.
        return new ConvertingBinder(this, converter);
    }

    // Override to register notification handlers, set texts that are fixed for all rows.
    protected void onBindingReady(VB binding) {

    }

    // Called each time binding is needed, use BindingScope to do the actual binding
    protected abstract void bindValues(BindingScope owner, VM data, VB binding);
}
