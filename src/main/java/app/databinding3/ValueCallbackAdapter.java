/*
 * Hands the single source value to a ValueCallback2 and returns null, so legacy single-value
 * bindings never produce child scopes to release.
 */
package app.databinding3;

class ValueCallbackAdapter implements BindingScope.SourcesCallback {
    final BindingScope owner;
    final BindingScope.ValueCallback2 callback;

    ValueCallbackAdapter(BindingScope owner, BindingScope.ValueCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public BindingScope[] computeSources(Object[] sources) {
        callback.accept(sources[0]);
        return null;
    }
}
