/*
 * Declares the accessors through which the tracking screens get shared services: the record store,
 * the query manager, translation and language resources, preferences, sync presenters, sign-in,
 * buyer requests, networking, tracking limits, promotion flags and dialog handling. It keeps no
 * state and needs no call order; each method only names a type and the purpose a screen asks for
 * it under. Return types repeat across methods, so one kind of service can be requested by
 * whichever name fits the calling screen.
 */
package app.core.ui.track.di;

import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.gift.ShareGiftChecker;
import app.preferences.AppSettings;
import app.resource.GroupIndex;
import app.resource.LanguageProvider;
import app.resource.SearchIndex;
import app.resource.StringResources;
import app.resource.TrackIdResolver;
import app.resource.TrackSelectCategoryRepository;
import app.sync.core.OrderSyncManager;
import app.sync.core.TrackNoSyncPresenter;
import app.track.preferences.TrackPreferences;
import app.user.LoginManager2;
import core.app.helper.TrackPreferencesHelper;
import core.app.ui.track.di.TrackDependencies;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfiguration;
import belmevo.app.commonbusinesslayer.captcha.CaptchaConfiguration;
import belmevo.app.commonbusinesslayer.parser.TrackNoParser;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.fundamental.Tools.DialogHelper;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * The part of the application component the tracking screens read. Several bindings are reached
 * under more than one name, because screens name a service after what they use it for (the
 * TrackQueryManager is also the "sync manager" and the "event bus" that query events are
 * subscribed on).
 */
public interface TrackComponentProvider {
    /**
     * The tracking module's own dependency bundle, requested alongside the single services below.
     */
    TrackDependencies getTrackDependencies();

    TrackRecordDal getTrackRecordDal();

    TrackQueryManager getTrackQueryManager();

    /**
     * Records passed to it are queried again right away.
     */
    TrackQueryManager getSyncManager();

    /**
     * Subscribers registered here receive the query events.
     */
    TrackQueryManager getEventBus();

    TranslationManager getTranslationManager();

    LanguageProvider getLanguageProvider();

    /**
     * The LanguageProvider again, for screens that read key groups from it.
     */
    LanguageProvider getKeyManager();

    StringResources getStringResources();

    /**
     * The carrier names grouped by their first letter.
     */
    GroupIndex getCarrierNameGroup();

    SearchIndex getSearchIndex();

    TrackSelectCategoryRepository getCategoryRepository();

    TrackIdResolver getTrackIdResolver();

    TrackPreferences getTrackPreferences();

    /**
     * Settings the tracking screens keep on top of TrackPreferences.
     */
    TrackPreferencesHelper getSettings();

    /**
     * A second accessor with the same return type as getSettings, for callers that use the shorter
     * name.
     */
    TrackPreferencesHelper settings();

    /**
     * Carrier history and the user category store share the TrackPreferencesHelper type with the
     * settings accessors.
     */
    TrackPreferencesHelper getCarrierHistory();

    TrackPreferencesHelper getUserCategoryStore();

    AppSettings getAppSettings();

    TrackNoSyncPresenter getTrackNoSyncPresenter();

    /**
     * Its result observable reports the changes each order sync brought.
     */
    OrderSyncManager getOrderSyncManager();

    /**
     * Same return type as getOrderSyncManager; callers that subscribe to sync results use this
     * name.
     */
    OrderSyncManager getSyncEvents();

    LoginManager2 getLoginManager();

    BuyerApi getBuyerApi();

    BuyerRequest getBuyerRequest();

    /**
     * CaptchaManager takes these two: the request queue and the captcha configuration.
     */
    NetworkClient2 getApiService();

    /**
     * The name stands as declared, though the type it returns is the CaptchaConfiguration.
     */
    CaptchaConfiguration getRequestQueue();

    /**
     * The tracking configuration: how many numbers one query and one account may hold.
     */
    BackendTrackConfiguration getConfig();

    /**
     * getTrackConfig and getLimitProvider both return BackendTrackConfiguration like getConfig, so
     * any of the three names reaches the tracking limits.
     */
    BackendTrackConfiguration getTrackConfig();

    BackendTrackConfiguration getLimitProvider();

    PromotionFlags getPromotionFlags();

    /**
     * Decides whether the donation prompt shows on the tracking main page.
     */
    ShareGiftChecker getDonateManager();

    /**
     * Reads tracking numbers out of the links that open the app.
     */
    TrackNoParser getTrackNoParser();

    /**
     * Shows and closes dialog fragments on an activity.
     */
    DialogHelper getNavigator();
}
