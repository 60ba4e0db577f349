/*
 * Handles a failed language request. It clears the presenter's request field, records the
 * attempted change with result 0, and shows a generic network-error toast. It does not finish the
 * activity, so the screen stays open.
 */
package belmevo.app.ui.user.applanguage;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.stats.events.Analytics2;
import app.core.ui.user.container.AppContainer;
import app.res.keys.ErrorOtherRes;
import belmevo.app.uikit.utils.ToastUtils;

class SetLanguageErrorListener implements Response.ErrorListener {
    final LanguagePresenter presenter;

    SetLanguageErrorListener(LanguagePresenter presenter) {
        this.presenter = presenter;
    }

    public void onErrorResponse(VolleyError error) {
        presenter.request.set(null);
        Analytics2.trackEvent("设置-界面语言", AppContainer.getInstance().getSettings().getLanguageCode() + "->" + presenter.currentLanguage, 0);

        ToastUtils.show(presenter.activity, ErrorOtherRes.networkOtherError.getString());
    }
}
