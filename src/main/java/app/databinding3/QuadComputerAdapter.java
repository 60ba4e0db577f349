/*
 * Spreads four source values, in field order, over a QuadComputer's parameters and returns its
 * child scopes; bindQuad supplies exactly four fields.
 */
package app.databinding3;

class QuadComputerAdapter implements BindingScope.SourcesCallback {
    final BindingScope owner;
    final BindingScope.QuadComputer callback;
    QuadComputerAdapter(BindingScope owner, BindingScope.QuadComputer callback) {
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public BindingScope[] computeSources(Object[] sources) {
        return callback.compute(sources[0], sources[1], sources[2], sources[3]);
    }
}
