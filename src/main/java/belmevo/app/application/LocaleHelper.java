/*
 * Chooses the app language at startup. A language saved in settings wins; otherwise the device
 * locale is mapped to a code, and any unsupported result falls back to en. The choice is set on
 * the LanguageProvider, and the provider's value is saved back to settings. setup creates the
 * language setting component only after this has been applied.
 */
package belmevo.app.application;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import app.main.util.log.Logger;
import app.preferences.AppSettings;
import app.resource.LanguageProvider;

import java.util.Locale;

/**
 * 处理语言的帮助类
 */

public class LocaleHelper {
    private static final String TAG = "a";

    /**
     * 设置语言
     */
    public void setup(YQApplication application, AppSettings prefs, LanguageProvider languageProvider) {
        applyLocale(application, languageProvider, prefs);
        // 应用语言设置之后再创建语言设置组件
        YQApplication.getComponent().getCommonBusiness();
    }


    private void applyLocale(Application application, LanguageProvider languageProvider, AppSettings prefs) {
        String userLanguage = prefs.getLanguage();
        if (TextUtils.isEmpty(userLanguage)) {
            // 还没有设置用户语言时，采用系统语言
            userLanguage = getSystemLanguage(application);
        }

        if (!LanguageProvider.isSupported(userLanguage)) {
            userLanguage = "en";
        }
        languageProvider.setLanguage(userLanguage);
        // Stores what the provider reports rather than the local variable, so settings and
        // provider hold the same value.
        prefs.setLanguage(languageProvider.getLanguage());
        Logger.debug(TAG, "设置用户语言%s", userLanguage);
    }


    /**
     * 获取系统语言的代号，这里需要首先区分是否是台湾、香港、中国大陆
     */
    public String getSystemLanguage(Application application) {
        Configuration config = application.getResources().getConfiguration();

        String language;
        if (Build.VERSION.SDK_INT >= 24) {
            language = config.getLocales().get(0).toString().toLowerCase(Locale.ENGLISH);
        } else {
            //noinspection deprecation
            language = config.locale.toString().toLowerCase(Locale.ENGLISH);
        }

        Logger.debug(TAG, "用户语言:%s", language);


        // Examples after lowercasing: zh_cn and zh_cn_#hans give zh-CN, zh_tw_#hant and zh_hk give
        // zh-HK, en_us gives en, and a bare fr is returned unchanged.
        if (language.contains("_")) {

            String[] split = language.split("_");

            if (TextUtils.equals(split[0], "zh")) {
                //台湾地区、香港地区、大陆地区
                if (split.length > 1 && TextUtils.equals(split[1], "cn")) {
                    return "zh-CN";
                } else {
                    return "zh-HK";
                }
            } else {
                // 一般的情况,比如英文语系的不需要细分地区
                return split[0];
            }

        } else {
            // 只有一个语言的标签，比如英文直接返回en
            return language;
        }

    }
}
