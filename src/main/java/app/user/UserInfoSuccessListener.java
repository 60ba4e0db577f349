/*
 * On a successful user info reply, only clears the manager's pendingRequest so refreshIfNeeded may
 * fetch again; the response is not read.
 */
package app.user;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class UserInfoSuccessListener implements ApiJsonRequest.ResponseListener<UserInfo> {
    final UserInfoManager userInfoManager;

    UserInfoSuccessListener(UserInfoManager userInfoManager) {
        this.userInfoManager = userInfoManager;
    }

    @Override
    public void onResponse(ApiResponse<UserInfo> response) {
        userInfoManager.pendingRequest = null;
    }
}
