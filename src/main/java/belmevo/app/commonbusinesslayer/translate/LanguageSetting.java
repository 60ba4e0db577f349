/*
 * Holds the translation language code in memory and in AppSettings, and maps it to a label through
 * LanguageProvider. The constructor checks the saved code by resolving it against
 * LanguageKeys.CODES. When that gives nothing, it derives a code from the app language, falls back
 * to en if that also fails, and saves the result through setLanguageCode.
 */
package belmevo.app.commonbusinesslayer.translate;

import android.text.TextUtils;

import app.main.util.log.Logger;
import app.preferences.AppSettings;
import app.resource.LanguageProvider;
import app.main.res.keys.LanguageKeys;

/**
 * 翻译语种的管理类
 */
public class LanguageSetting {

    public static final String LANGUAGE_TAG = "belmevo.app.commonbusinesslayer.d.a";
    private String languageCode;

    private final LanguageProvider resolver;
    private final AppSettings preferences;



    public LanguageSetting(LanguageProvider resolver, AppSettings preferences) {
        this.resolver = resolver;
        this.preferences = preferences;


        this.languageCode = preferences.getTranslateCode();
        String localized = null;
        if (!TextUtils.isEmpty(languageCode)) {
            localized = resolver.resolve(LanguageKeys.CODES,languageCode);
        }
        //免疫无意义的语言码
        if (TextUtils.isEmpty(localized)) {
            //取当前语言的翻译码
            String lang = preferences.getLanguage();
            // Only these two locale tags are swapped for table codes; any other app language is
            // looked up as it is.
            if (lang.equals("zh-CN")) {
                lang = LanguageKeys.CODES.getCode("04");
            }else if (lang.equals("zh-HK")) {
                lang = LanguageKeys.CODES.getCode("05");
            }
            localized = resolver.resolve(LanguageKeys.CODES, lang);
            if (TextUtils.isEmpty(localized)) {
                // Only lang changes here, so the log line below can show en next to an empty
                // label.
                lang = "en";
            }
            //保存
            setLanguageCode(lang);
            Logger.info(LANGUAGE_TAG, "设置翻译语言: %s 对应key %s ", new Object[]{lang, localized});
        }

    }

    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * The translation language's key in the language table (e.g. "02"), same as
     * getLocalizedLabel; the settings page looks its name up by it.
     */
    public String getCurrentLanguage() {
        return getLocalizedLabel();
    }

    public String getLocalizedLabel() {
        return resolver.resolve(LanguageKeys.CODES, languageCode);
    }

    /**
     * Updates the field and the preference together, so getLocalizedLabel and the next constructor
     * run see the same code.
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        preferences.setTranslateCode(languageCode);
    }
}
