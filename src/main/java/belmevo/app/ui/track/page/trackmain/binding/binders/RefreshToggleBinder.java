/*
 * Binds refreshEnabled to whether the list allows pulling to refresh. TrackMainBinder passes the
 * archive flag as enabled, so the active list follows the value and gets a refresh delegate, while
 * the archive list has it forced off.
 */
package belmevo.app.ui.track.page.trackmain.binding.binders;

import app.databinding3.BindingScope;
import app.ui.binding2.RefreshListBinding;

import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;

class RefreshToggleBinder implements BindingScope.SingleComputer<Boolean> {
    final TrackMainBinder binder;
    final boolean enabled;
    final RefreshListBinding layout;
    final TrackMainViewModel viewModel;

    RefreshToggleBinder(TrackMainBinder binder, boolean enabled, RefreshListBinding layout, TrackMainViewModel viewModel) {
        this.binder = binder;
        this.enabled = enabled;
        this.layout = layout;
        this.viewModel = viewModel;
    }

    @Override
    public BindingScope[] compute(Boolean value) {
        if (!enabled) {
            layout.setHasMore(value);
            // Runs on every value change and replaces any earlier delegate with a fresh one that
            // calls refreshTracks(true).
            layout.refreshLayout.setDelegate(new RefreshListener(this));
        } else {
            layout.setHasMore(false);
        }

        return new BindingScope[0];
    }
}
