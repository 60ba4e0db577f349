/*
 * Handles the server's reply to a language change, and always clears the presenter's request field
 * first. Code 0 hands off to saveAndFinish, which records success, applies the language and closes
 * the screen. Any other code records the attempt with result 0 and shows the message
 * Texts.describeError builds from the response, leaving the screen open.
 */
package belmevo.app.ui.user.applanguage;

import app.core.stats.events.Analytics2;
import app.ids.Texts;
import app.core.ui.user.container.AppContainer;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class SetLanguageResponseListener implements ApiJsonRequest.ObjectResponseListener {
    final LanguagePresenter presenter;

    SetLanguageResponseListener(LanguagePresenter presenter) {
        this.presenter = presenter;
    }

    public void onResponse(ApiResponse<Object> response) {
        presenter.request.set(null);

        // code 0 means the server accepted the language
        if (response.getCode() == 0) {
            presenter.saveAndFinish();
            return;
        }

        // The label has the same old "->" new shape as in saveAndFinish, but ends in 0 to mark the
        // rejection.
        Analytics2.trackEvent("设置-界面语言", AppContainer.getInstance().getSettings().getLanguageCode() + "->" + presenter.currentLanguage, 0);
        ToastUtils.show(presenter.activity, Texts.describeError(response));
    }
}
