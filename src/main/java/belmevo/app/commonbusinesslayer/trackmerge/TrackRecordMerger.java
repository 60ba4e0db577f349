/*
 * Merges backend tracking results into stored track records and saves them in one batch.
 * buildTrackRecords finds each result's stored record and request item, then either only adjusts
 * the level or, for a positive level, rewrites note, category, carriers, source, update time and
 * title. syncCarrierFlags sets the archived and notified flags by comparing returned carriers with
 * the request. syncRecordDates compares the new models with those saved in the old note to set
 * rank, sync time and the enabled flag.
 */
package belmevo.app.commonbusinesslayer.trackmerge;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.main.util.log.Logger;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackResult;
import belmevo.app.commonbusinesslayer.TrackUtils;
import belmevo.app.fundamental.Tools.DateParser;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * 根据返回的记录好的数据,合并到本地数据库中
 */
class TrackRecordMerger {
    private final TrackRecordDal trackRecordStore;

    public static final String TAG = "belmevo.app.commonbusinesslayer.a.a.i";

    TrackRecordMerger(TrackRecordDal trackRecordManager) {
        this.trackRecordStore = trackRecordManager;
    }


    /**
     * Returns only the records that were found and had a request item, after updateRecords writes
     * them. Results for deleted records or unknown tracking numbers are dropped with a log entry.
     */
    List<TrackRecord> buildTrackRecords(int level, List<TrackResult> trackResults, Map<String, TrackItem> requestModels) {
        List<TrackRecord> syncRecords = new ArrayList<>();
        for (TrackResult record : trackResults) {
            final String trackingNumber = record.getTrackingNumber();
            TrackRecord trackRecord = trackRecordStore.findRecord(trackingNumber);
            if (trackRecord == null) {
                Logger.debug(TAG, "历史记录已被删除 单号:%s", record.getTrackingNumber());
                continue;
            }
            TrackItem trackItem = requestModels.get(trackingNumber);
            if (trackItem == null) {
                Logger.warn(TAG, "找不到请求模型 单号:%s", record.getTrackingNumber());
                continue;
            }
            syncRecords.add(trackRecord);
            if (level <= 0) {
                // A level of zero or below is written only when the record never reached level 1.
                // For example, a stored null with level 0 gives 0, while a stored 1 stays 1.
                if (trackRecord.getLevel() == null || trackRecord.getLevel() != 1) {
                    trackRecord.setLevel(level);
                }
            } else {
                //level与rank的分开了. level用于表明是否查询过.从没查过才是0级
                trackRecord.setLevel(1);
                final BackendTrackModels bizTrackModels = record.getTrackModels();
                // Parsed before the note is overwritten below, since syncRecordDates compares old
                // and new carriers and events.
                BackendTrackModels preTrackModels = trackRecord.getNote() != null ? new Gson().fromJson(trackRecord.getNote(), BackendTrackModels.class) : null;
                if (bizTrackModels != null) {
                    trackRecord.setNote(new Gson().toJson(bizTrackModels, BackendTrackModels.class));
                    trackRecord.setCategory(bizTrackModels.getCategory());
                    trackRecord.setType(bizTrackModels.getFirstCarrierType());
                    trackRecord.setCode(bizTrackModels.getSecondCarrierType());
                    // Runs while the archived and notified flags still hold their stored values.
                    syncCarrierFlags(trackItem, bizTrackModels, trackRecord);
                    final BackendTrackModels.TrackDetail detail = bizTrackModels.getDetail();
                    if (detail != null) {
                        trackRecord.setSource(new Gson().toJson(detail));
                    } else {
                        trackRecord.setSource(null);
                    }
                    // May become null when none of the three dates yields a usable value.
                    Date latestEventDate = getLatestEventDate(bizTrackModels);
                    trackRecord.setUpdateTime(latestEventDate);
                    syncRecordDates(bizTrackModels, preTrackModels, trackRecord);
                } else {
                    // Without returned models the result, carriers and both flags are reset, while
                    // rank and sync time stay as they were.
                    trackRecord.setNote(null);
                    trackRecord.setCategory(0);
                    trackRecord.setType(0);
                    trackRecord.setCode(0);
                    trackRecord.setArchived(false);
                    trackRecord.setNotified(false);
                    trackRecord.setSource(null);
                }
                trackRecord.setTitle(record.getTitle());
            }
        }
        trackRecordStore.updateRecords(syncRecords);
        return syncRecords;
    }

