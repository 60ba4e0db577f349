/*
 * Runs one sync at a time over a SyncPlan. startSync hands the plan to an OrderSubmitter and an
 * OrderFetcher that call back here; onLoaded merges the plan's indexes into TrackRecordChanges by
 * comparing each remote entry with TrackRecordDal, writes them, and reports through finishSync.
 * currentTask is the shared state: it blocks a second start, it is what onLoaded works on, and it
 * is cleared before the listener hears the result. onError ends the sync as failed, and reset
 * drops it without a report.
 */
package app.sync.core;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.sync.model.TrackNoSyncOrderModel;
import app.msg.sync.model.SyncPlan;
import app.msg.sync.model.TrackRecordChanges;
import app.sync.orders.request.OrderFetcher;
import app.sync.orders.request.OrderSubmitter;
import app.sync.orders.request.SyncCallback;
import app.main.util.log.Logger;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.commonbusinesslayer.TrackUtils;
import belmevo.app.fundamental.Tools.DateParser;
import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

/**
 * Merges the results of a {@link SyncPlan} into {@link TrackRecordChanges} and writes them to the
 * track record database.
 * 功能描述:将{@link SyncPlan}的结果合并为{@link TrackRecordChanges}，并写入单号数据库。
 */
class TrackSyncManager implements SyncCallback {
    public final static String TAG = "e.a.b.a.b.i";
    private final OrderSubmitter trackRecordUpdater;
    private final OrderFetcher emailSyncer;
    /**
     * The same instance is posted by startSync and cancelled by reset.
     */
    private final Runnable timeoutRunnable = new SyncTimeoutRunnable(this);
    private TrackRecordDal trackRecordDao;
    private SyncResultListener listener;
    private SyncPlan currentTask;


    TrackSyncManager(BuyerApi buyerApi, BuyerRequest buyerRequest, TrackRecordDal trackRecordDao) {
        this(
                trackRecordDao,
                new OrderSubmitter(buyerApi, buyerRequest),
                new OrderFetcher(buyerApi, buyerRequest)
        );
    }

    /**
     * Dedupes by tracking number across three passes. Numbers in pendingIds are skipped from the
     * start; each entry of updatedIndex and then of removedIndex is classified only the first time
     * its number appears. Numbers from any index's addedIds that are still unseen and exist
     * locally go to removedRecords. Example: pendingIds {A}, updatedIndex {A,B}, removedIndex
     * {B,C}, addedIds {C,D}, with D stored locally. A is skipped, B and C are classified, and D is
     * removed.
     */
    private TrackRecordChanges buildSyncResult(SyncPlan plan) {
        HashSet<String> pendingIdSet = new HashSet<>(plan.pendingIds);
        TrackRecordChanges changesBundle = new TrackRecordChanges();
        for (TrackNoSyncOrderModel track : plan.updatedIndex.entriesByKey.values()) {
            String trackNo = track.getTrackNo();

            if (pendingIdSet.contains(trackNo)) {
                continue;
            }

            classifyTrack(track, changesBundle);
            pendingIdSet.add(trackNo);
        }
        for (TrackNoSyncOrderModel track : plan.removedIndex.entriesByKey.values()) {
            String trackNo = track.getTrackNo();

            if (pendingIdSet.contains(trackNo)) {
                continue;
            }

            classifyTrack(track, changesBundle);
            pendingIdSet.add(trackNo);
        }

        HashSet<String> removedIds = new HashSet<>(plan.addedIndex.addedIds);
        removedIds.addAll(plan.updatedIndex.addedIds);
        removedIds.addAll(plan.removedIndex.addedIds);
        for (String trackNo : removedIds) {
            if (pendingIdSet.contains(trackNo)) {
                continue;
            }

            TrackRecord coreRecordMO = trackRecordDao.findRecord(trackNo);
            if (coreRecordMO != null) {
                pendingIdSet.add(trackNo);
                changesBundle.removedRecords.add(coreRecordMO);
            }
        }
        return changesBundle;
    }

