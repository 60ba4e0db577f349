/*
 * Holds the state of the track edit page: the list kind (active or archived), the current track
 * numbers and the selected set. Rows toggle the selection. A result from another screen triggers
 * archive, activate or hide on the selected records, each writing through the repository and then
 * navigating away. Batch changes in the repository refresh the list through SelectionRefresher.
 * The selection is saved as a comma-joined string on each change and restored on resume.
 */
package belmevo.app.ui.track.page.trackedit.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import belmevo.app.application.dagger.AppComponent;
import app.core.res.text.MessageStrings;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class TrackEditViewModel extends MVVMViewModel {
	// 是否为活跃列表，否则为归档列表
	@InstanceUtils.InstanceStateField
	public boolean active;

	// 选中的数据
	public final ObservableField<Set<String>> selectedIds = new ObservableField<>();

	// 所有单号
	public final ObservableField<List<String>> items = new ObservableField<>();

	// 应用组件
	private final AppComponent app = AppComponent.getInstance();

	// 取记录的工具
	final TrackRecordDal repository = app.getTrackRecordDal();

	// 监听列表
	private final Set<ObserverRegistry.Handle> subscriptions = new HashSet<>();

	/**
	 * Comma-joined copy of the selection, written by SelectionChangedCallback and kept as instance
	 * state; it is null until the selection first changes.
	 */
	@InstanceUtils.InstanceStateField
	String savedSelection = null;

	public TrackRecord findTrack(String trackNo) {
		return repository.getValidRecord(trackNo);
	}

	public void toggleSelection(String trackNo) {
		// Works on a copy because ObservableField.set only notifies when given a different
		// instance; changing the held set in place would leave bound rows unrefreshed.
		Set<String> newSet = CollectionUtils.isEmpty(selectedIds.get()) ? new HashSet<String>() : new HashSet<>(selectedIds.get());
		if (newSet.contains(trackNo)) {
			newSet.remove(trackNo);
		} else {
			newSet.add(trackNo);
		}
		selectedIds.set(newSet);
	}

	// 激活所选
	public void activateSelected() {
		Set<String> trackNoSet = selectedIds.get();
		if (trackNoSet == null) {
			return;
		}
		List<TrackRecord> trackRecords = repository.getRecords(new ArrayList<>(trackNoSet));
		if (CollectionUtils.isEmpty(trackRecords)) {
			return;
		}

		// 更新之前，先进行上限判断
		int activeCount = repository.getUnfinishedRecords().size();

		int limit = app.getLimitProvider().getLimit();
		// Example: with a limit of 50, 48 active and 5 selected gives 53, which is over 50, so
		// nothing is updated and the toast shows 48 and 2; with 52 active the free count is
		// negative and is shown as 0.
		int canActivate = limit - activeCount;
		if (trackRecords.size() + activeCount > limit) {
			String warning = MessageStrings.trackLimitMessage.getValue("-11010106");
			// Without the message text the limit is still enforced; only the toast is skipped.
			if (warning == null) {
				return;
			}
			toastEvent.show(warning.replace("{0}", String.valueOf(activeCount)).replace("{1}", String.valueOf(canActivate > 0 ? canActivate : 0)));
			return;
		}

		// Each record gets the current time plus its 1-based position in milliseconds, so three
		// records get now+1, now+2 and now+3, and no two share a time.
		int i = 0;
		for (TrackRecord record : trackRecords) {
			i++;
			record.setCreateTime(new Date(System.currentTimeMillis() + i));
			record.setPinned(false);
		}

		repository.updateRecords(trackRecords);

		toastEvent.reset();
		navigationEvent.navigate(1);
	}

	// 归档所选项
	public void archiveSelected() {
		Set<String> trackNoSet = selectedIds.get();
		if (trackNoSet == null) {
			return;
		}
		List<TrackRecord> trackRecords = repository.getRecords(new ArrayList<>(trackNoSet));
		if (CollectionUtils.isEmpty(trackRecords)) {
			return;
		}
		int i = 0;
		for (TrackRecord trackRecord : trackRecords) {
			i++;
			trackRecord.setCreateTime(new Date(System.currentTimeMillis() + i));
			trackRecord.setPinned(true);
			trackRecord.setEnabled(true);
		}
		repository.updateRecords(trackRecords);
		app.getTrackPreferences().setV6FirstArchived(false);
		toastEvent.reset();
		navigationEvent.navigate(1);
	}

	// 隐藏所选项
	private void hideSelected() {
		Set<String> trackNoSet = selectedIds.get();
		if (trackNoSet == null) {
			return;
		}

		List<TrackRecord> trackRecords = repository.getRecords(new ArrayList<>(trackNoSet));
		if (CollectionUtils.isEmpty(trackRecords)) {
			return;
		}
		for (TrackRecord trackRecord : trackRecords) {
			trackRecord.setStep(4);
		}
		repository.updateRecords(trackRecords);

		toastEvent.reset();
		navigationEvent.navigate(1);
	}

	public void clearSelection() {
		selectedIds.set(new HashSet<String>());
	}

	public void selectAll() {
		selectedIds.set(new HashSet<String>(items.get()));
	}

	@Override public void onCreate(LifecycleOwner owner) {
		super.onCreate(owner);

		// 当批量数据出现变更时，外部会跟踪，从而确保内容是最新的
		subscriptions.add(repository.getBatchChanges().observe(
				getLifecycle(), new SelectionRefresher(this)));

		// 也监听单选改变，这样可以保证后退时选择状态正确(保存使用逗号做分隔符)
		selectedIds.addOnPropertyChangedCallback(new SelectionChangedCallback(TrackEditViewModel.this));
	}

	@Override public void onResume(LifecycleOwner owner) {
		super.onResume(owner);

		// Reapplying the saved string replaces whatever selection is current; an empty saved
		// string splits to no entries and gives an empty selection.
		if (this.savedSelection != null) {
			Set<String> newSet = new HashSet<String>(Arrays.asList(TextUtils.split(this.savedSelection, ",")));
			selectedIds.set(newSet);
		}
	}

	@Override public boolean onInitialize(Bundle extra, Intent argument) {
		// extra must not be null here.
		active = extra.getBoolean("isActive");
		return super.onInitialize(extra, argument);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A missing intent gives -1, which fails the check below, so nothing runs.
		int result = data == null ? -1 : data.getIntExtra("ACTION_TYPE", -1);

		if (resultCode != Activity.RESULT_OK || result != 1) {
			return;
		}

		// Two request codes both archive; any request code not listed here is ignored.
		if (requestCode == 20001) {
			// 归档
			archiveSelected();
		} else if (requestCode == 20002) {
			// 归档
			archiveSelected();
		} else if (requestCode == 20003) {
			// 激活
			activateSelected();
		} else if (requestCode == 20004) {
			hideSelected();
		}
	}
}
