/*
 * Builds the message module's ApiJsonRequest objects. Each method puts its parameters into a
 * HashMap, logs them, takes the matching ApiConfig from MsgConfiguration and wraps it in a
 * PostRequest. The configuration also goes in as the request's timeout config. List and detail
 * requests add a deserializer for their generic list types, while the has-unread request parses a
 * plain Boolean. The builder only constructs requests; callers send them and supply the listeners
 * that receive the results.
 */
package app.message.store;

import com.android.volley.Response;

import app.main.util.log.Logger;
import app.message.model.MessageDetail;
import app.message.model.MessageSummary;
import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.PostRequest;

import java.util.HashMap;
import java.util.List;

/**
 * 根据Message子模块的参数对请求进行构造
 */
public class MsgRequestBuilder {
    public final static String TAG = "e.a.b.b.h";
    /**
     * Supplies both the ApiConfig for each operation and the timeout settings passed to every
     * request.
     */
    private final MsgConfiguration configuration;

    public MsgRequestBuilder(MsgConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * 获取更新有新消息的请求
     *
     * @param listener      成功监听器
     * @param errorListener 错误监听器
     */
    public ApiJsonRequest buildHasUnreadRequest(ApiJsonRequest.ResponseListener<Boolean> listener, Response.ErrorListener errorListener) {
        Logger.log(TAG, "构造获取是否有新的站内信请求");
        ApiConfig apiConfig = configuration.getHasUnreadRequest();
        // This is the only builder that passes no parameter map, and it gives a class instead of a
        // deserializer because the reply is a single Boolean.
        return new ApiJsonRequest<>(new PostRequest(apiConfig), Boolean.class, listener, errorListener, configuration);
    }

    /**
     * 标记消息为已读的请求
     *
     * @param listener      成功监听器
     * @param errorListener 错误监听器
     */
    public ApiJsonRequest buildSetAllReadRequest(String createTime, ApiJsonRequest.ObjectResponseListener listener, Response.ErrorListener errorListener) {
        HashMap<String, Object> params = new HashMap<>();
        // createTime is passed through as given and is not checked here for null or format.
        params.put("createTime", createTime);
        Logger.log(TAG, "构造标记全部为已读请求,参数:%s", params.toString());
        ApiConfig apiConfig = configuration.getSetUnreadToReadRequest();
        // No deserializer is given, matching the ObjectResponseListener, which receives an untyped
        // reply.
        return new ApiJsonRequest<>(new PostRequest(apiConfig, params), listener, errorListener, configuration);
    }

    /**
     * 设置消息为已读或未读状态
     *
     * @param msgIds        消息id列表
     * @param state         状态
     * @param listener      成功监听器
     * @param errorListener 错误监听器
     */
    public ApiJsonRequest buildSetReadStateRequest(List<String> msgIds, int state,
                                                   ApiJsonRequest.ObjectResponseListener listener, Response.ErrorListener errorListener) {
        HashMap<String, Object> params = new HashMap<>();
        // The key idList is shared with the delete and detail requests.
        params.put("idList", msgIds);
        params.put("state", state);
        Logger.log(TAG, "构造批量设置站内信已读未读状态请求,参数:%s", params.toString());
        ApiConfig apiConfig = configuration.getSetMsgReadStateRequest();
        return new ApiJsonRequest<>(new PostRequest(apiConfig, params), listener, errorListener, configuration);
    }

    /**
     * 设置消息状态为已删除的请求
     *
     * @param msgIds        消息id列表
     * @param listener      成功监听器
     * @param errorListener 错误监听器
     */
    public ApiJsonRequest buildSetDelStateRequest(List<String> msgIds, ApiJsonRequest.ObjectResponseListener listener, Response.ErrorListener errorListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("idList", msgIds);
        Logger.log(TAG, "构造批量设置站内信删除状态请求,参数:%s", params.toString());
        ApiConfig apiConfig = configuration.getSetMsgDelStateRequest();
        return new ApiJsonRequest<>(new PostRequest(apiConfig, params), listener, errorListener, configuration);
    }

    /**
     * 根据消息状态筛选获取消息列表的请求
     *
     * @param state         要获取的消息的状态
     * @param listener      成功监听器
     * @param errorListener 错误监听器
     */
    public ApiJsonRequest buildMsgListRequest(String createTime,int count,int state,
                                              ApiJsonRequest.ResponseListener<List<MessageSummary>> listener, Response.ErrorListener errorListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("createTime", createTime);
        // MsgDetailListListener, the summary-list listener in this package, sets canLoadMore only
        // when exactly 10 entries come back. A count other than 10 therefore changes when loading
        // more stops.
        params.put("count", count);
        params.put("state", state);
        Logger.log(TAG, "构造获取站内信列表请求,参数:%s", params.toString());
        ApiConfig apiConfig = configuration.getMsgListRequest();
        // MsgInfoListDeserializer supplies the List of MessageSummary type, which a Class literal
        // alone could not express.
        return new ApiJsonRequest<>(new PostRequest(apiConfig, params), new MsgInfoListDeserializer(this), listener, errorListener, configuration);
    }

    /**
     * 根据站内信ID批量获取详情的请求
     *
     * @param msgIds        要获取详情的站内信id列表
     * @param markRead      是否将本次获取详情的站内信在服务端标记已读
     * @param listener      成功监听器
     * @param errorListener 错误监听器
     */
    public ApiJsonRequest buildMsgDetailRequest(List<String> msgIds, boolean markRead,
                                                ApiJsonRequest.ResponseListener<List<MessageDetail>> listener, Response.ErrorListener errorListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("idList", msgIds);
        params.put("markRead", markRead);
        Logger.log(TAG, "构造根据站内信ID获取详情请求,参数:%s", params.toString());
        ApiConfig apiConfig = configuration.getMsgDetailListRequest();
        // MsgDetailDeserializer supplies the List of MessageDetail type for the reply.
        return new ApiJsonRequest<>(new PostRequest(apiConfig, params), new MsgDetailDeserializer(this), listener, errorListener, configuration);
    }
}
