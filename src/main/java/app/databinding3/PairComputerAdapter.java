/*
 * Passes the first two source values, in field order, to a PairComputer and returns its child
 * scopes for the listener to keep.
 */
package app.databinding3;

class PairComputerAdapter implements BindingScope.SourcesCallback {
    final BindingScope owner;
    final BindingScope.PairComputer callback;
    PairComputerAdapter(BindingScope owner, BindingScope.PairComputer callback) {
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public BindingScope[] computeSources(Object[] sources) {
        return callback.compute(sources[0], sources[1]);
    }
}
