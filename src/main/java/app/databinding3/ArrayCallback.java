/*
 * Per-element action for CollectionUtils2.forEach that unbinds each scope it is given;
 * BindingScope.dispatchAll uses it on arrays of child scopes.
 */
package app.databinding3;

import belmevo.app.fundamental.Tools.CollectionUtils2;

class ArrayCallback implements CollectionUtils2.IndexedConsumer<BindingScope> {
    final BindingScope owner;
    ArrayCallback(BindingScope owner) {
        this.owner = owner;
    }
    @Override
    public void accept(BindingScope item, int index) {
        item.unbind();
    }
}
