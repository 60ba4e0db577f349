/*
 * Loads the server's order info for one track number and reports the outcome once, to the success
 * or error listener given at construction. start() checks login and the local record; a record
 * whose comment already holds an order id goes straight to requestSave, otherwise the saver
 * registers with OrderSyncManager, starts a sync, and waits in onEventMainThread for the result
 * before reading the id again. The request's callbacks come back through MemoSaveResponseListener
 * and MemoSaveErrorListener into deliverResponse and deliverError. Errors found before any request
 * is sent are posted through Dispatcher as MemoErrorPostTask, not delivered inside start().
 */
package belmevo.app.ui.track.editmemo.viewmodel;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.sync.model.OrderResponse;
import app.sync.core.OrderSyncManager;
import app.msg.sync.model.ChangeBundle;
import app.user.LoginManager2;
import belmevo.app.application.dagger.AppComponent;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * 辅助类，用于同步某个单号的附加信息
 */
public class MemoSaver {
    private final OrderSyncManager syncManager;
    private final LoginManager2 loginManager;
    /**
     * Checked together with completed by every delivery path and by the sync event handler; once
     * either is true, later results are dropped.
     */
    private boolean stopped = false;
    /**
     * Set by whichever of deliverResponse or deliverError runs first, so the caller gets exactly
     * one callback even if both a sync failure and a request error arrive.
     */
    private boolean completed = false;
    /**
     * Makes start() run once per instance; a second call returns without posting anything.
     */
    private boolean started = false;
    public final String trackNo;

    private final Response.Listener<ApiResponse<OrderResponse>> successListener;
    private final Response.ErrorListener errorListener;
    private final TrackRecordDal trackRecordDao;
    private ApiJsonRequest request;
    private final BuyerApi memoApi;
    private final BuyerRequest requestQueue;
    private final TrackRecordDal trackRecordDaoSecond;

    public MemoSaver(String trackNo, Response.Listener<ApiResponse<OrderResponse>> successL, Response.ErrorListener errorL) {
        this.trackNo = trackNo;
        AppComponent component = AppComponent.get();
        trackRecordDao = component.getTrackRecordDal();
        memoApi = component.getBuyerApi();
        requestQueue = component.getBuyerRequest();
        syncManager = component.getOrderSyncManager();
        trackRecordDaoSecond = component.getTrackRecordDal();
        loginManager = component.getLoginManager();
        this.successListener = successL;
        this.errorListener = errorL;
    }

    /**
     * The error still goes through deliverError when the task runs, so it obeys the same
     * completed/stopped check as network errors.
     */
    private void postError(String msg) {
        Dispatcher.post(new MemoErrorPostTask(this, msg));
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        if (!loginManager.isMember()) {
            postError("未登录");
            return;
        }
        // 首先检查当前OPN是否可以读取
        TrackRecord record = trackRecordDao.findRecord(trackNo);
        if (record == null) {
            postError("单号不存在");
            return;
        }
        String orderId = record.getComment();
        if (TextUtils.isEmpty(orderId)) {
            // 开始同步
            syncManager.register(this);
            syncManager.sync();
        } else {
            requestSave(orderId);
        }
    }

    /**
     * Sync result handler: version -1 means the sync failed, 1 means it finished and the record is
     * read again for its order id; any other version is ignored and the saver stays registered.
     */
    public void onEventMainThread(ChangeBundle e) {
        // Events that arrive after a result was delivered only unregister; this also cleans up the
        // two early returns below, which deliver an error without unregistering.
        if (stopped || completed) {
            syncManager.unregister(this);
            return;
        }
        switch (e.getVersion()) {
            case -1:
                deliverError(new VolleyError("同步失败"));
                syncManager.unregister(this);
                break;
            case 1:
                // 获取单号id
                TrackRecord record = trackRecordDaoSecond.findRecord(trackNo);
                if (record == null) {
                    deliverError(new VolleyError("单号已删除"));
                    return;
                }
                String orderId = record.getComment();
                if (TextUtils.isEmpty(orderId)) {
                    deliverError(new VolleyError("未能获得单号id"));
                    return;
                }
                requestSave(orderId);
                syncManager.unregister(this);
                break;
        }
    }

    public boolean isCompleted() {
        return completed;
    }

    private void requestSave(String orderId) {
        // Guards against a second request when both start() and a later sync event reach this
        // point.
        if (request != null) {
            return;
        }
        // 添加拉取信息的请求
        request = memoApi.queryOrderInfo(orderId, new MemoSaveResponseListener(this), new MemoSaveErrorListener(this));
        requestQueue.add(request);
    }

    void deliverResponse(ApiResponse<OrderResponse> response) {
        if (completed || stopped) {
            return;
        }
        // Set before calling the listener, so a callback that leads back into this saver finds it
        // already completed.
        completed = true;
        successListener.onResponse(response);
    }

    void deliverError(VolleyError error) {
        if (completed || stopped) {
            return;
        }
        completed = true;
        errorListener.onErrorResponse(error);
    }

    public boolean isStopped(){
        return stopped;
    }
}
