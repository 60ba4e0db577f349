/*
 * Cleanup action that DealsLinkBinder registers: running it unbinds the list's binding scope when
 * the outer scope ends.
 */
package belmevo.app.ui.deal.page.link.binding;

import app.databinding3.BindingScope;

class LoaderRunnable implements Runnable {
    final DealsLinkBinder binder;
    final BindingScope loader;

    LoaderRunnable(DealsLinkBinder binder, BindingScope loader) {
        this.binder = binder;
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.unbind();
    }
}
