/*
 * Bundles the twenty-six services the tracking screens need into one object. These cover context,
 * logging and settings, network and captcha, translation and version checks, and resource tables.
 * They also cover sync, login and user data, the track record store, preferences, buyer requests
 * and promotion flags. TrackDependenciesFactory resolves each service from its provider and passes
 * it in, and the constructor copies each into a final field.
 */
package core.app.ui.track.di;

import android.content.Context;

import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.main.util.log.Logger;
import app.preferences.AppSettings;
import app.resource.GroupIndex;
import app.resource.LanguageProvider;
import app.resource.SearchIndex;
import app.resource.StringResources;
import app.resource.TrackSelectCategoryRepository;
import app.sync.core.OrderSyncManager;
import app.sync.core.TrackNoSyncPresenter;
import app.track.preferences.TrackPreferences;
import app.user.LoginManager2;
import app.user.UserPreferences;
import core.app.helper.TrackPreferencesHelper;
import core.app.resource.ResourceIndex;

import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.captcha.CaptchaConfiguration;
import belmevo.app.commonbusinesslayer.network.NetworkState;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * The services the tracking screens are built on, collected by TrackDependenciesFactory from the
 * application component's bindings in one place. The screens themselves read them through
 * AppComponent, which returns the same instances.
 */
public class TrackDependencies {
    /**
     * Every field is final and assigned once in the constructor from the argument of the same
     * name, so the bundle is fixed for its lifetime.
     */
    private final Context context;
    private final Logger logger;
    private final AppSettings appSettings;
    private final TreeManager treeManager;
    private final TrackQueryManager trackQueryManager;
    /**
     * Named requestQueue although its type is NetworkClient2; the factory fills it from
     * requestQueueProvider.
     */
    private final NetworkClient2 requestQueue;
    private final CaptchaConfiguration captchaConfiguration;
    private final TranslationManager translationManager;
    private final VersionChecker versionChecker;
    private final NetworkState networkState;
    /**
     * Held alongside resourceIndex, which carries a LanguageProvider of its own. Whether both
     * refer to one instance depends on how the providers are bound.
     */
    private final LanguageProvider languageProvider;
    private final SearchIndex searchIndex;
    private final GroupIndex groupIndex;
    private final StringResources stringResources;
    private final OrderSyncManager orderSyncManager;
    private final TrackNoSyncPresenter trackNoSyncPresenter;
    private final LoginManager2 loginManager;
    private final UserPreferences userPreferences;
    private final TrackRecordDal trackRecordDal;
    /**
     * Typed TrackSelectCategoryRepository but named categoryRepository, matching the constructor
     * argument and categoryRepositoryProvider in the factory.
     */
    private final TrackSelectCategoryRepository categoryRepository;
    /**
     * The helper and TrackPreferences are both kept, each taken from its own provider.
     */
    private final TrackPreferencesHelper trackPreferencesHelper;
    private final TrackPreferences trackPreferences;
    /**
     * buyerApi and buyerRequest come from separate providers and are stored separately.
     */
    private final BuyerApi buyerApi;
    private final BuyerRequest buyerRequest;
    private final ResourceIndex resourceIndex;
    /**
     * Last constructor argument. Adding a service means extending this field list, the constructor
     * and TrackDependenciesFactory, all in matching order.
     */
    private final PromotionFlags promotionFlags;

    /**
     * Arguments are positional; TrackDependenciesFactory.get() passes them in this order.
     */
    public TrackDependencies(Context context, Logger logger, AppSettings appSettings, TreeManager treeManager, TrackQueryManager trackQueryManager, NetworkClient2 requestQueue, CaptchaConfiguration captchaConfiguration, TranslationManager translationManager, VersionChecker versionChecker, NetworkState networkState, LanguageProvider languageProvider, SearchIndex searchIndex, GroupIndex groupIndex, StringResources stringResources, OrderSyncManager orderSyncManager, TrackNoSyncPresenter trackNoSyncPresenter, LoginManager2 loginManager, UserPreferences userPreferences, TrackRecordDal trackRecordDal, TrackSelectCategoryRepository categoryRepository, TrackPreferencesHelper trackPreferencesHelper, TrackPreferences trackPreferences, BuyerApi buyerApi, BuyerRequest buyerRequest, ResourceIndex resourceIndex, PromotionFlags promotionFlags) {
        // Plain assignments with no null checks, so a null from any provider is stored as it is.
        this.context = context;
        this.logger = logger;
        this.appSettings = appSettings;
        this.treeManager = treeManager;
        this.trackQueryManager = trackQueryManager;
        this.requestQueue = requestQueue;
        this.captchaConfiguration = captchaConfiguration;
        this.translationManager = translationManager;
        this.versionChecker = versionChecker;
        this.networkState = networkState;
        this.languageProvider = languageProvider;
        this.searchIndex = searchIndex;
        this.groupIndex = groupIndex;
        this.stringResources = stringResources;
        this.orderSyncManager = orderSyncManager;
        this.trackNoSyncPresenter = trackNoSyncPresenter;
        this.loginManager = loginManager;
        this.userPreferences = userPreferences;
        this.trackRecordDal = trackRecordDal;
        this.categoryRepository = categoryRepository;
        this.trackPreferencesHelper = trackPreferencesHelper;
        this.trackPreferences = trackPreferences;
        this.buyerApi = buyerApi;
        this.buyerRequest = buyerRequest;
        this.resourceIndex = resourceIndex;
        this.promotionFlags = promotionFlags;
    }
}
