/*
 * Builds Volley JSON requests for the buyer order API. Each method takes one ApiConfig from
 * BuyerConfiguration and, for most methods, puts its arguments into a parameter map under short
 * keys. It wraps that in a PostRequest and returns an ApiJsonRequest that parses the reply into
 * the given class and reports to the listeners. The methods only construct requests, and
 * dispatching them is left to the caller. The configuration is the only state, so one instance can
 * build any number of requests.
 */
package app.buyer.request;

import com.android.volley.Response;

import app.buyer.BuyerConfiguration;
import app.sync.model.EmailListResponse;
import app.sync.model.OrderResponse;
import app.sync.model.TrackIdentityResponse;
import app.sync.model.TrackInfoResponse;
import app.sync.model.TrackRecordSnapshot;
import app.sync.model.TrackSyncResult;
import app.main.util.log.Logger;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.backend.common.request.api.PostRequest;

/**
 * 购家请求工厂, 用于生成对购物家api的请求实例
 */
public class BuyerApi {
    public static final String TAG = "e.a.b.a.a.c";

    /**
     * Supplies every ApiConfig. Because it implements RequestTimeoutConfig, it is also passed as
     * the last argument of each ApiJsonRequest to provide the timeout.
     */
    private final BuyerConfiguration configuration;

    public BuyerApi(BuyerConfiguration configuration) {
        this.configuration = configuration;
    }



    /***
     * 用户订单概要
     */
    public ApiJsonRequest queryOrderSummary(
            ApiJsonRequest.ResponseListener<TrackIdentityResponse> listener, Response.ErrorListener errorListener) {

        Logger.debug(TAG,"构造查询用户订单概要请求", new Object[0]);

        // Uses the same GetOrderByUser config as queryOrders but sends no parameter map, and the
        // reply is parsed as TrackIdentityResponse instead of TrackInfoResponse.
        ApiConfig apiConfig = configuration.getQueryOrdersRequest();
        PostRequest request = new PostRequest(apiConfig);
        ApiJsonRequest<TrackIdentityResponse> retLoader = new ApiJsonRequest<>(request, TrackIdentityResponse.class, listener, errorListener,configuration);
        return retLoader;
    }



    /**
     * 获取邮件地址列表
     */
    public ApiJsonRequest queryTrackEmailAddresses(
            ApiJsonRequest.ResponseListener<EmailListResponse> listener,
            Response.ErrorListener errorListener){

        Logger.debug(TAG,"构造获取邮件地址列表请求", new Object[0]);

        // This getter resolves to the GetTrackEmail operation, and no parameters are sent.
        ApiConfig apiConfig = configuration.getTrackEmailRequest();
        PostRequest request = new PostRequest(apiConfig);
        ApiJsonRequest<EmailListResponse> retLoader = new ApiJsonRequest<>(request, EmailListResponse.class, listener, errorListener,configuration);
        return retLoader;
    }



    /**
     * 获得用户激活当好数量
     *
     */
    public ApiJsonRequest queryActivatedCount(
            ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener) {
        ApiConfig apiConfig = configuration.getTrackLimitRequest();
        Logger.debug(TAG,"构造获得用户激活当好数量请求", new Object[0]);

        PostRequest request = new PostRequest(apiConfig);
        // The reply is parsed as a raw Map, so callers read the count from its keys themselves.
        ApiJsonRequest<Map> retLoader = new ApiJsonRequest<>(request, Map.class, listener, errorListener, configuration);
        return retLoader;
    }

    /**
     * 根据运单号查询订单列表
     */
    public ApiJsonRequest queryOrders(final Set<String> trackNos,
                                      ApiJsonRequest.ResponseListener<TrackInfoResponse> listener, Response.ErrorListener errorListener) {

        Map<String, Object> params = new HashMap<>();
        // The set is placed under TrackNos exactly as given, and an empty set is still sent.
        params.put("TrackNos", trackNos);
        // params.toString() is evaluated as an argument, so the string is built even when debug
        // output is filtered out.
        Logger.debug(TAG,"构造查询用户订单请求,参数:%s", new Object[]{params.toString()});

        ApiConfig apiConfig = configuration.getQueryOrdersRequest();
        PostRequest request = new PostRequest(apiConfig,params);
        ApiJsonRequest<TrackInfoResponse> retLoader = new ApiJsonRequest<>(request, TrackInfoResponse.class, listener, errorListener,configuration);
        return retLoader;
    }

    /**
     * Posts the given snapshots under TrackInfos to the SetOrderTrackNo operation and parses the
     * reply as TrackSyncResult.
     */
    public ApiJsonRequest submitOrderChanges(Collection<TrackRecordSnapshot> toSend,
                                             ApiJsonRequest.ResponseListener<TrackSyncResult> listener,
                                             Response.ErrorListener errorListener){

        ApiConfig apiConfig = configuration.getSetTrackNoRequest();
        Map<String, Object> params = new HashMap<>();
        params.put("TrackInfos", toSend);
        // Unlike queryOrders, this passes the map itself to the logger and leaves the formatting
        // to it.
        Logger.debug(TAG,"构造提交用户订单修改请求,参数:%s",new Object[]{params});
        PostRequest request = new PostRequest(apiConfig,params);
        ApiJsonRequest<TrackSyncResult> retLoader = new ApiJsonRequest<TrackSyncResult>(request, TrackSyncResult.class, listener, errorListener,configuration);
        return retLoader;
    }

