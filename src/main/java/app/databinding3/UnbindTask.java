/*
 * Cleanup that BindingScope.unbind runs for one source: it detaches the shared listener from that
 * field, then unbinds the listener's current child scopes.
 */
package app.databinding3;

import androidx.databinding.BaseObservable;

class UnbindTask implements Runnable {
    final BindingScope owner;
    final BaseObservable field;
    final BindingScope.SourceBinding handle;
    UnbindTask(BindingScope owner, BaseObservable field, BindingScope.SourceBinding handle) {
        this.owner = owner;
        this.field = field;
        this.handle = handle;
    }

    @Override
    public void run() {
        field.removeOnPropertyChangedCallback(handle);
        handle.release();
    }
}
