/*
 * Handles a network-level failure of the nickname change request. It logs a failure event, clears
 * the held request and shows a generic network error toast; the rename dialog is not dismissed
 * here.
 */
package belmevo.app.ui.user.userinformation;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.stats.events.Analytics2;
import app.res.keys.ErrorOtherRes;

import belmevo.app.uikit.utils.ToastUtils;

class NicknameErrorCallback implements Response.ErrorListener{

    final UserInformationViewModel viewModel;

    NicknameErrorCallback(UserInformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error){
        Analytics2.logEvent("其它-我的账号", "修改昵称", 0L);
        viewModel.request.set(null);
        ToastUtils.show(ErrorOtherRes.networkOtherError.get());
    }
}
