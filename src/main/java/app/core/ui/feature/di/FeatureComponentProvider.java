/*
 * Exposes the application component's services to feature code as getters, one for each service
 * type, with a second getter under another name for several types. The pairs with one return type
 * cover the splash image loader, the language provider, the login manager, the notification
 * helper, the version checker and the track record store. Callers may use either name of a pair;
 * only the AppContainer pair is documented as returning one instance.
 */
package app.core.ui.feature.di;

import android.content.Context;

import app.core.ui.user.container.AppContainer;
import app.login.OauthConfigLoader;
import app.main.startup.GuidePagePreferences;
import app.main.startup.InboxNoticeController;
import app.main.startup.LocaleSwitcher;
import app.main.startup.ReviewPrompt;
import app.main.startup.SplashImageLoader;
import app.main.startup.TrackErrorHandler;
import app.main.util.log.Logger;
import app.prefs.SharePrefStore;
import app.resource.LanguageProvider;
import app.user.LoginManager2;
import app.user.UserPreferences;
import core.app.helper.TrackPreferencesHelper;
import core.app.login.LoginPreferences;
import core.app.ui.main.startup.AccountHolder;
import core.app.ui.main.startup.LogHelper;
import core.app.ui.main.startup.SettingsStore;
import core.app.ui.main.startup.StartupHelper;
import core.app.ui.track.stats.summary.Statistics;

import belmevo.app.backend.common.request.api.CookiePreferences;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.businesslayer.appindexing.AppIndexingManager;
import belmevo.app.businesslayer.fcm.NotificationHelper;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfiguration;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.translate.LanguageSetting;
import belmevo.app.fundamental.NetworkCommunication.RequestManager;
import belmevo.app.fundamental.Tools.ActivityProvider;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.ui.flutter.common.component.CommonComponent;
import belmevo.app.ui.widget.LifecycleUpdater;

/**
 * The application-wide services, each under the name of its type, plus the user screens'
 * container and the names the splash, widget, push and donation code reach services by.
 */
public interface FeatureComponentProvider {
    /**
     * The user screens' container; both names return the same instance.
     */
    AppContainer getAppContainer();

    AppContainer getUserCenterDependencies();

    Context getContext();

    /**
     * Callers that need the ActivityProvider get it here; no other getter returns that type.
     */
    ActivityProvider getUtils();

    Logger getLogger();

    TreeManager getTreeManager();

    GuidePagePreferences getGuidePagePreferences();

    LifecycleUpdater getLifecycleUpdater();

    /**
     * Same return type as getSplashImageConfig, the name the splash screen reaches the loader by.
     */
    SplashImageLoader getSplashImageLoader();

    /**
     * The splash image loader, for the splash screen.
     */
    SplashImageLoader getSplashImageConfig();

    AccountHolder getAccountHolder();

    /**
     * Same return type as getLocale; either name reaches a LanguageProvider.
     */
    LanguageProvider getLanguageProvider();

    /**
     * The LanguageProvider, read for the current display language.
     */
    LanguageProvider getLocale();

    PayManager getPayManager();

    StartupHelper getStartupHelper();

    TrackPreferencesHelper getTrackPreferencesHelper();

    LanguageSetting getLanguageSetting();

    CommonComponent getCommonComponent();

    SettingsStore getSettingsStore();

    SharePrefStore getSharePrefStore();

    LoginPreferences getLoginPreferences();

    LogHelper getLogHelper();

    LocaleSwitcher getLocaleSwitcher();

    CookiePreferences getCookiePreferences();

    TrackErrorHandler getTrackErrorHandler();

    InboxNoticeController getInboxNoticeController();

    /**
     * Same return type as getUserSession, so code can take either name to reach the LoginManager2.
     */
    LoginManager2 getLoginManager();

    /**
     * The LoginManager2, asked whether a user is signed in.
     */
    LoginManager2 getUserSession();

    RequestManager getRequestManager();

    ReviewPrompt getReviewPrompt();

    Statistics getStatistics();

    TrackRecordDal getTrackRecordDal();

    /**
     * Declares the same TrackRecordDal type as getTrackRecordDal, for code that reaches record
     * storage by this name.
     */
    TrackRecordDal getTrackRecordStore();

    UserPreferences getUserPreferences();

    /**
     * Same return type as getPushTokenManager; push and notification code may use either name.
     */
    NotificationHelper getNotificationHelper();

    /**
     * The NotificationHelper, which keeps the push token.
     */
    NotificationHelper getPushTokenManager();

    OauthConfigLoader getOauthConfigLoader();

    AppIndexingManager getAppIndexingManager();

    /**
     * Returns the VersionChecker, which is also reachable as getConfigManager.
     */
    VersionChecker getVersionChecker();

    /**
     * The VersionChecker, whose remote features configure the app.
     */
    VersionChecker getConfigManager();

    /**
     * The tracking configuration, which sets how many numbers may be tracked.
     */
    BackendTrackConfiguration getAccountManager();
}
