/*
 * Cleanup task that releases two child binding scopes together; run unbinds the first scope and
 * then the second, in that fixed order.
 */
package belmevo.app.ui.track.page.trackresult.list;

import app.databinding3.BindingScope;

class DualTaskRunner implements Runnable {
    final TrackResultPresenter owner;
    final BindingScope first;
    final BindingScope second;

    DualTaskRunner(TrackResultPresenter owner, BindingScope first, BindingScope second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        first.unbind();
        second.unbind();
    }
}
