/*
 * Downloads full data for the order numbers that a SyncPlan marks for fetching. fetch keeps the
 * plan and sends a single request for plan.entries.ids. The response goes through
 * FetchResponseListener to handleResponse, which fills plan.removedIndex and returns the plan
 * through onLoaded. Network errors reach onError through FetchErrorListener.
 */
package app.sync.orders.request;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.main.util.log.Logger;
import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.sync.model.TrackInfoResponse;
import app.sync.model.TrackNoSyncOrderModel;
import app.msg.sync.model.PendingIndex;
import app.msg.sync.model.SyncPlan;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

/**
 *
 * 获取请求
 */
public class OrderFetcher {

    public static final String LOG_TAG = "e.a.b.a.b.a.j";
    private ApiJsonRequest request;
    private BuyerApi api;
    private BuyerRequest localStore;
    private SyncPlan plan;
    SyncCallback callback;

    public OrderFetcher(BuyerApi buyerApi, BuyerRequest buyerRequest) {

        api = buyerApi;
        localStore = buyerRequest;
    }


    public void fetch(SyncPlan syncPlan) {
        plan = syncPlan;
        Set<String> fetchIdList = syncPlan.entries.ids;
        // With nothing to fetch, no request is sent and no callback fires; the plan just gets an
        // empty removedIndex.
        if(fetchIdList.size() != 0) {
            request = api.queryOrders(fetchIdList, new FetchResponseListener(this), new FetchErrorListener(this));
            localStore.addPendingRequest(request);
            Logger.debug(LOG_TAG, "发送获得请求", new Object[0]);
        }else{
            plan.removedIndex = new PendingIndex();
        }
    }

    void handleResponse(ApiResponse<TrackInfoResponse> response) {
        // A non-zero code reports a null error and leaves plan.removedIndex unset.
        if(response.getCode() != 0) {
            Logger.debug(LOG_TAG, "单号获取请求失败");
            callback.onError(null);
            return;
        }
        TrackInfoResponse data = response.getData();

        PendingIndex pendingIndex = new PendingIndex();

        List<TrackNoSyncOrderModel>  trackInfos = data.getTrackInfos();

        for (TrackNoSyncOrderModel trackInfo : trackInfos) {
            // get the track record and store
            pendingIndex.entriesByKey.put(trackInfo.getTrackNo(), trackInfo);
        }


        // Requested numbers missing from the response go to addedIds. Example: requesting A, B and
        // C and getting back A and C gives entriesByKey for A and C, and addedIds {B}.
        Set<String> removed = new HashSet<>(plan.entries.ids);
        for (TrackNoSyncOrderModel trackInfo : trackInfos) {
            removed.remove(trackInfo.getTrackNo());
        }

        // 返回结果里没有的单号
        pendingIndex.addedIds.addAll(removed);
        plan.removedIndex = pendingIndex;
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
