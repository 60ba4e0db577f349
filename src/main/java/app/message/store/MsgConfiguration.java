/*
 * Holds the message module's network settings. A base address joined with a call path gives the
 * API URL, and each server operation gets an ApiConfig built from that URL, an operation name and
 * a version string. Request builders read these ApiConfigs through the getters, and the object
 * itself is passed to each request as its RequestTimeoutConfig. All defaults are assigned in the
 * constructor.
 */
package app.message.store;

import app.main.util.log.Logger;
import belmevo.app.backend.common.RequestTimeoutConfig;
import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

@ModuleName("MSGConfiguration")
public class MsgConfiguration extends ModuleConfiguration implements RequestTimeoutConfig {
    private String baseUrl;

    @PropertyName("msgCallPath")
    private String msgCallPath;

    /**
     * 查询未读消息数量的请求
     */
    private ApiConfig getUnreadCountRequest;
    /**
     * 是否有新消息的请求
     */
    private ApiConfig hasUnreadRequest;
    /**
     * 将所有消息标记为已读
     */
    private ApiConfig setUnreadToReadRequest;
    /**
     * 设置消息的已读和未读状态
     */
    private ApiConfig setMsgReadStateRequest;
    /**
     * 设置消息已删除状态的请求
     */
    private ApiConfig setMsgDelStateRequest;
    /**
     * 消息列表请求
     */
    private ApiConfig msgListRequest;
    /**
     * 消息详情列表请求
     */
    private ApiConfig msgDetailListRequest;

    @PropertyName("requestTimeout")
    private int requestTimeout;

    @PropertyName("requestRetryCount")
    private int requestRetryCount;

    public MsgConfiguration() {
        Logger.init();
        baseUrl = "https://msg.app.example";
        msgCallPath = "/msgapi";
        // getMsgApiUrl() is evaluated here, so baseUrl and msgCallPath must already be set; if
        // both were unset, the concatenation would yield the text "nullnull". A later change to
        // either field does not reach configs already built, because each one received a finished
        // String.
        getUnreadCountRequest = new ApiConfig(getMsgApiUrl(), "GetUnreadCount", "a1.1");
        hasUnreadRequest = new ApiConfig(getMsgApiUrl(), "GetHasUnread", "a1.1");
        setUnreadToReadRequest = new ApiConfig(getMsgApiUrl(), "SetUnreadToRead", "a1.1");
        setMsgReadStateRequest = new ApiConfig(getMsgApiUrl(), "SetMsgReadState", "a1.1");
        setMsgDelStateRequest = new ApiConfig(getMsgApiUrl(), "SetMsgDelState", "a1.1");
        msgListRequest = new ApiConfig(getMsgApiUrl(), "GetMsgList", "a1.1");
        msgDetailListRequest = new ApiConfig(getMsgApiUrl(), "GetMsgDetailList", "a1.1");

        requestTimeout = 120000;
        requestRetryCount = 1;
    }

    @Override
    public int getRequestTimeout() {
        return requestTimeout;
    }

    public ApiConfig getHasUnreadRequest() {
        return hasUnreadRequest;
    }

    public ApiConfig getMsgDetailListRequest() {
        return msgDetailListRequest;
    }

    public ApiConfig getMsgListRequest() {
        return msgListRequest;
    }

    public ApiConfig getSetMsgDelStateRequest() {
        return setMsgDelStateRequest;
    }

    public ApiConfig getSetMsgReadStateRequest() {
        return setMsgReadStateRequest;
    }

    public ApiConfig getSetUnreadToReadRequest() {
        return setUnreadToReadRequest;
    }

    /**
     * Built on each call by plain concatenation with no separator added, so the call path must
     * begin with its own slash, as the default "/msgapi" does.
     */
    public String getMsgApiUrl() {
        return baseUrl + msgCallPath;
    }
}
