/*
 * Keeps local order records in step with the server. Syncing starts at construction only for a
 * member whose user type is 4, and later whenever a login event reports a member change. A full
 * sync asks AllOrdersRequester for every server order number, passes the resulting SyncPlan to the
 * fetcher through onLoaded, and learns the outcome in onSyncResult. That outcome is posted as a
 * VersionedChanges event on the EventBus and dispatched as a ChangeBundle to observers. Between
 * syncs, database change events become snapshots in pendingUpdates and re-arm a debounced
 * timeoutTask. The fields started, syncState and orderSynced decide what each callback does.
 */
package app.sync.core;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.user.LoginManager2;
import app.user.UserStatusChangedEvent;
import app.main.util.log.Logger;
import app.buyer.BuyerConfiguration;
import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.sync.model.TrackRecordSnapshot;
import app.msg.sync.model.ChangeBundle;
import app.msg.sync.model.MsgIndex;
import app.msg.sync.model.SyncPlan;
import app.msg.sync.model.TrackRecordChanges;
import app.msg.sync.model.VersionedChanges;
import app.sync.orders.request.AllOrdersRequester;
import app.sync.orders.request.SyncCallback;
import de.greenrobot.event.EventBus;
import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.trackrecorddal.ResultBundle;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * The constructor registers this object with the fetcher, submitter, requester, DAO and login
 * manager, so their callbacks land in the methods below.
 */
public class OrderSyncManager implements TrackSyncManager.SyncResultListener, SyncCallback, TrackSyncHandler.SyncListener {

    public static final String LOG_TAG = "e.a.b.a.b.m";
    private final Runnable retryTask;
    private final Runnable timeoutTask;

    private final LoginManager2 networkMonitor;

    private TrackSyncHandler submitter;

    TrackSyncManager fetcher;
    private AllOrdersRequester allOrdersRequester;

    /**
     * retryDelay is read from getSyncPendingDelay and delays timeoutTask; timeoutDelay is read
     * from getSyncRetryDelay and delays retryTask.
     */
    private int retryDelay;
    private int timeoutDelay;

    private TrackRecordDal recordDao;

    @Deprecated
    final EventBus eventBus;

    /** 0: syncing, 1: idle, -1: failed */
    private int syncState = 1;
    /**
     * Set true after a full sync succeeds and cleared by stop or by a failed submission; a later
     * successful submission while it is false starts a new full sync.
     */
    private boolean orderSynced = false;
    private boolean started = false;

    /**
     * resultObservable is a field initializer, so it already exists when its registry gets a
     * listener here. The callback wiring is done before start so that the first fetch has
     * somewhere to report. When the user is not a type-4 member, step-4 records are deleted
     * instead and the returned changes are dropped.
     */
    OrderSyncManager(TrackSyncHandler submitter, TrackSyncManager fetcher, AllOrdersRequester requester, TrackRecordDal dal, LoginManager2 netWorkMonitor, EventBus bus, BuyerConfiguration config) {
        this.retryTask = new RetryRunnable(this);
        this.timeoutTask = new SyncSubmitRunnable(this);
        this.submitter = submitter;
        this.fetcher = fetcher;
        this.allOrdersRequester = requester;
        this.recordDao = dal;
        // A null bus, as the second constructor passes, gets a private EventBus so that post and
        // register still work.
        this.eventBus = bus == null ? new EventBus() : bus;
        this.networkMonitor = netWorkMonitor;
        retryDelay = config.getSyncPendingDelay();
        timeoutDelay = config.getSyncRetryDelay();
        resultObservable.registry.addListener(new EmailSyncRunnableHolder(this));
        requester.setCallback(this);
        fetcher.setListener(this);

        submitter.setListener(this);

        recordDao.registerEventListener(this);
        networkMonitor.registerSubscriber(this);

        boolean userLogin = networkMonitor.isMember() && networkMonitor.getUserInfo() != null && networkMonitor.getUserInfo().getUserType() == 4;
        if (userLogin) {
            start();
        } else {
            collectUnsentOrders();
        }
    }

    /**
     * Builds the handler, fetcher and requester over the same DAO; networkMonitor goes to the
     * TrackSyncHandler, loginManager2 becomes this manager's login monitor, and the bus is left
     * null.
     */
    OrderSyncManager(LoginManager2 networkMonitor, BuyerApi buyerApi, BuyerRequest buyerRequest, BuyerConfiguration buyerConfiguration, TrackRecordDal trackRecordDal, LoginManager2 loginManager2) {
        this(new TrackSyncHandler(trackRecordDal, networkMonitor), new TrackSyncManager(buyerApi, buyerRequest, trackRecordDal), new AllOrdersRequester(buyerApi, buyerRequest, trackRecordDal), trackRecordDal, loginManager2, null, buyerConfiguration);
    }

