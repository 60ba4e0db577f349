/*
 * Performs the full scan of a sync: fetch sends one request for the server's order summary. The
 * response or error comes back through the two listener classes to handleResponse or onFetchError.
 * handleResponse turns the server numbers into a SyncPlan with buildResult and hands it to the
 * callback's onLoaded. allOrdersRequest is the only state: it is set while a request is out and
 * cleared by any answer or cancel, which is what isRunning reports.
 */
package app.sync.orders.request;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import java.util.Date;
import java.util.List;

import app.main.util.log.Logger;
import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.sync.model.TrackIdentity;
import app.sync.model.TrackIdentityResponse;
import app.sync.model.TrackRecordSnapshot;
import app.msg.sync.model.MsgIndex;
import app.msg.sync.model.PendingIndex;
import app.msg.sync.model.SyncPlan;
import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.fundamental.Tools.DateParser;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * 扫描流程:
 * 1.获取后端所有单号
 * 2.遍历单号
 * 3.根据单号去数据库查找选项
 * 4.如果找不到,新增单号, 否则进行操作
 * 5.根据步骤加入提交列表或获取列表.
 * 6.遍历本地所有单号,如果后端不存在的,则加入再同步列表.
 */
public class AllOrdersRequester {

    public static final String LOG_TAG = "e.a.b.a.b.a.d";

    private final BuyerApi api;
    private final BuyerRequest localStore;
    private belmevo.app.backend.common.request.api.ApiJsonRequest allOrdersRequest;
    private SyncCallback callback;
    private TrackRecordDal recordDao;

    public AllOrdersRequester(BuyerApi buyerApi, BuyerRequest buyerRequest, TrackRecordDal trackRecordDal) {
        api = buyerApi;
        localStore = buyerRequest;
        recordDao = trackRecordDal;
    }

    public boolean isRunning() {
        return allOrdersRequest != null && !allOrdersRequest.isCanceled();
    }

    /**
     * Any earlier request is cancelled before the new one replaces it, so at most one summary
     * request is tracked.
     */
    public void fetch() {
        // 如果有另一个执行中的同步请求,取消该请求
        if(allOrdersRequest != null){
            allOrdersRequest.cancel();
        }
        AllOrdersResponseListener allOrdersResponseListener = new AllOrdersResponseListener(this);
        AllOrdersErrorListener allOrdersErrorListener = new AllOrdersErrorListener(this);

        allOrdersRequest = api.queryOrderSummary(allOrdersResponseListener, allOrdersErrorListener);
        localStore.addPendingRequest(allOrdersRequest);
    }

    void handleResponse(belmevo.app.backend.common.request.api.ApiResponse<TrackIdentityResponse> response) {

        // Cleared before any callback runs, so isRunning is already false if the callback starts
        // another sync.
        allOrdersRequest = null;

        if(response.getCode() != 0){
            Logger.debug(LOG_TAG,"获取全部单号请求返回失败");
            // A non-zero code is reported with a null error.
            callback.onError(null);
            return;
        }

        TrackIdentityResponse trackIdentityResponse = response.getData();
        List<TrackIdentity> trackInfos = trackIdentityResponse.getTrackInfos();


        SyncPlan result = buildResult(trackInfos);

        callback.onLoaded(result);
    }

    /**
     * Splits numbers three ways: msgIndex.ids to fetch, msgIndex.messagesById snapshots to submit,
     * and pendingIndex.addedIds for local records the server did not list. Example: the server
     * lists A and B, local B is step 2 with eventDate equal to B's ut, and local C is step 1. Then
     * A goes to ids, and B and C go to messagesById.
     */
    public SyncPlan buildResult(List<TrackIdentity> trackInfos) {

        MsgIndex msgIndex = new MsgIndex();

        List<TrackRecord> trackRecords = recordDao.loadAllRecords();
        // 1.获取后端所有单号
        for (TrackIdentity trackInfo : trackInfos) {
            // 2.遍历单号
            String number = trackInfo.getTrackNo();
            // A rejected number is skipped before trackRecords.remove, so a local record with that
            // number is handled as local-only in the second loop.
            if(number == null
                || TrackNOValidation.isInvalid(number)
                || TrackNOValidation.isUnsupported(number)) {
                Logger.error(LOG_TAG, "后端返回单号格式不对 %s", number);
                continue;
            }
            // 3.在本地根据单号去查找选项
            TrackRecord allRecord = recordDao.findRecord(trackInfo.getTrackNo());
            // 4.如果找不到,新增单号, 否则进行操作
            if(allRecord == null) {
                // 出现了本地没有的单号
                msgIndex.ids.add(trackInfo.getTrackNo());
            } else {

                long utTime = DateParser.parse(trackInfo.getUt()).getTime();
                Date trackEventDate = allRecord.getEventDate();

                // Removing each matched record leaves trackRecords holding only the local records
                // the server did not return.
                trackRecords.remove(allRecord);

                int step = allRecord.getStep();
                switch (step) {
                    case 4:
                        msgIndex.messagesById.put(trackInfo.getTrackNo(), new TrackRecordSnapshot(allRecord));
                        break;
                    case 1:
                        msgIndex.messagesById.put(trackInfo.getTrackNo(), new TrackRecordSnapshot(allRecord));
                        break;
                    case 2:
                        // Step 2 is fetched when the dates differ or the local date is missing;
                        // otherwise it is submitted.
                        if(trackEventDate == null || utTime != trackEventDate.getTime()){
                            msgIndex.ids.add(allRecord.getNumber());
                        }else {
                            msgIndex.messagesById.put(trackInfo.getTrackNo(), new TrackRecordSnapshot(allRecord));
                        }
                        break;
                    case 0:
                        // Step 0 is fetched when its date differs or is missing, or when its
                        // comment is empty; otherwise nothing is done.
                        if(trackEventDate == null
                            || utTime != trackEventDate.getTime()
                            || TextUtils.isEmpty(allRecord.getComment())) {
                            msgIndex.ids.add(allRecord.getNumber());
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // 6.加入待同步列表
        PendingIndex pendingIndex = new PendingIndex();
        // Local-only records: steps 4, 0 and 2 go to addedIds, step 1 is submitted as a snapshot,
        // and other steps are ignored.
        for (TrackRecord trackRecord : trackRecords) {
            int step = trackRecord.getStep();
            switch (step) {
                case 4:
                    pendingIndex.addedIds.add(trackRecord.getNumber());
                    break;
                case 0:
                    pendingIndex.addedIds.add(trackRecord.getNumber());
                    break;
                case 2:
                    pendingIndex.addedIds.add(trackRecord.getNumber());
                    break;
                case 1:
                    TrackRecordSnapshot snapshot = new TrackRecordSnapshot(trackRecord);
                    msgIndex.messagesById.put(trackRecord.getNumber(), snapshot);
                    break;
                default:
                    break;
            }
        }

        SyncPlan result = new SyncPlan();
        result.entries = msgIndex;
        result.addedIndex = pendingIndex;
        return result;
    }

    void onFetchError(VolleyError error) {
        // Cleared before reporting, so isRunning is false inside onError.
        allOrdersRequest = null;
        callback.onError(error);
    }

    public void setCallback(SyncCallback callback) {
        this.callback = callback;
    }


    public void cancel() {
        if(allOrdersRequest != null){
            allOrdersRequest.cancel();
            allOrdersRequest = null;
        }
    }
}
