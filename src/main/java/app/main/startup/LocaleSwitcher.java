/*
 * Keeps the app language in step with the signed-in user's profile and recreates activities
 * showing an outdated language. applyLanguage switches the language, copies it into the member's
 * profile and into local settings; a UserInfoChangedEvent feeds the profile language back into
 * applyLanguage. Lifecycle callbacks record the language each YQActivity had on its first resume
 * and post a recreate when a later resume finds a different current language.
 */
package app.main.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.preferences.AppSettings;
import app.resource.LanguageProvider;
import app.user.LoginManager2;
import app.user.UserInfo;
import app.user.UserInfoChangedEvent;
import app.user.UserInfoManager;
import lib.core.base.lifecycle.ActivityLifecycleAdapter;
import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.uikit.activityandfragment.YQActivity;

public class LocaleSwitcher extends ActivityLifecycleAdapter {
    private final LoginManager2 settingsManager;
    private final AppSettings prefs;
    private final LanguageProvider localeManager;

    public LocaleSwitcher(Context applicationContext, LoginManager2 settingsManager, UserInfoManager eventBus,
                          AppSettings prefs, LanguageProvider localeManager) {
        this.prefs = prefs;
        this.settingsManager = settingsManager;
        this.localeManager = localeManager;
        eventBus.registerSubscriber(this);
        ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
    }


    /**
     * 设置语言
     *
     * @return true 语言切换成功， false 语言切换不成功或者未切换
     */
    @SuppressWarnings("all")
    public boolean applyLanguage(String language) {
        // An invalid code and a failed setLanguage both return false before anything is stored.
        if (!LanguageProvider.isValidLanguage(language)) return false;

        if (!localeManager.setLanguage(language)) return false;

        // Stores the language the provider reports after the switch, not the argument itself.
        String curLanguage = localeManager.getCurrentLanguage();
        if (settingsManager.isMember()) {
            UserInfo userInfo = settingsManager.getUserInfo();
            // The profile is written only when its language differs ignoring case, so a call
            // started from the profile's own language does not write the same value back.
            if (!curLanguage.equalsIgnoreCase(userInfo.getLanguage())) {
                userInfo.setLanguage(curLanguage);
                settingsManager.updateUserInfo(userInfo);
            }
        }
        prefs.setLanguage(curLanguage);

        return true;
    }

    /**
     * Language each tracked activity had when first resumed; entries are removed on destroy so
     * finished activities are not held in the map.
     */
    private final Map<Activity, String> activityLocales = new HashMap<>();

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityLocales.containsKey(activity)) {
            activityLocales.remove(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activityLocales.containsKey(activity)) {
            // For example 'en' recorded and 'de' current: a recreate is posted through Dispatcher
            // rather than run inside the lifecycle callback; recreate destroys this instance,
            // whose entry onActivityDestroyed removes, and the new instance is recorded on its
            // first resume.
            if (!TextUtils.equals(activityLocales.get(activity), localeManager.getCurrentLanguage())) {
                Dispatcher.post(new RecreateActivityTask(this, activity));
            }
        } else {
            // Only YQActivity instances are recorded, so no other activity is ever recreated by
            // this class.
            if (activity instanceof YQActivity) {
                activityLocales.put(activity, localeManager.getCurrentLanguage());
            }
        }
    }


    @SuppressWarnings("unused")
    public void onEventMainThread(UserInfoChangedEvent event) {
        UserInfo userInfo = settingsManager.getUserInfo();
        // Null user info or an empty profile language leaves the current language unchanged.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getLanguage()))
            applyLanguage(userInfo.getLanguage());
    }


}
