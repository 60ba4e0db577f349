/*
 * Whenever the selection changes, joins it with commas into the view model's saved string, which
 * onResume splits back; a null selection keeps the last saved string.
 */
package belmevo.app.ui.track.page.trackedit.viewmodel;

import android.text.TextUtils;

import androidx.databinding.Observable;

import java.util.Set;

// 选项改变时保存
class SelectionChangedCallback extends Observable.OnPropertyChangedCallback {
	final TrackEditViewModel viewModel;

	SelectionChangedCallback(TrackEditViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onPropertyChanged(Observable sender, int propertyId) {
		Set<String> selected = viewModel.selectedIds.get();
		if (selected != null) {
			viewModel.savedSelection = TextUtils.join(",", selected);
		}
	}
}
