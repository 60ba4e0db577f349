/*
 * Binds one track number to an edit-list row. It looks up the record in the view model, fills the
 * number, title and carrier fields, and installs a click listener that toggles selection. It also
 * ties the row's checked state to the selection set through SelectionCallback.
 */
package belmevo.app.ui.track.page.trackedit.selection;

import app.core.feature.track.databinding.TrackItemBinding;
import app.track.ui.text.TrackRecordUtils;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;

public class TrackEditItemBinder extends BaseBinder<Pair<TrackEditViewModel, String>, TrackItemBinding> {
	@Override protected void bindValues(BindingScope scope, Pair<TrackEditViewModel, String> value, TrackItemBinding target) {
		TrackEditViewModel viewModel = value.first;
		final String trackNo = value.second;

		TrackRecord record = viewModel.findTrack(trackNo);
		// When no valid record exists for the number, nothing is bound: no text, no click listener
		// and no selection tracking.
		if (record == null) {
			return;
		}
		target.setNumber(TrackRecordUtils.getDisplayNumber(record));
		target.setTitle(TrackRecordUtils.getTitle(record));
		target.setCarrierIcon(TrackRecordUtils.getCarrierIcon(record));
		target.setCarrierId(TrackRecordUtils.getCarrierIdCode(record));

		// 绑定编辑列表中的点击事件
		target.setOnClickListener(
				new ItemToggleListener(this, viewModel, trackNo));
		scope.bindSingle(viewModel.selectedIds, new SelectionCallback(this, target, trackNo));
	}
}
