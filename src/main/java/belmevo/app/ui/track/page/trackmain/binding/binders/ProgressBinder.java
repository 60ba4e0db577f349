/*
 * Drives the list's refresh spinner from a Boolean source. TrackMainBinder binds it to
 * hasTrackRecord and passes the archive flag as enabled, so the spinner follows pending queries on
 * the active list.
 */
package belmevo.app.ui.track.page.trackmain.binding.binders;

import app.databinding3.BindingScope;
import app.ui.binding2.RefreshListBinding;

class ProgressBinder implements BindingScope.SingleComputer<Boolean> {
    final TrackMainBinder binder;
    final boolean enabled;
    final RefreshListBinding layout;

    ProgressBinder(TrackMainBinder binder, boolean enabled, RefreshListBinding layout) {
        this.binder = binder;
        this.enabled = enabled;
        this.layout = layout;
    }

    @Override
    public BindingScope[] compute(Boolean value) {
        // On the archive list (enabled true) the spinner is held off whatever value arrives.
        if (!enabled) {
            layout.setRefreshing(value);
        } else {
            layout.setRefreshing(false);
        }
        return new BindingScope[0];
    }
}
