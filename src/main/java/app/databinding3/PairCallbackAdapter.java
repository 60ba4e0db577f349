/*
 * Feeds the first two source values to a void PairCallback and returns null, so the listener never
 * holds child scopes to unbind.
 */
package app.databinding3;

class PairCallbackAdapter implements BindingScope.SourcesCallback {
    final BindingScope owner;
    final BindingScope.PairCallback callback;
    PairCallbackAdapter(BindingScope owner, BindingScope.PairCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public BindingScope[] computeSources(Object[] sources) {
        callback.accept(sources[0], sources[1]);
        return null;
    }
}
