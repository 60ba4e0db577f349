/*
 * Passes the only source value to a SingleComputer and returns its child scopes; bindSingle uses
 * it for single ObservableField bindings.
 */
package app.databinding3;

class SingleComputerAdapter implements BindingScope.SourcesCallback {
    final BindingScope owner;
    final BindingScope.SingleComputer callback;
    SingleComputerAdapter(BindingScope owner, BindingScope.SingleComputer callback) {
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public BindingScope[] computeSources(Object[] sources) {
        return callback.compute(sources[0]);
    }
}
