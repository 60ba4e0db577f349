/*
 * Handles the server reply to the nickname change built in the view model's createRequest. Code 0
 * writes the new nickname into the stored user info, the bound nickname and the nickname row, then
 * shows a success toast. Any other code shows an error description. Both paths log an outcome
 * event and dismiss the rename dialog by its tag.
 */
package belmevo.app.ui.user.userinformation;

import android.text.TextUtils;

import app.user.UserInfo;
import app.core.stats.events.Analytics2;
import app.res.keys.AppConstants;
import app.res.keys.MessageTemplates;
import app.res.keys.Separators;
import app.ids.Texts;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class NicknameChangeCallback implements ApiJsonRequest.ObjectResponseListener {

    final UserInformationViewModel viewModel;

    NicknameChangeCallback(UserInformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Object> response) {
        // Clears the in-flight request field before the result is handled.
        viewModel.request.set(null);
        if (response.getCode() == 0) {
            Analytics2.logEvent("其它-我的账号", "修改昵称", 1L);
            UserInfo userInfo = viewModel.userInfoManager.getUserInfo();
            userInfo.setNickname(viewModel.newNickname);
            viewModel.userInfoManager.updateUserInfo(userInfo);
            viewModel.nickname.set(viewModel.newNickname);
            // An empty new nickname shows the default template with the trimmed delimiter removed,
            // as the view model constructor does.
            viewModel.nicknameItem.value.set(
                    TextUtils.isEmpty(viewModel.newNickname) ?
                    MessageTemplates.defaultNickname.get().replace(Separators.delimiter.get().trim(), "")
                    :
                    viewModel.newNickname);
            ToastUtils.show(AppConstants.modifySuccess.get());
        } else {
            Analytics2.logEvent("其它-我的账号", "修改昵称", 0L);
            ToastUtils.show(Texts.describeError(response));
        }
        viewModel.navigator.dismiss(viewModel.activity, "NICKNAMECHANGE");
    }
}
