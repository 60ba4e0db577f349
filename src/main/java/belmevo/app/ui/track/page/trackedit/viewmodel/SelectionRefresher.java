/*
 * Runs on each batch change of stored records. It rebuilds the edit list from unfinished or
 * finished records, chosen by the view model's active flag, and drops selected numbers that no
 * longer exist.
 */
package belmevo.app.ui.track.page.trackedit.viewmodel;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.trackrecorddal.TrackRecord;

// 运单发生改变时，需要重新刷新
class SelectionRefresher implements Runnable {
	final TrackEditViewModel viewModel;

	SelectionRefresher(TrackEditViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void run() {
		List<TrackRecord> records = viewModel.active ? viewModel.repository.getUnfinishedRecords() : viewModel.repository.getFinishedRecords();
		// 格式化为单号列表
		List<String> trackNos = CollectionUtils2.map(records, new TrackNumberConverter(this));
		// With no records left, the page navigates away, and items and selection keep their old
		// values.
		if (CollectionUtils.isEmpty(trackNos)) {
			// 数据被清空，返回即可
			viewModel.navigationEvent.navigate(1);
			return;
		}

		viewModel.items.set(trackNos);

		Set<String> selectedArrayIds = viewModel.selectedIds.get();
		Set<String> newSelected = selectedArrayIds == null ? new HashSet<String>() : new HashSet<>(viewModel.selectedIds.get());
		// Example: selection {A, B} with new list [A, C] becomes {A}; a null selection becomes an
		// empty set.
		newSelected.retainAll(trackNos); // 只保留仍存在的条目
		viewModel.selectedIds.set(newSelected);
	}
}