    @Override
    public void onError(VolleyError error) {
        this.finishSync(false);
    }

    /**
     * Unlike finishSync, this reports nothing to the listener.
     */
    void reset() {
        this.currentTask = null;
        Dispatcher.cancel(this.timeoutRunnable);

        this.trackRecordUpdater.cancel();
        this.emailSyncer.cancel();
    }

    TrackSyncManager(TrackRecordDal trackRecordDao, OrderSubmitter trackRecordUpdater, OrderFetcher emailSyncer) {
        this.trackRecordDao = trackRecordDao;

        this.trackRecordUpdater = trackRecordUpdater;
        this.trackRecordUpdater.setCallback(this);

        this.emailSyncer = emailSyncer;
        this.emailSyncer.setCallback(this);
    }

    @Override
    public void onLoaded(SyncPlan task) {

        // 合并结果
        if (this.currentTask.removedIndex == null || this.currentTask.updatedIndex == null) {
            return;
        }
        Logger.info(TAG, "同步单号完成,写入数据库");
        this.currentTask.changes = this.buildSyncResult(this.currentTask);
        //数据库进行写操作
        this.saveResult(this.currentTask.changes);
        this.finishSync(true);
    }

    /**
     * Returns false and leaves the running plan untouched while another is in progress. If the
     * caller already filled both indexes, the merge is posted at once instead of waiting for the
     * workers.
     */
    boolean startSync(SyncPlan task) {
        if (this.currentTask != null) {
            Logger.info(TAG, "单号同步正在执行");
            return false;
        }

        Logger.info(TAG, "开始提交/获得更新");
        this.currentTask = task;
        this.trackRecordUpdater.submit(task);
        this.emailSyncer.fetch(task);

        // 两个索引都已存在时, 投递合并任务
        if (task.removedIndex != null && task.updatedIndex != null) {
            Dispatcher.post(this.timeoutRunnable);
        }

        return true;
    }

    /**
     * An unknown number becomes a new record with defaults and level -1000, placed in
     * updatedRecords, which saveResult inserts. A known record goes to addedRecords, which
     * saveResult updates. Its number is added to addedIds when pinned differs from isAbroad. It
     * goes to updatedIds, with local detail cleared, when type or code differ from w1 or w2.
     * Otherwise it goes to removedIds, with enabled set to false, when hasSameTrackData is true.
     * Remote fields are copied in last either way.
     */
    private void classifyTrack(TrackNoSyncOrderModel track, TrackRecordChanges bundle) {
        String trackNo = track.getTrackNo();

        TrackRecord record = this.trackRecordDao.findRecord(trackNo);
        if (record == null) {
            record = new TrackRecord();
            record.setNumber(trackNo);
            trackRecordDao.applyDefaults(record);
            record.setLevel(-1000);
            bundle.updatedRecords.add(record);
        } else {
            bundle.addedRecords.add(record);
            if (record.getPinned() != track.isAbroad()) {
                bundle.addedIds.add(trackNo);
            }

            if (record.getType() != track.getW1() || record.getCode() != track.getW2()) {
                this.resetTrackRecord(record);
                bundle.updatedIds.add(trackNo);
            } else if (this.hasSameTrackData(track, record)) {
                bundle.removedIds.add(trackNo);
                record.setEnabled(false);
            }
        }

        // 服务器的更新数据同步到本地
        this.fillTrackRecord(track, record);
    }

    /**
     * Sets step to 8 on every record it touches. category and source are taken from the entry only
     * when z0 is non-empty and the record has no note; a record just reset has no note, so it
     * accepts them.
     */
    private void fillTrackRecord(TrackNoSyncOrderModel track, TrackRecord record) {
        Date ut = DateParser.parseDate(track.getUt());
        record.setRemark(track.getRemark());
        record.setType(track.getW1());
        record.setCode(track.getW2());
        record.setEventDate(ut);
        record.setFlag(track.getTimestamp());
        record.setPinned(track.isAbroad());
        record.setStep(8);
        record.setArchived(track.isW1Updated());
        record.setNotified(track.isW2Updated());
        record.setVersion(track.getTag());
        record.setComment(track.getTid());

        String dataZ0 = track.getZ0();
        if (!TextUtils.isEmpty(dataZ0)) {
            String record_emails = record.getNote();
            if (TextUtils.isEmpty(record_emails)) {
                record.setCategory(track.getE());
                record.setSource(dataZ0);
            }
        }

    }

