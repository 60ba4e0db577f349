/*
 * TrackMainItemBinder registers this as a cleanup on a row's scope, pairing the detail and number
 * scopes it created for that row.
 */
package belmevo.app.ui.track.page.trackmain.binding.item;

import app.databinding3.BindingScope;

// Unbinds the nested scopes when the outer scope is released
class BindingUnbinder implements Runnable {
    final TrackMainItemBinder binder;

    final BindingScope firstScope;

    final BindingScope secondScope;

    BindingUnbinder(TrackMainItemBinder binder, BindingScope firstScope, BindingScope secondScope) {
        this.binder = binder;
        this.firstScope = firstScope;
        this.secondScope = secondScope;
    }


    @Override
    public void run() {
        // The two scopes are released in order: the detail scope first, then the number scope.
        this.firstScope.unbind();
        this.secondScope.unbind();
    }
}
