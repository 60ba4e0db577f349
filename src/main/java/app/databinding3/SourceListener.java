/*
 * Change listener shared by all sources of one binding. On any notification it unbinds the child
 * scopes from the last compute, rereads every source through the converter and stores the new
 * child scopes.
 */
package app.databinding3;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import belmevo.app.fundamental.Tools.CollectionUtils2;

class SourceListener extends BindingScope.SourceBinding {
    final BindingScope owner;
    final BindingScope[] sources;
    final BaseObservable[] fields;
    final CollectionUtils2.Converter converter;
    final BindingScope.SourcesCallback callback;
    /**
     * Child scopes from the latest compute, starting as the initial ones; null when the computer
     * returned none.
     */
    BindingScope[] pending;

    SourceListener(BindingScope owner, BindingScope[] sources, BaseObservable[] fields, CollectionUtils2.Converter<BaseObservable, Object> converter, BindingScope.SourcesCallback callback) {
        owner.super();
        this.owner = owner;
        this.sources = sources;
        this.pending = sources;
        this.fields = fields;
        this.converter = converter;
        this.callback = callback;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // release pending
        release();
        // For bindPair, values is [field1.get(), field2.get()] no matter which field notified.
        Object values[] = CollectionUtils2.map(fields, converter);
        // compute pending
        pending = callback.computeSources(values);
    }

    @Override
    void release() {
        if (pending != null) {
            owner.dispatchAll(pending);
        }
    }
}
