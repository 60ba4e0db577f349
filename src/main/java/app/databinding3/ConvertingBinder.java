/*
 * Adapts a binder to a different input type: each bind converts the incoming value with the
 * converter and hands the result to the parent's bindValues. One-time view setup is forwarded to
 * the parent unchanged.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;
import belmevo.app.fundamental.Tools.CollectionUtils2;

class ConvertingBinder extends BaseBinder {
    final BaseBinder parent;
    final CollectionUtils2.Converter converter;
    ConvertingBinder(BaseBinder parent, CollectionUtils2.Converter converter) {
        this.parent = parent;
        this.converter = converter;
    }

    @Override
    protected void onBindingReady(ViewDataBinding binding) {
        parent.onBindingReady(binding);
    }

    @Override
    protected void bindValues(BindingScope owner, Object value, ViewDataBinding binding) {
        Object converted = converter.convert(value);
        parent.bindValues(owner, converted, binding);
    }
}
