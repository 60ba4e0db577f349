/*
 * Shows the sync count in the list title; TrackMainBinder binds it for the active list only.
 */
package belmevo.app.ui.track.page.trackmain.binding.binders;

import app.databinding3.BindingScope;
import app.core.res.keys.StringKeys;
import app.ui.binding2.RefreshListBinding;

class TrackCountBinder implements BindingScope.SingleComputer<Integer> {
    final TrackMainBinder binder;
    final RefreshListBinding layout;

    TrackCountBinder(TrackMainBinder binder, RefreshListBinding layout) {
        this.binder = binder;
        this.layout = layout;
    }

    @Override
    public BindingScope[] compute(Integer value) {
        // The format's {0} takes the count, so a value of 12 puts "12" in its place.
        layout.setTitle(StringKeys.TRACK_COUNT_FORMAT.get().replace("{0}", String.valueOf(value)));
        return new BindingScope[0];
    }
}
