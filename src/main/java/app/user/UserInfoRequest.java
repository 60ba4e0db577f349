/*
 * A single-method contract: load binds a typed success listener and a Volley error listener into
 * the ApiJsonRequest it returns.
 */
package app.user;

import com.android.volley.Response;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

/**
 * 获取用户信息的请求
 * <p>
 * Builds the GetUser request that UserInfoManager sends to refresh the signed-in user. Implemented
 * by DeviceInfoRequestBuilder.
 */
public interface UserInfoRequest {

    ApiJsonRequest load(ApiJsonRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener);
}