    /**
     * Snapshots of local changes keyed by order number; created on the first change after a sync
     * and cleared when a full sync starts.
     */
    MsgIndex pendingUpdates;

    private void start() {
        started = true;
        sync();
    }

    /**
     * Returns the step-4 records as removedRecords and deletes them from the DAO in one batch;
     * when none match, the delete is skipped entirely.
     */
    private TrackRecordChanges collectUnsentOrders(){
        TrackRecordChanges result = new TrackRecordChanges();
        List<TrackRecord> allRecords = recordDao.getAllRecords();
        List<TrackRecord>  trackRecords = new ArrayList<>();
        for (TrackRecord record : allRecords) {
            if(record.getStep() == 4){
                trackRecords.add(record);
                result.removedRecords.add(record);
            }
        }
        if (trackRecords.size()!=0) {
            recordDao.deleteRecords(trackRecords);
        }
        return result;
    }

    /**
     * Clearing started makes sync and database events return early until start runs again;
     * clearing orderSynced makes the next successful submission trigger a full sync.
     */
    private void stop() {
        started = false;
        allOrdersRequester.cancel();
        fetcher.reset();
        orderSynced = false;
        Dispatcher.removeCallbacks(timeoutTask);
    }

    /**
     * Does nothing when stopped or while a full fetch is in flight. Otherwise it discards the
     * fetcher's task and pendingUpdates and cancels both delayed tasks, since the new scan rereads
     * every record from the DAO. syncState 0 then marks the cycle that onSyncResult will close.
     */
    public void sync() {
        if (!started) {
            Logger.debug(LOG_TAG, "服务未启动,不执行同步", new Object[0]);
            return;
        }
        if (allOrdersRequester.isRunning()) {
            Logger.debug(LOG_TAG, "同步请求正在执行", new Object[0]);
            return;
        }
        Logger.debug(LOG_TAG, "开始同步单号", new Object[0]);
        fetcher.reset();
        pendingUpdates = null;
        Dispatcher.removeCallbacks(timeoutTask);
        Dispatcher.removeCallbacks(retryTask);
        syncState = 0;
        allOrdersRequester.fetch();
    }

    /**
     * Count 4 is ignored outright, and every event is dropped while a full fetch runs, because
     * that scan reads the records itself. Only counts 1 and 2 are processed.
     */
    public void onEventMainThread(final ResultBundle event) {
        if(event.getCount() == 4){
            return;
        }

        if (!started) { return; }
        if (allOrdersRequester.isRunning()) {
            return;
        }
        Logger.debug(LOG_TAG, "监听到数据库变动", new Object[0]);
        HashMap<TrackRecord, TrackRecord> oldDataCopy = event.getMapCopy();
        int count = event.getCount();
        if (count != 2 && count != 1) {
            Logger.error(LOG_TAG, "未知的修改类型");
        } else {
            // process change list in to add to pending changes
            for (TrackRecord record : event.getItems()) {
                int localState = record.getStep();
                if (localState == 4) {
                    // The record is wiped back to defaults before its snapshot is taken.
                    resetOrder(record);
                    recordPendingChange(record);
                    // 提交变动
                } else if (localState == 0
                    || localState == 1
                    || localState == 2) {
                    TrackRecord oldRecord = oldDataCopy.get(record);
                    // If the old copy exists but its step was not 0, the step is left unchanged
                    // and the record is still queued below.
                    if (oldRecord == null) {
                        record.setStep(1);
                    } else if (oldRecord.getStep() == 0) {
                        // 更新前是正常的
                        if (TextUtils.equals(oldRecord.getRemark(), record.getRemark())
                            && oldRecord.getPinned() == record.getPinned()
                            && oldRecord.getType() == record.getType()
                            && oldRecord.getCode() == record.getCode()
                            && equalsSafe(oldRecord.getVersion(), record.getVersion())) {
                            // 所有字段都没变,不需要更新
                            continue;
                        } else {
                            record.setStep(2);
                        }
                    }
                    // 提交变动
                    recordPendingChange(record);
                } else if (localState == 8) {
                    record.setStep(0);
                }
            }
        }
    }

    /**
     * Debounces submission: each call removes the pending timeoutTask and posts it again. With
     * retryDelay D, three changes one second apart produce a single run D after the last change.
     */
    final void scheduleTimeout() {
        Dispatcher.removeCallbacks(timeoutTask);
        Dispatcher.postDelayed(timeoutTask, retryDelay);
    }

    /**
     * Restores fixed defaults and stamps createTime with the current time; the number and step are
     * left untouched.
     */
    private void resetOrder(TrackRecord trackRecord) {
        trackRecord.setType(0);
        trackRecord.setCode(0);
        trackRecord.setCategory(Integer.valueOf(0));
        trackRecord.setSource(null);
        trackRecord.setPinned(Boolean.valueOf(false));
        trackRecord.setFlag(Integer.valueOf(2));
        trackRecord.setEnabled(Boolean.valueOf(true));
        trackRecord.setCreateTime(new Date(System.currentTimeMillis()));
        trackRecord.setNote(null);
        trackRecord.setTitle(null);
        trackRecord.setLevel(null);
        trackRecord.setSyncTime(null);
        trackRecord.setRank(null);
        trackRecord.setArchived(false);
        trackRecord.setNotified(false);
        trackRecord.setVersion(null);
        trackRecord.setComment(null);
    }

