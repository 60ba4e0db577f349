/*
 * Reports a failed country-change call to analytics with the same event as the response listener
 * but value 0, resets the view model's request field and shows the generic network error text.
 */
package belmevo.app.ui.user.usercountry;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;
import core.app.common.tracking.Analytics;

import belmevo.app.uikit.utils.ToastUtils;

class ChangeCountryErrorListener implements Response.ErrorListener {
  final UserCountryViewModel viewModel;

  ChangeCountryErrorListener(UserCountryViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onErrorResponse(VolleyError response) {
    Analytics.logEvent("\u5176\u5b83-\u6211\u7684\u8d26\u53f7",
        "\u4fee\u6539\u56fd\u5bb6", 0L);

    // This matches the response listener's first step, so success and failure both leave the
    // request field empty.
    viewModel.request.set(null);
    ToastUtils.show(viewModel.activity, ErrorOtherRes.networkOtherError.getText());
  }
}