    /**
     * 根据请求中单号,运输商是否修改,以及服务端返回的第一,第二运输商,更新两个运输商对应的状态.
     * 请求没有修改时只记录返回的运输商与请求不一致的日志.
     */
    private static void syncCarrierFlags(TrackItem trackItem, BackendTrackModels trackModels, TrackRecord trackRecord) {
        int trackItemFirstCarrierType = trackItem.getCarrierId();
        int trackItemSecondCarrierType = trackItem.getCarrierType();
        final int carrierType = trackModels.getFirstCarrierType();
        final int carrierType1 = trackModels.getSecondCarrierType();
        // Read at entry, so the branches below see the stored flags rather than values changed
        // earlier in this call.
        boolean currentIsArchive = trackRecord.isArchived();
        boolean currentNotify = trackRecord.isNotified();
        // When neither the number nor the carrier was edited, the flags stay untouched. A mismatch
        // between a non-zero requested carrier and the returned one is only logged.
        if (!trackItem.isNumberChanged() && !trackItem.isCarrierChanged()) {
            if (trackItemFirstCarrierType != 0 && trackItemFirstCarrierType != carrierType) {
                String json = new Gson().toJson(trackModels);
                Logger.warn(TAG, "当次查询用户无修改，但是返回的第一运输商改变,单号:%s,请求:%d,当前数据库:%d,返回:%d,完整结果:%s", trackItem.getTrackingNumber(), trackItemFirstCarrierType, trackRecord.getType(), carrierType, json);
            }
            if (trackItemSecondCarrierType != 0 && trackItemSecondCarrierType != carrierType1) {
                String json = new Gson().toJson(trackModels);
                Logger.warn(TAG, "当次查询用户无修改，但是返回的第二运输商改变,单号:%s,请求:%d,当前数据库:%d,返回:%d,完整结果:%s", trackItem.getTrackingNumber(), trackItemSecondCarrierType, trackRecord.getCode(), carrierType1, json);
            }
            return;

        }
        //有修改需要判断具体的修改.下面是按照主次运输商,判断是否收藏,通知
        //重新根据新的服务器返回申明更新
        if (carrierType == 0) {
            //目前是未知,需要重新查
            trackRecord.setArchived(false);
        } else if (carrierType == trackItemFirstCarrierType) {
            // Example: the request has carrierId 100 and carrierType 200, and the number was
            // edited. A returned first carrier of 100 sets archived, while 0 or any value other
            // than 100 and 200 clears it.
            if (trackItem.isNumberChanged()) {
                //单号修改标星
                trackRecord.setArchived(true);
            }
        } else if (carrierType == trackItemSecondCarrierType) {
            if (trackItem.isCarrierChanged()) {
                //运输商修改标星
                trackRecord.setArchived(true);
            } else {
                // 运输商没有修改,返回的第一运输商是请求的第二运输商,沿用对应的状态
                trackRecord.setArchived(currentNotify);
            }
        } else {
            //第一运输商变了.需要重新查
            trackRecord.setArchived(false);
        }
        // Notified follows the returned second carrier. A value of 0 or an unmatched carrier
        // clears it. A match with carrierType sets it when the carrier was edited, and a match
        // with carrierId sets it when the number was edited.
        if (carrierType1 == 0) {
            //目前是未知,需要重新查
            trackRecord.setNotified(false);
        } else if (carrierType1 == trackItemSecondCarrierType) {
            //Notify 请求的第二运输商等于服务端返回
            if (trackItem.isCarrierChanged()) {
                //运输商修改标星
                trackRecord.setNotified(true);
            }
        } else if (carrierType1 == trackItemFirstCarrierType) {
            //返回的第二运输商是请求的第一运输商
            if (trackItem.isNumberChanged()) {
                trackRecord.setNotified(true);
            } else {
                // 单号运输商没动第二运输商和请求不一样
                trackRecord.setNotified(currentIsArchive);
            }
        } else {
            trackRecord.setNotified(false);
        }
    }