    /**
     * True when both values are null or the same object, or when obj1.equals(obj2); a null
     * compared with a non-null gives false in either order.
     */
    public static boolean equalsSafe(Object obj1, Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    /**
     * A later change to the same number replaces its earlier snapshot. If the fetcher has a task
     * in progress, the number also joins that task's pendingIds, and then the timeout is re-armed.
     */
    private void recordPendingChange(TrackRecord trackRecord) {
        if(pendingUpdates == null) {
            pendingUpdates = new MsgIndex();
        }
        Logger.debug(LOG_TAG, "数据库有变动,提交修改", new Object[0]);
        TrackRecordSnapshot snapshot = new TrackRecordSnapshot(trackRecord);
        pendingUpdates.messagesById.put(trackRecord.getNumber(), snapshot);
        SyncPlan task = fetcher.getCurrentTask();
        if (task != null) {
            task.pendingIds.add(trackRecord.getNumber());
        }
        scheduleTimeout();
    }

    /**
     * Code -1 stops syncing; a member change stops and restarts, which clears state and launches a
     * fresh full sync.
     */
    public void onEventMainThread(UserStatusChangedEvent event) {
        if (event.getCode() == -1) {
            stop();
        } else if (event.isMemberChanged()) {
            stop();
            start();
        }
    }

    public void unregister(Object subscriber) {
        eventBus.unregister(subscriber);
    }

    public void register(Object subscriber) {
        // Checking isRegistered first makes a repeated register call with the same subscriber a
        // no-op.
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    /**
     * State codes posted in this class: 0 after a full sync, 1 after a submission, and 3 for
     * removed records reported by onResult.
     */
    private void postSyncResult(int state, TrackRecordChanges changes) {
        eventBus.post(new VersionedChanges(state, changes));
    }

    /**
     * Observers of ChangeBundle results; onError and the full-sync branch of onSyncResult dispatch
     * to them with the current syncState.
     */
    private belmevo.app.fundamental.Tools.lifecycleobserver.EventDispatcher<ChangeBundle> resultObservable = new belmevo.app.fundamental.Tools.lifecycleobserver.EventDispatcher<>();

    /** Raw interface for observation. */
    public belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry<ChangeBundle> getResultObservable() {
        return resultObservable.registry;
    }

    /**
     * Same as getResultObservable.
     */
    public belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry<ChangeBundle> getEventObservable() {
        return getResultObservable();
    }

    @Override
    public void onResult(TrackRecordChanges changes) {
        // Posts only when records were removed; null or empty changes produce no event.
        if(changes !=null && changes.removedRecords.size()>0) {
            postSyncResult(3, changes);
        }
    }

    @Override
    public void onLoaded(SyncPlan syncPlan) {
        fetcher.startSync(syncPlan);
    }

    @Override
    public void onError(VolleyError error) {
        // Also reached with a null error when the server answers with a non-zero code. Observers
        // are told of the failure with no changes, and retryTask is posted after timeoutDelay.
        Logger.debug(LOG_TAG, "获取全部请求网络错误,同步失败:%s", error);
        syncState = -1;
        resultObservable.dispatch(new ChangeBundle(syncState, null));
        Dispatcher.postDelayed(retryTask, timeoutDelay);
    }

    /**
     * Callback for submission/fetching is finished
     */
    @Override
    public void onSyncResult(boolean success, SyncPlan task) {
        // syncState 0 means this result closes a full sync started by sync; any other state means
        // it belongs to a submission of local changes.
        if (syncState == 0) {
            if (success) {
                orderSynced = true;
                syncState = 1;
                Logger.debug(LOG_TAG, "同步单号完成,标记未读单号%s", task.changes.removedIds);

                postSyncResult(0, task.changes);
            } else {
                syncState = -1;
                Logger.debug(LOG_TAG, "同步失败", new Object[0]);
                Dispatcher.postDelayed(retryTask, timeoutDelay);
            }
            resultObservable.dispatch(
                new ChangeBundle(syncState, task.changes));
        } else {
            if (success) {
                // A submission that succeeds before any full sync has completed triggers one.
                if (!orderSynced) {
                    sync();
                }
                Logger.debug(LOG_TAG, "修改提交完成", new Object[0]);
                postSyncResult(1, task.changes);
            } else {
                orderSynced = false;
                Logger.debug(LOG_TAG, "修改提交失败", new Object[0]);
            }
        }
    }


}
