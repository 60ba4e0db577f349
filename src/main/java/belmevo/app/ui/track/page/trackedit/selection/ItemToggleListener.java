/*
 * Handles a tap on an edit-list row by flipping that row's track number in the view model's
 * selection. The row's checked look is updated later by SelectionCallback, which observes the
 * selection, not by this listener.
 */
package belmevo.app.ui.track.page.trackedit.selection;

import android.view.View;

import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;

// 自身点击选择，会通过binding的方式让勾选图标变化
class ItemToggleListener implements View.OnClickListener {
	final TrackEditItemBinder owner;
	final TrackEditViewModel viewModel;
	final String trackNo;

	ItemToggleListener(TrackEditItemBinder owner, TrackEditViewModel viewModel, String trackNo) {
		this.owner = owner;
		this.viewModel = viewModel;
		this.trackNo = trackNo;
	}

	@Override
	public void onClick(View v) {
		viewModel.toggleSelection(trackNo);
	}
}