    /**
     * 根据新旧查询结果更新rank和同步时间
     */
    private static void syncRecordDates(BackendTrackModels biz, BackendTrackModels pre, TrackRecord trackRecord) {
        if (biz == null) {
            return;
        }
        // Rank is taken only when the result has a detail. Otherwise it is null and the rank
        // update below cannot run.
        Integer rank = biz.getDetail() != null ? biz.getRank() : null;
        int newFirstCarrierType = biz.getFirstCarrierType();
        int newSecondCarrierType = biz.getSecondCarrierType();
        Date newTime = getLatestEventDate(biz);
        boolean hadDataNew1 = TrackUtils.hasItems(biz.getFirstCarrierEvents());
        boolean hadDataNew2 = TrackUtils.hasItems(biz.getSecondCarrierEvents());
        // Without a previous note, the old carriers count as 0 with no events, so any non-zero
        // returned carrier counts as a change below.
        int oldFirstCarrierType = 0;
        int oldSecondCarrierType = 0;
        boolean hadDataOld1 = false, hadDataOld2 = false;
        if (pre != null) {
            oldFirstCarrierType = pre.getFirstCarrierType();
            oldSecondCarrierType = pre.getSecondCarrierType();
            hadDataOld1 = TrackUtils.hasItems(pre.getFirstCarrierEvents());
            hadDataOld2 = TrackUtils.hasItems(pre.getSecondCarrierEvents());
        }

        boolean effective = TrackUtils.isRecordChanged(
                trackRecord.getRank(), trackRecord.getSyncTime(),
                oldFirstCarrierType, oldSecondCarrierType, hadDataOld1, hadDataOld2,
                rank, newTime,
                newFirstCarrierType, newSecondCarrierType, hadDataNew1, hadDataNew2);

        // An effective change disables the record, and this method never sets it back to enabled.
        if (effective) {
            // 数据有效变化
            trackRecord.setEnabled(false);
        }

        // A change of either carrier since the previous note drops rank and sync time, which
        // leaves a null rank for the check below.
        if (newFirstCarrierType != oldFirstCarrierType || newSecondCarrierType != oldSecondCarrierType) {
            // 清空rank,同步时间
            trackRecord.setRank(null);
            trackRecord.setSyncTime(null);
        }
        // Example: with no previous note, returned carriers 5 and 0, and rank 3, the carriers
        // differ from 0 and 0, so rank is cleared. The stored rank is then null and 3 is non-zero,
        // so rank 3 and the latest event date are stored. A new rank of 0 or null never
        // overwrites.
        if ((effective || trackRecord.getRank() == null || trackRecord.getRank() == 0) && rank != null && rank != 0) {
            // 更新rank和同步时间
            trackRecord.setRank(rank);
            trackRecord.setSyncTime(newTime);
        }
    }

    /**
     * @param trackModels 查询返回结果
     * @return 最新事件时间
     */
    private static Date getLatestEventDate(BackendTrackModels trackModels) {
        // Takes the newest of the last event, last update and status dates, ignoring any that
        // parse to exactly DateParser.currentTime.
        if (trackModels == null) {
            return null;
        }
        String[] dates = new String[]{
                trackModels.getLastEventDate(),
                trackModels.getLastUpdateDate(),
                trackModels.getStatusDate()
        };
        // 用0作为比较的初始值,等于默认时间的日期不参与比较
        long now = DateParser.currentTime.getTime();
        // Starting at 0 means a result of 0 is read as no date. For example, parsed times 5000,
        // 8000 and one equal to DateParser.currentTime give 8000, while three dates equal to it
        // give null.
        long ms = 0;
        for (String s : dates) {
            Date d = DateParser.parse(s);
            long dt = d.getTime();
            if (dt != now && dt > ms) {
                ms = d.getTime();
            }
        }
        // 没日期就没日期
        return ms != 0 ? new Date(ms) : null;
    }
}
