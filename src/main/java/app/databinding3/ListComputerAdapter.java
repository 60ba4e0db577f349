/*
 * Lets a ListCallback serve as a SourcesCallback by viewing the source values array as a
 * fixed-size list, in source order, without copying it.
 */
package app.databinding3;

import java.util.Arrays;

class ListComputerAdapter implements BindingScope.SourcesCallback {
    final BindingScope owner;
    final BindingScope.ListCallback callback;
    ListComputerAdapter(BindingScope owner, BindingScope.ListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public BindingScope[] computeSources(Object[] sources) {
        return callback.computeList(Arrays.asList(sources));
    }
}
