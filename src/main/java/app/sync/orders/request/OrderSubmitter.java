/*
 * Sends locally changed orders to the server and sorts the answer. submit keeps the plan and posts
 * every snapshot in plan.entries.messagesById in one request. SubmitResponseListener passes the
 * reply to handleResponse, which builds plan.updatedIndex and returns the plan through onLoaded.
 * Network failures reach onError through SubmitErrorListener.
 */
package app.sync.orders.request;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.main.util.log.Logger;
import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.sync.model.TrackNoSyncOrderModel;
import app.sync.model.TrackSyncResult;
import app.msg.sync.model.PendingIndex;
import app.msg.sync.model.SyncPlan;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

/**
 * 推送修改到服务器
 */
public class OrderSubmitter {

    public static final String LOG_TAG = "e.a.b.a.b.a.g";
    private BuyerApi api;
    private BuyerRequest localStore;
    private SyncPlan plan;
    private ApiJsonRequest request;
    SyncCallback callback;

    public OrderSubmitter(BuyerApi buyerApi, BuyerRequest buyerRequest) {

        api = buyerApi;
        localStore = buyerRequest;
    }


    public void submit(SyncPlan plan) {
        this.plan = plan;
        // An empty map sends nothing and fires no callback; the plan gets an empty updatedIndex.
        if(plan.entries.messagesById.size() != 0) {
            request = api.submitOrderChanges(plan.entries.messagesById.values(), new SubmitResponseListener(this), new SubmitErrorListener(this));
            localStore.addPendingRequest(request);
            Logger.debug(LOG_TAG, "发送提交请求", new Object[0]);
        }else{
            plan.updatedIndex = new PendingIndex();
        }
    }

    void handleResponse(ApiResponse<TrackSyncResult> response) {
        // A non-zero code reports a null error and leaves updatedIndex unset.
        if(response.getCode() != 0) {
            Logger.debug(LOG_TAG, "提交请求返回失败");
            callback.onError(null);
            return;
        }

        TrackSyncResult data = response.getData();
        List<TrackNoSyncOrderModel> successTrackInfos = data.getSuccessTrackInfos();
        List<TrackNoSyncOrderModel> failedTrackInfos = data.getFailedTrackInfos();

        // Failed numbers go to removedIds, successful ones to entriesByKey with their returned
        // model, and submitted numbers that appear in neither list go to addedIds.
        PendingIndex pendingIndex = new PendingIndex();

        if(failedTrackInfos.size() != 0) {
            Logger.debug(LOG_TAG, "有单号修改失败 :%s", failedTrackInfos);
            for (TrackNoSyncOrderModel successTrackInfo : failedTrackInfos) {
                pendingIndex.removedIds.add(successTrackInfo.getTrackNo());
            }
        }

        // process the success list
        for (TrackNoSyncOrderModel trackInfo : successTrackInfos) {
            pendingIndex.entriesByKey.put(trackInfo.getTrackNo(), trackInfo);
        }


        // Example: submitting A, B and C, where A succeeds and B fails, gives entriesByKey {A},
        // removedIds {B} and addedIds {C}.
        Set<String> synced = new HashSet<>(plan.entries.messagesById.keySet());
        for (TrackNoSyncOrderModel orderModel : successTrackInfos) {
            synced.remove(orderModel.getTrackNo());
        }
        for (TrackNoSyncOrderModel failedTrackInfo : failedTrackInfos) {
            synced.remove(failedTrackInfo.getTrackNo());
        }

        // 返回结果里没有的单号
        pendingIndex.addedIds.addAll(synced);

        plan.updatedIndex = pendingIndex;
        callback.onLoaded(plan);
    }

    public void cancel() {
        if(request != null){
            request.cancel();
            request = null;
        }
        plan = null;
    }

    public void setCallback(SyncCallback callback) {
        this.callback = callback;
    }
}
