/*
 * Declares the application's Dagger component: a flat set of getters that other code calls to
 * obtain shared objects, plus the sub-component provider interfaces it extends. Getter names often
 * differ from their return types, so go by type; for example, getPreferences returns
 * TrackPreferences and getTimeUtils returns Logger. LoginManager2 is reachable through
 * getUserProfile and getUserStore, and TrackTextFormatter through two names. The static accessors
 * at the end return the instance YQApplication stores.
 */
package belmevo.app.application.dagger;

import android.content.Context;

import belmevo.app.application.YQApplication;

import app.sync.core.TrackNoSyncPresenter;
import app.user.UserPreferences;
import app.user.LoginManager2;
import app.prefs.SharePrefStore;
import core.app.ui.track.stats.summary.Statistics;
import app.preferences.AppSettings;
import app.track.preferences.TrackPreferences;
import app.resource.LanguageProvider;
import app.core.search.di.SearchComponentProvider;
import app.login.OauthConfigLoader;
import core.app.ui.main.startup.StartupHelper;
import app.gift.ShareGiftChecker;
import core.app.ui.main.startup.AccountHolder;
import app.main.startup.GuidePagePreferences;
import app.main.startup.InboxNoticeController;
import core.app.login.LoginPreferences;
import app.main.startup.LocaleSwitcher;
import core.app.ui.main.startup.SettingsStore;
import app.preferences.PreferenceStore;
import app.main.startup.ReviewPrompt;
import app.main.startup.SplashImageLoader;
import app.main.startup.TrackErrorHandler;
import app.core.ui.deal.main.di.EventComponentProvider;
import app.core.ui.feature.di.FeatureComponentProvider;
import belmevo.app.fundamental.NetworkCommunication.RequestManager;
import app.core.ui.track.di.TrackComponentProvider;
import belmevo.app.backend.common.request.api.CookiePreferences;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.businesslayer.appindexing.AppIndexingManager;
import belmevo.app.businesslayer.fcm.NotificationHelper;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.commonbusinesslayer.translate.LanguageSetting;
import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.Tools.ActivityProvider;
import app.main.util.log.Logger;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.ui.deal.common.utils.DealActivityTracker;
import belmevo.app.ui.deal.common.utils.DealTipManager;
import belmevo.app.ui.flutter.common.component.CommonComponentProvider;
import belmevo.app.ui.widget.LifecycleUpdater;
import app.track.ui.text.TrackTextFormatter;

/**
 * 应用组件
 */
public interface AppComponent extends TrackComponentProvider,
        FeatureComponentProvider,
        EventComponentProvider,
        SearchComponentProvider,
        CommonComponentProvider {
    Context getContext();
    NetworkClient getNetworkClient();
    SharePrefStore getLocalStore();
    /**
     * StartupCallbacks reads and clears the saved cookie string through this getter.
     */
    CookiePreferences getPendingTaskStore();
    PreferenceStore getPreferenceStore();
    TrackRecordDal getTrackRecordRepository();
    TranslationManager getTrackingRepository();
    /**
     * YQApplication and StartupCallbacks pass it where an AppSettings is expected, using its
     * language and visit-count settings.
     */
    TrackPreferences getPreferences();
    Logger getTimeUtils();
    TrackQueryManager getTrackQueryManager();
    ReviewPrompt getStorage();
    /**
     * StartupCallbacks uses this one for login state and buyer type.
     */
    LoginManager2 getUserProfile();

    LoginManager2 getUserStore();
    PromotionFlags getUserBusiness();
    UserPreferences getLocalStorage();
    LoginPreferences getLocalCache();
    /**
     * Started in the StartupCallbacks constructor before the other objects created there.
     */
    StartupHelper getTaskScheduler();
    OauthConfigLoader getFeatureFlags();
    TrackErrorHandler getDataStore();
    RequestManager getRemoteStore();
    AccountHolder getDataRepository();
    InboxNoticeController getLocalRepository();
    PayManager getPayManager();
    SettingsStore getPayRepository();
    /**
     * StartupCallbacks initialises it with the unread_trees XML resource.
     */
    TreeManager getToolsHelper();
    ShareGiftChecker getAnalytics();
    DealActivityTracker getDealUtils();
    ActivityProvider getAppUtils();
    /**
     * Built eagerly in the StartupCallbacks constructor.
     */
    NotificationHelper getFcmManager();
    DealTipManager getDealHelper();
    AppIndexingManager getAppIndexing();
    /**
     * LocaleHelper sets the chosen language on this provider.
     */
    LanguageProvider getRemoteConfig();
    LocaleSwitcher getLocaleSwitcher();
    SplashImageLoader getDataSource();
    LifecycleUpdater getWidgetHelper();
    /**
     * LocaleHelper.setup calls this only after the locale has been applied.
     */
    LanguageSetting getCommonBusiness();
    Statistics getLaunchStats();
    /**
     * YQApplication.initServices reads the language from its features.
     */
    VersionChecker getVersionControl();
    GuidePagePreferences getGuidePagePreferences();
    TrackNoSyncPresenter getDatabase();
    /**
     * The texts of a record for the search index and the widget; both names give the one formatter.
     */
    TrackTextFormatter getTextFormatter();
    TrackTextFormatter getTrackFormatter();

    /**
     * The component YQApplication built in onCreate; null before that. Screens reach it under
     * these four names.
     */
    static AppComponent getInstance() {
        return YQApplication.getComponent();
    }

    static AppComponent get() {
        return getInstance();
    }

    static AppComponent getComponent() {
        return getInstance();
    }

    static AppComponent getServices() {
        return getInstance();
    }

}
