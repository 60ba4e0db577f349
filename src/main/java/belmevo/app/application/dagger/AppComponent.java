package belmevo.app.application.dagger;

import android.content.Context;

import app.core.backend.buyer.data.BuyerDatabase;
import app.core.backend.user.LocalStorage;
import app.core.backend.user.LoginManager2;
import app.prefs.SharePrefStore;
import app.core.foundation.log.LaunchStats;
import app.preferences.AppSettings;
import app.resource.LanguageProvider;
import app.core.search.di.SearchComponentProvider;
import app.login.OauthConfigLoader;
import app.core.service.TaskScheduler;
import app.gift.ShareGiftChecker;
import app.core.ui.common.manager.DataRepository;
import app.main.startup.GuidePagePreferences;
import app.main.startup.InboxNoticeController;
import app.core.ui.common.manager.LocalCache;
import app.main.startup.LocaleSwitcher;
import app.core.ui.common.manager.PayRepository;
import app.preferences.PreferenceStore;
import app.main.startup.ReviewPrompt;
import app.main.startup.SplashImageLoader;
import app.main.startup.TrackErrorHandler;
import app.core.ui.deal.main.di.EventComponentProvider;
import app.core.ui.feature.di.FeatureComponentProvider;
import app.core.ui.track.data.remote.RemoteStore;
import app.core.ui.track.di.TrackComponentProvider;
import belmevo.app.backend.common.request.api.CookiePreferences;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.businesslayer.appindexing.AppIndexingManager;
import belmevo.app.businesslayer.fcm.FcmManager;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.commonbusinesslayer.translate.LanguageSetting;
import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.Tools.AppUtils;
import belmevo.app.fundamental.Tools.TimeUtils;
import belmevo.app.fundamental.Tools.tree.TreeManager;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.ui.deal.common.utils.DealActivityTracker;
import belmevo.app.ui.deal.common.utils.DealTipManager;
import belmevo.app.ui.flutter.common.component.CommonComponentProvider;
import belmevo.app.ui.widget.LifecycleUpdater;

/**
 * 应用组件
 */
public interface AppComponent extends TrackComponentProvider,
        FeatureComponentProvider,
        EventComponentProvider,
        SearchComponentProvider,
        CommonComponentProvider {
    /**
     * Dagger resolves each getter by its return type; the method name does not decide which
     * binding is returned.
     */
    Context getContext();
    NetworkClient getNetworkClient();
    SharePrefStore getLocalStore();
    /**
     * Holds the saved cookie string that StartupCallbacks restores and then clears.
     */
    CookiePreferences getPendingTaskStore();
    PreferenceStore getPreferenceStore();
    TrackRecordDal getTrackRecordRepository();
    TranslationManager getTrackingRepository();
    /**
     * AppSettings is read and written by YQApplication.initServices, LocaleHelper and
     * logStartupInfo through this getter.
     */
    AppSettings getPreferences();
    TimeUtils getTimeUtils();
    TrackQueryManager getTrackQueryManager();
    ReviewPrompt getStorage();
    LoginManager2 getUserProfile();
    PromotionFlags getUserBusiness();
    LocalStorage getLocalStorage();
    LocalCache getLocalCache();
    /**
     * StartupCallbacks starts this scheduler in its constructor, before any activity exists.
     */
    TaskScheduler getTaskScheduler();
    OauthConfigLoader getFeatureFlags();
    TrackErrorHandler getDataStore();
    RemoteStore getRemoteStore();
    DataRepository getDataRepository();
    InboxNoticeController getLocalRepository();
    PayManager getPayManager();
    PayRepository getPayRepository();
    TreeManager getToolsHelper();
    ShareGiftChecker getAnalytics();
    DealActivityTracker getDealUtils();
    AppUtils getAppUtils();
    FcmManager getFcmManager();
    DealTipManager getDealHelper();
    AppIndexingManager getAppIndexing();
    /**
     * LocaleHelper sets the active language on this LanguageProvider during onCreate.
     */
    LanguageProvider getRemoteConfig();
    LocaleSwitcher getLocaleSwitcher();
    SplashImageLoader getDataSource();
    LifecycleUpdater getWidgetHelper();
    /**
     * LocaleHelper calls this only after applying the locale.
     */
    LanguageSetting getCommonBusiness();
    LaunchStats getLaunchStats();
    /**
     * initServices reads the language feature from this before the locale is set up.
     */
    VersionChecker getVersionControl();
    GuidePagePreferences getSettingsStore();
    BuyerDatabase getDatabase();

}
