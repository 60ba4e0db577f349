/*
 * Fills the track-number row of a list item from its TrackRecord. It sets the display number and
 * installs a click listener that requests copying that number. compute returns no nested scopes.
 */
package belmevo.app.ui.track.page.trackmain.binding.item;

import app.databinding3.BindingScope;
import app.common.ui.trackshared.databinding.TrackNumberBinding;
import app.track.ui.text.TrackRecordUtils;

import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackItemViewModel;

class ActionButtonBinder implements BindingScope.SingleComputer<TrackRecord> {
    final ButtonBinder binder;

    final TrackNumberBinding view;

    final TrackItemViewModel item;

    ActionButtonBinder(ButtonBinder binder, TrackNumberBinding view, TrackItemViewModel item) {
        this.binder = binder;
        this.view = view;
        this.item = item;
    }


    @Override
    public BindingScope[] compute(TrackRecord trackRecord) {
        // A null record returns at once, so the previous text and listener stay on the view.
        if(trackRecord == null) {
            return new BindingScope[]{};
        }
        String text = TrackRecordUtils.getDisplayNumber(trackRecord);
        this.view.setDisplayNumber(text);
        // A new listener is created on each compute, so a tap always uses the record from the
        // latest computation.
        this.view.getRoot().setOnClickListener(new CopyTrackNoClickListener(this, trackRecord));
        return new BindingScope[]{};
    }
}
