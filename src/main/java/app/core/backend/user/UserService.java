package app.core.backend.user;

import com.android.volley.Response;

import java.util.List;

import app.user.PlatformInfo;
import app.user.UserInfo;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

/**
 * 社交账号绑定的请求
 * <p>
 * The social account bindings of the signed-in user. Implemented by
 * app.user.DeviceInfoRequestBuilder.
 */
public interface UserService {

    /** GetOAuths: the platforms bound to the account. */
    ApiJsonRequest loadBindings(ApiJsonRequest.ResponseListener<List<PlatformInfo>> listener,
                                Response.ErrorListener errorListener);

    /** BindOAuth: binds a social provider's token to the account. */
    ApiJsonRequest bind(int platformType, String token, int authType, Object extra,
                        ApiJsonRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener);

    /** UnbindOAuth. */
    ApiJsonRequest unbind(int platformType, ApiJsonRequest.ResponseListener<Object> listener,
                          Response.ErrorListener errorListener);
}
