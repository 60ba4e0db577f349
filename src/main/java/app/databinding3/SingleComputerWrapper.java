/*
 * Same forwarding as SingleComputerAdapter, used for event bindings, where the value passed is the
 * SingleUIEvent's current value read at change time.
 */
package app.databinding3;

class SingleComputerWrapper implements BindingScope.SourcesCallback {
    final BindingScope owner;
    final BindingScope.SingleComputer callback;

    SingleComputerWrapper(BindingScope owner, BindingScope.SingleComputer callback) {
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public BindingScope[] computeSources(Object[] sources) {
        return callback.compute(sources[0]);
    }

}
