/*
 * On a failed user info request, clears the manager's pendingRequest so refreshIfNeeded can retry,
 * and logs the error. The stored user is left as it is.
 */
package app.user;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.main.util.log.Logger;

class UserInfoErrorListener implements Response.ErrorListener {
    final UserInfoManager userInfoManager;

    UserInfoErrorListener(UserInfoManager userInfoManager) {
        this.userInfoManager = userInfoManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        userInfoManager.pendingRequest = null;
        Logger.info(UserInfoManager.TAG, "获得用户信息失败 %s", error);
    }
}
