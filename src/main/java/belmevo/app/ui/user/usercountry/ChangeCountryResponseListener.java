/*
 * Applies the server's answer to a country-change request. Code 0 counts as success: the id stored
 * by selectCountry is written into the saved user info, the country screen closes and a success
 * toast appears. Any other code logs failure and shows the error text built from the response.
 * Both paths first clear the view model's request field.
 */
package belmevo.app.ui.user.usercountry;

import app.user.UserInfo;
import app.res.keys.AppConstants;
import core.app.common.tracking.Analytics;
import app.ids.Texts;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class ChangeCountryResponseListener implements ApiJsonRequest.ObjectResponseListener {
  final UserCountryViewModel viewModel;

  ChangeCountryResponseListener(UserCountryViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onResponse(ApiResponse<Object> response) {
    viewModel.request.set(null);

    if (response.getCode() == 0) {
      // The analytics value is 1 for success and 0 for failure, the same event the error listener
      // logs with 0.
      Analytics.logEvent("\u5176\u5b83-\u6211\u7684\u8d26\u53f7",
          "\u4fee\u6539\u56fd\u5bb6", 1L);
      // Only after the server accepts is viewModel.countryId copied into the stored user info.
      UserInfo userInfo = viewModel.repository.getUserInfo();
      userInfo.setCountry(viewModel.countryId);

      viewModel.repository.updateUserInfo(userInfo);
      viewModel.activity.finish();

      ToastUtils.show(viewModel.activity, AppConstants.updateSuccess.getText());
    } else {
      Analytics.logEvent("\u5176\u5b83-\u6211\u7684\u8d26\u53f7",
          "\u4fee\u6539\u56fd\u5bb6", 0L);

      ToastUtils.show(viewModel.activity, Texts.describeError(response));
    }
  }
}
