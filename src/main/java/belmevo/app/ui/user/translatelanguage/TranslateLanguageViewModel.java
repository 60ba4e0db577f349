/*
 * Supplies the language picker's data and save action. The constructor sets the page title, and
 * loadLanguages fills the observable list from the LanguageRes keys. saveLanguage stores a choice,
 * logs it and closes the activity with RESULT_OK. createRequest returns null because this screen
 * builds no network request.
 */
package belmevo.app.ui.user.translatelanguage;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.core.stats.events.Analytics2;
import shared.app.res.keys.LanguageRes;
import shared.core.res.keys.TranslateRes;
import app.image.viewmodel.RequestViewModel;
import app.core.ui.user.container.AppContainer;

import java.util.List;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.commonbusinesslayer.translate.LanguageSetting;

public class TranslateLanguageViewModel extends RequestViewModel {

    public TranslateLanguageActivity activity;

    public final ObservableList<LanguageItem> languages = new ObservableArrayList<>();

    public TranslateLanguageViewModel(TranslateLanguageActivity aActivity) {
        activity = aActivity;
        message.set(TranslateRes.pageTitle.getString());
        
    }

    void loadLanguages() {
        List<String> languageCodes = AppContainer.get().getResourceRegistry().getResource(LanguageRes.class)
                .getKeys();

        // 先放入当前语言
        String currentLanguageLabel = AppContainer.get().getLanguageSetting().getLocalizedLabel();
        // Each key becomes one row, and the key equal to the current label is inserted at index 0
        // so it heads the list. The others keep registry order. For keys [a, b, c] with b current,
        // the list grows [a], then [b, a], then [b, a, c].
        for (String languageCode : languageCodes) {
            if (!TextUtils.equals(languageCode, currentLanguageLabel)) {
                languages.add(new LanguageItem(this, languageCode, false));
            } else {
                languages.add(0, new LanguageItem(this, languageCode, true));
            }
        }
    }

    @Override
    public ApiJsonRequest createRequest(int aType) {
        return null;
    }

    public void saveLanguage(String aNewItem) {
        LanguageSetting languageSetting = AppContainer.get().getLanguageSetting();
        // Logged before setLanguageCode, so getLanguageCode still returns the old code for the
        // "old->new" event value.
        Analytics2.trackEvent("设置-翻译语言", languageSetting.getLanguageCode() + "->"
                + LanguageRes.languageCodes.getValue(aNewItem));
        languageSetting.setLanguageCode(LanguageRes.languageCodes.getValue(aNewItem));
        // The result is set before finish so the calling screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
