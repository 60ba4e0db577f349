/*
 * Updates the header title whenever the bound track record changes, using
 * TrackRecordUtils.getDisplayNumber. A null record leaves the previous title in place, and neither
 * path returns child scopes.
 */
package belmevo.app.ui.track.page.trackresult.list;

import app.ui.binding2.HeaderBindingBase;
import app.track.ui.text.TrackRecordUtils;
import app.databinding3.BindingScope;
import belmevo.app.trackrecorddal.TrackRecord;

class TrackRecordLoadListener implements BindingScope.SingleComputer<TrackRecord> {
    final HeaderBindingBase binding;
    final ResultHeaderPresenter owner;

    TrackRecordLoadListener(ResultHeaderPresenter presenter, HeaderBindingBase headerBindingBase) {
        this.owner = presenter;
        this.binding = headerBindingBase;
    }

    @Override
    public BindingScope[] compute(TrackRecord trackRecord) {
        if (trackRecord == null) {
            return new BindingScope[0];
        }
        String title = TrackRecordUtils.getDisplayNumber(trackRecord);
        binding.setTitle(title);
        return new BindingScope[0];
    }
}