    /**
     * 获取指定单号的订单信息
     */
    public ApiJsonRequest queryOrderInfo(String id,
                                         ApiJsonRequest.ResponseListener<OrderResponse> responseListener,
                                         Response.ErrorListener errorListener) {
        ApiConfig apiConfig = configuration.getOrderInfoRequest();
        Logger.debug(TAG,"构造获取单号的订单信息请求", new Object[0]);

        // The map is typed String to String because tid is the only parameter; a null id is stored
        // as a null value, which HashMap allows.
        Map<String, String> params = new HashMap<>();
        params.put("tid", id);
        PostRequest request = new PostRequest(apiConfig, params);
        ApiJsonRequest<OrderResponse> retLoader= new ApiJsonRequest<>(request, OrderResponse.class, responseListener, errorListener,configuration);
        return retLoader;
    }

    /**
     * 保存指定单号的订单信息
     */
    public ApiJsonRequest saveOrderInfo(String id,
                                        Integer platform,
                                        String platformOrderId,
                                        String orderNo,
                                        Date orderTime,

                                        ApiJsonRequest.ResponseListener<Map> listener,
                                        Response.ErrorListener errorListener) {
        ApiConfig apiConfig = configuration.getSaveOrderInfoRequest();
        Logger.debug(TAG,"构造保存单号的订单信息请求", new Object[0]);

        // The arguments go under the short keys tid, pt, ptoid, opn and otime. Null arguments stay
        // as null entries, and orderTime is stored as a Date object, so its wire format is decided
        // by PostRequest.
        Map<String, Object> params = new HashMap<>();
        params.put("tid", id);
        params.put("pt", platform);
        params.put("ptoid", platformOrderId);
        params.put("opn", orderNo);
        params.put("otime", orderTime);
        PostRequest request = new PostRequest(apiConfig, params);
        ApiJsonRequest<Map> retLoader= new ApiJsonRequest<>(request, Map.class, listener, errorListener, configuration);

        return retLoader;
    }


    /**
     * 发送追踪邮箱的验证码
     */
    public ApiJsonRequest queryTrackEmails(String email, Boolean isIn,
                                           ApiJsonRequest.ResponseListener<Map> listener,
                                           Response.ErrorListener errorListener) {

        Logger.debug(TAG, "构造获取邮件地址列表请求", new Object[0]);

        // The address goes under e and the Boolean flag under isin, and both are sent to the
        // SendTrackEmailCode operation taken from getSendEmailCodeRequest.
        Map<String, Object> params = new HashMap<>();
        params.put("e", email);
        params.put("isin", isIn);

        ApiConfig apiConfig = this.configuration.getSendEmailCodeRequest();
        PostRequest request = new PostRequest(apiConfig, params);
        ApiJsonRequest<Map> retLoader = new ApiJsonRequest<>(request, Map.class, listener, errorListener,this.configuration);

        return retLoader;
    }

    /**
     * 保存Buyer的追踪单号邮件地址请求
     */
    public ApiJsonRequest saveTrackEmail(String email, String code,
                                         ApiJsonRequest.ResponseListener<Map> listener,
                                         Response.ErrorListener errorListener) {

        Logger.debug(TAG,"构造保存Buyer的追踪单号邮件地址请求", new Object[0]);

        ApiConfig apiConfig = configuration.getSaveTrackEmailRequest();
        // The address goes under e and the code under c, and both are posted to the SaveTrackEmail
        // operation.
        Map<String, Object> params = new HashMap<>();
        params.put("e", email);
        params.put("c", code);
        PostRequest request = new PostRequest(apiConfig, params);
        ApiJsonRequest<Map> retLoader = new ApiJsonRequest<>(request, Map.class, listener, errorListener,configuration);

        return retLoader;
    }

    /**
     * 删除指定的邮件地址
     * @param id 邮件地址ID
     */
    public ApiJsonRequest deleteTrackEmail(String id,
                                              ApiJsonRequest.ObjectResponseListener listener,
                                              Response.ErrorListener errorListener){

        Logger.debug(TAG,"构造删除邮件地址请求", new Object[0]);

        ApiConfig apiConfig = configuration.getDeleteTrackEmailRequest();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        PostRequest request = new PostRequest(apiConfig, params);
        // Uses the ApiJsonRequest constructor that takes no response class, and reports through an
        // ObjectResponseListener instead of a typed ResponseListener.
        ApiJsonRequest retLoader = new ApiJsonRequest<>(request, listener, errorListener,configuration);

        return retLoader;
    }
}