    /**
     * Inserts run before updates and deletes, each on a fresh list copy.
     */
    void saveResult(TrackRecordChanges addChangesBundle) {
        this.trackRecordDao.insertRecords(new ArrayList<>(addChangesBundle.updatedRecords));
        this.trackRecordDao.updateRecords(new ArrayList<>(addChangesBundle.addedRecords));
        this.trackRecordDao.deleteRecords(new ArrayList<>(addChangesBundle.removedRecords));
    }

    /**
     * Clears the note along with the other detail fields, so hasSameTrackData returns false for
     * this record until a note is stored again.
     */
    private void resetTrackRecord(TrackRecord record) {
        record.setNote(null);
        record.setCategory(0);
        record.setSource(null);
        record.setTitle(null);
        record.setUpdateTime(null);
        record.setLevel(-1000);
        record.setRank(null);
        record.setSyncTime(null);
        record.setArchived(false);
        record.setNotified(false);
        record.setVersion(null);
        record.setComment(null);
    }


    /**
     * Returns false when the entry has ph 0 or no tt, when the record has no note, or when the
     * note does not parse as BackendTrackModels JSON. Otherwise TrackUtils.isRecordChanged
     * decides, from the record's rank and sync time, the parsed w1 and w2, whether se and fe hold
     * items, and the entry's values.
     */
    private boolean hasSameTrackData(TrackNoSyncOrderModel track, TrackRecord record) {
        if (track.getPh() == 0 || TextUtils.isEmpty(track.getTt())) {
            return false;
        }
        int w1 = track.getW1();
        int w2 = track.getW2();
        boolean isse = track.isSe();
        boolean isfe = track.isFe();
        Date tt = DateParser.parseDate(track.getTt());
        Integer pc = track.getPh();


        String detail_dt = record.getNote();
        if (TextUtils.isEmpty(detail_dt)) {
            return false;
        }
        BackendTrackModels backendTrackModels;
        try {
            Gson gson = new Gson();
            backendTrackModels = gson.fromJson(detail_dt, BackendTrackModels.class);
        } catch (Exception e) {
            return false;
        }
        if (backendTrackModels == null) {
            return false;
        }
        int w1dt = backendTrackModels.getW1();
        int w2dt = backendTrackModels.getW2();
        boolean isse_dt = TrackUtils.hasItems(backendTrackModels.getSe());
        boolean isfe_dt = TrackUtils.hasItems(backendTrackModels.getFe());;
        return TrackUtils.isRecordChanged(record.getRank(), record.getSyncTime(), w1dt, w2dt, isse_dt, isfe_dt, pc, tt, w1, w2, isfe, isse);
    }

    // 设置监听器 (同步完成后的结果会回调这个)
    public void setListener(SyncResultListener handler) {
        this.listener = handler;
    }

    /**
     * currentTask is cleared before the callback, so the listener may call startSync again from
     * inside onSyncResult.
     */
    private void finishSync(boolean result) {
        Logger.info(TAG, "调用回调,isSucceed:" + result);
        SyncPlan callTask = this.currentTask;
        this.currentTask = null;

        this.trackRecordUpdater.cancel();
        this.emailSyncer.cancel();

        this.listener.onSyncResult(result, callTask);
    }

    public SyncPlan getCurrentTask() {
        return this.currentTask;
    }

    interface SyncResultListener {
        /**
         * Reports the success or failure of a sync task. 功能描述:报告同步任务是成功还是失败。
         */
        void onSyncResult(boolean isSucceed, SyncPlan task);
    }

}
