/*
 * Helpers for tracking records: a null-safe emptiness check for item lists, and a comparison
 * deciding whether new tracking data counts as an update to a stored record.
 */
package belmevo.app.commonbusinesslayer;

import java.util.Date;
import java.util.List;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;

public class TrackUtils {

	/**
	 * 判断集合中是否有项目
	 *
	 * @param items 集合
	 * @return true 有项目 false没有项目
	 */
	public static boolean hasItems(List<BackendTrackModels.Item> items) {
		return items != null && items.size() != 0;
	}

	// 计算追踪结果是否有更新：子状态与级别相同且数据完整时，包裹状态变化、更新时间更晚且归档/检测标记未被取消才算更新
	public static boolean isRecordChanged(
			Integer recordPackageStatus, Date recordStatusUpdateTime, int recordPackageSubstatus, int recordCreateLevel, boolean recordIsArchive, boolean recordIsDetected,
			Integer newPackageStatus, Date newStatusUpdateTime, int newSubstatus, int newCreateLevel, boolean newIsArchive, boolean newIsDetected) {

		// Example: with the same substatus and level, status 10 becoming 20 with a later update
		// time gives true. That result becomes false if the record was archived and the new data
		// is not, and likewise for detected. Any null time, null or zero status, or changed
		// substatus or level returns false.
		if (recordPackageSubstatus == newSubstatus
				&& recordCreateLevel == newCreateLevel
				&& recordStatusUpdateTime != null && newStatusUpdateTime != null
				&& recordPackageStatus != null && recordPackageStatus != 0
				&& newPackageStatus != null && newPackageStatus != 0) {
			if (recordPackageStatus.equals(newPackageStatus)) {
				return false;
			}
			if (newStatusUpdateTime.getTime() <= recordStatusUpdateTime.getTime()) {
				return false;
			}
			return (!recordIsArchive || newIsArchive) && (!recordIsDetected || newIsDetected);
		}
		return false;
	}

}
