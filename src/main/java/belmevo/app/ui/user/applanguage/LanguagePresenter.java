/*
 * Holds the language screen's state and the flow for switching language. loadLanguages fills
 * languages from the language provider. setLanguage stores the choice in currentLanguage. For
 * members the request then goes through startRequest, createRequest and the two listeners, and
 * saveAndFinish runs on success; for anyone else saveAndFinish runs at once. saveAndFinish records
 * the change, applies it and closes the activity.
 */
package belmevo.app.ui.user.applanguage;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.user.LoginManager2;
import app.core.stats.events.Analytics2;
import app.main.startup.LocaleSwitcher;
import app.image.viewmodel.RequestViewModel;
import app.core.ui.user.container.AppContainer;
import app.resource.LanguageProvider;
import app.res.keys.AppConstants;
import app.res.keys.LanguageRes;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

import java.util.List;

public class LanguagePresenter extends RequestViewModel {

    /**
     * Observable so that a data-bound list can follow changes. It is filled once, by
     * loadLanguages.
     */
    public final ObservableList<LanguageItem> languages = new ObservableArrayList<>();
    AppLanguageActivity activity;
    /**
     * Starts as the language code from settings and is replaced by setLanguage. createRequest,
     * saveAndFinish and both listeners read it.
     */
    String currentLanguage;
    private LoginManager2 localeState;
    private LocaleSwitcher languageStore;

    public LanguagePresenter(AppLanguageActivity activity) {
        message.set(AppConstants.LOADING_MESSAGE.getString());
        this.activity = activity;
        this.currentLanguage = AppContainer.getInstance().getSettings().getLanguageCode();
        this.localeState = AppContainer.getInstance().getLoginManager();
        this.languageStore = AppContainer.getInstance().getLocaleSwitcher();
    }

    public void loadLanguages() {
        LanguageProvider provider = AppContainer.getInstance().getLanguageProvider();
        List<String> languageCodes = provider.query(LanguageRes.class).toList();
        // The entry equal to the value findBy returns here is inserted at index 0 and marked
        // selected. Every other entry is appended unselected, in query order.
        String currentLanguageDisplayName = provider.findBy(LanguageRes.code, AppContainer.getInstance().getSettings().getLanguageCode());
        for (String languageCode : languageCodes) {
            if (!TextUtils.equals(languageCode, currentLanguageDisplayName)) {
                languages.add(new LanguageItem(this, languageCode, false));
                continue;
            }
            // the current language is listed first
            languages.add(0, new LanguageItem(this, languageCode, true));
        }
    }

    public void setLanguage(String languageCode) {
        // The argument is mapped through LanguageRes.code before it is stored, so currentLanguage
        // holds the mapped value, not the raw argument.
        this.currentLanguage = LanguageRes.code.getValue(languageCode);
        if (localeState.isMember()) {
            // Request code 0 is passed on to createRequest, which does not read it.
            startRequest(0);
        } else {
            saveAndFinish();
        }
    }

    @Override
    public ApiJsonRequest createRequest(int requestCode) {
        // Sends currentLanguage to the language API; the response and error listeners both hold
        // this presenter.
        return AppContainer.getInstance().getLanguageApi().setLanguage(currentLanguage, new SetLanguageResponseListener(this), new SetLanguageErrorListener(this));
    }

    public void saveAndFinish() {
        // The label is the settings code, then "->", then currentLanguage, and it is read before
        // applyLanguage runs. The trailing 1 marks success; both listeners send 0 for a failure.
        Analytics2.trackEvent("设置-界面语言", AppContainer.getInstance().getSettings().getLanguageCode() + "->" + currentLanguage, 1);
        languageStore.applyLanguage(currentLanguage);
        activity.finish();
    }

}
