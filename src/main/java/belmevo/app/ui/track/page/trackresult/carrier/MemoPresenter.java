/*
 * Binds the memo row from a TrackItemViewModel: the record's category icon, its version as
 * subtitle, the memo label as title, and a MemoClickListener that calls rename. Without a record
 * nothing is bound.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.res.keys.AppConstants;
import shared.app.resource.text.CategoryTexts;
import app.ui.binding2.ItemBindingBase;
import app.track.ui.text.TrackRecordUtils;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

public class MemoPresenter extends BaseBinder<TrackItemViewModel, ItemBindingBase> {
    @Override
    protected void bindValues(BindingScope binding, TrackItemViewModel viewModelModel, ItemBindingBase view) {
        TrackRecord trackRecord = viewModelModel.trackItem.get();
        if (trackRecord == null) {
            return;
        }

        Integer version = trackRecord.getVersion();

        view.setIcon(TrackRecordUtils.getCategoryIcon(trackRecord));

        // A null version gives an empty subtitle rather than a formatted one.
        view.setSubtitle(version == null ? "" : CategoryTexts.versionFormat.getValue(String.valueOf(version)));
        view.setTitle(AppConstants.memo.getString());
        // A fresh listener on each bind ties the click to this row's view model.
        view.setClickListener(new MemoClickListener(MemoPresenter.this, viewModelModel));
    }

}
