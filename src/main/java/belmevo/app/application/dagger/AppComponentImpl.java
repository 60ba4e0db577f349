/*
 * Wires the application's services into one object graph and serves them through getters. The
 * Builder takes two modules, and initialize turns them into 98 Provider fields, each handed the
 * providers its factory needs. Most are wrapped in DoubleCheck.provider, so each such object is
 * made on its first get() and reused for the life of this component; twelve are plain factories
 * that this component does not cache. Apart from the four getters that return final fields, every
 * getter calls get() on one field, and many fields are read under several names, so names that
 * share a field share what that field hands out. Order inside initialize matters, because each
 * factory receives a field's current value, and a field not yet assigned is still null at that
 * point.
 */
package belmevo.app.application.dagger;

import app.track.ui.text.TrackTextFormatter;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.buyer.BuyerConfiguration;
import app.buyer.BuyerPreferences;
import app.buyer.BuyerPreferencesFactory;
import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerApiFactory;
import app.buyer.request.BuyerRequest;
import app.buyer.request.BuyerRequestFactory;
import app.sync.core.OrderSyncManager;
import app.sync.core.OrderSyncManagerFactory;
import app.sync.core.TrackNoSyncPresenter;
import app.sync.core.TrackNoSyncPresenterFactory;
import app.message.store.MessageStore;
import app.message.store.MessageStoreFactory;
import app.message.store.MsgConfiguration;
import app.message.store.MsgRequest;
import app.message.store.MsgRequestBuilder;
import app.message.store.MsgRequestBuilderFactory;
import app.message.store.MsgRequestFactory;
import app.user.DeviceInfoUpdater;
import app.user.DeviceInfoUpdaterFactory;
import app.user.LoginManager2;
import app.user.LoginManagerFactory;
import app.user.DeviceInfoRequestBuilder;
import app.user.MessageListResultFactory;
import app.user.UserConfiguration;
import app.user.UserInfoManager;
import app.user.UserInfoManagerFactory;
import app.user.UserPreferences;
import app.user.UserPreferencesFactory;
import app.user.UserRequest;
import app.user.UserRequestFactory;
import app.core.ui.user.container.AppContainer;
import app.core.feature.deal.page.di.DealComponentProvider;
import app.di.AppModule;
import app.gift.ShareGiftChecker;
import app.gift.ShareGiftCheckerFactory;
import app.di.ContextProvider;
import app.di.SharedPreferencesProvider;
import app.preferences.AppSettings;
import app.preferences.AppSettingsFactory;
import app.deal.config.DealConfiguration;
import app.velsatia.config.LitbConfigLoader;
import app.velsatia.config.LitbConfigLoaderFactory;
import app.velsatia.config.LitbConfigStore;
import app.velsatia.config.LitbConfigStoreFactory;
import app.prefs.SharePrefStore;
import app.prefs.SharePrefStoreFactory;
import app.api.request.RequestFactory;
import app.api.request.RepositoryFactory;
import app.api.request.DealRequest;
import app.api.request.DealRequestFactory;
import core.app.helper.TrackPreferencesHelper;
import core.app.helper.TrackPreferencesHelperFactory;
import core.app.login.LoginPreferences;
import core.app.login.LoginPreferencesFactory;
import app.login.OauthConfigLoader;
import app.login.OauthConfigLoaderFactory;
import app.resource.GroupIndex;
import app.resource.GroupIndexFactory;
import app.resource.LanguageProvider;
import core.app.resource.LanguageProviderFactory;
import app.resource.ListIndex;
import app.resource.ListIndexFactory;
import core.app.resource.ResourceIndex;
import core.app.resource.ResourceIndexFactory;
import app.resource.SearchIndex;
import app.resource.SearchIndexFactory;
import app.resource.StringResources;
import app.resource.StringResourcesFactory;
import app.resource.TrackIdResolver;
import core.app.resource.TrackIdResolverFactory;
import app.resource.TrackSelectCategoryRepository;
import core.app.resource.TrackSelectCategoryRepositoryFactory;
import app.search.history.SearchHistory;
import app.search.history.SearchHistoryFactory;
import core.app.search.store.SearchHistoryStore;
import core.app.search.store.SearchHistoryStoreFactory;
import app.core.feature.deal.page.di.DealDependencies;
import app.core.feature.deal.page.di.DealDependenciesFactory;
import app.flutter.area.AreaLanguageBridge;
import app.flutter.area.AreaLanguageBridgeFactory;
import app.flutter.message.MessageBridge;
import app.flutter.message.MessageBridgeFactory;
import core.app.ui.main.startup.AccountHolder;
import core.app.ui.main.startup.AccountHolderFactory;
import app.main.startup.GuidePagePreferences;
import app.main.startup.GuidePagePreferencesFactory;
import app.main.startup.InboxNoticeController;
import app.main.startup.InboxNoticeControllerFactory;
import app.main.startup.LocaleSwitcher;
import app.main.startup.LocaleSwitcherFactory;
import core.app.ui.main.startup.LogHelper;
import core.app.ui.main.startup.LogHelperFactory;
import app.main.startup.ReviewPrompt;
import app.main.startup.ReviewPromptFactory;
import core.app.ui.main.startup.SettingsStore;
import core.app.ui.main.startup.SettingsStoreFactory;
import app.main.startup.SplashImageLoader;
import app.main.startup.SplashImageLoaderFactory;
import core.app.ui.main.startup.StartupHelper;
import core.app.ui.main.startup.StartupHelperFactory;
import app.main.startup.TrackErrorHandler;
import app.main.startup.TrackErrorHandlerFactory;
import core.app.ui.track.di.TrackDependencies;
import core.app.ui.track.di.TrackDependenciesFactory;
import app.track.preferences.TrackPreferences;
import app.track.preferences.TrackPreferencesFactory;
import core.app.ui.track.stats.summary.Statistics;
import core.app.ui.track.stats.summary.StatisticsFactory;
import core.app.ui.usercenter.di.UserCenterDependenciesFactory;
import e.a.i.f.preferences.UserCenterPreferences;
import e.a.i.f.preferences.UserCenterPreferencesFactory;

import belmevo.app.backend.common.CommonConfiguration;
import belmevo.app.backend.common.CommonService;
import belmevo.app.backend.common.CommonServiceFactory;
import belmevo.app.backend.common.DeliveryAreaRequestFactory;
import belmevo.app.backend.common.DeliveryAreaRequestFactoryProvider;
import belmevo.app.backend.common.request.api.CookiePreferences;
import belmevo.app.backend.common.request.api.CookiePreferencesFactory;
import belmevo.app.backendpay.PayConfiguration;
import belmevo.app.backendpay.network.PayHttpStack;
import belmevo.app.backendpay.network.PayHttpStackFactory;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.network.PayRequestFactory_Factory;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.backendpay.pay.PayManagerFactory;
import belmevo.app.backendpay.purchase.PurchaseService;
import belmevo.app.backendpay.purchase.PurchaseServiceFactory;
import belmevo.app.businesslayer.appindexing.AppIndexingManager;
import belmevo.app.businesslayer.appindexing.AppIndexingManagerFactory;
import belmevo.app.businesslayer.fcm.NotificationHelper;
import belmevo.app.businesslayer.fcm.NotificationHelperFactory;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfiguration;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.VersionControl.VersionCheckerFactory;
import belmevo.app.commonbusinesslayer.captcha.CaptchaConfiguration;
import belmevo.app.commonbusinesslayer.parser.TrackNoParser;
import belmevo.app.fundamental.Tools.DialogHelper;
import belmevo.app.commonbusinesslayer.network.NetworkState;
import belmevo.app.commonbusinesslayer.network.NetworkStateFactory;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlagStore;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlagStoreFactory;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlagsFactory;
import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManagerFactory;
import belmevo.app.commonbusinesslayer.translate.LanguageSetting;
import belmevo.app.commonbusinesslayer.translate.LanguageSettingFactory;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManagerFactory;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2Factory;
import belmevo.app.fundamental.NetworkCommunication.NetworkClientFactory;
import belmevo.app.fundamental.NetworkCommunication.RequestManager;
import belmevo.app.fundamental.NetworkCommunication.RequestManagerFactory;
import app.main.util.log.Logger;
import belmevo.app.fundamental.Tools.LoggerFactory;
import belmevo.app.fundamental.Tools.ActivityProvider;
import belmevo.app.fundamental.Tools.UtilsFactory;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.fundamental.Tools.b.TreeManagerFactory;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.trackrecorddal.TrackRecordDalFactory;
import belmevo.app.ui.deal.common.utils.DealActivityTracker;
import belmevo.app.ui.deal.common.utils.DealActivityTrackerFactory;
import belmevo.app.ui.deal.common.utils.DealTipManager;
import belmevo.app.ui.deal.common.utils.DealTipManagerFactory;
import belmevo.app.ui.flutter.common.bridge.MethodBridge;
import belmevo.app.ui.flutter.common.bridge.MethodBridge_Factory;
import belmevo.app.ui.flutter.common.component.CommonComponent;
import belmevo.app.ui.flutter.common.component.CommonComponent_Factory;
import belmevo.app.ui.flutter.common.handler.FirebaseLogHandler;
import belmevo.app.ui.flutter.common.handler.FirebaseLogHandlerFactory;
import belmevo.app.ui.flutter.common.handler.InitializeInfoHandler;
import belmevo.app.ui.flutter.common.handler.InitializeInfoHandlerFactory;
import belmevo.app.ui.flutter.common.handler.LoggerHandler;
import belmevo.app.ui.flutter.common.handler.LoggerHandlerFactory;
import belmevo.app.ui.flutter.common.handler.NavigatorHandler;
import belmevo.app.ui.flutter.common.handler.NavigatorHandlerFactory;
import belmevo.app.ui.flutter.common.handler.ResourceHandler;
import belmevo.app.ui.flutter.common.handler.ResourceHandlerFactory;
import belmevo.app.ui.widget.LifecycleUpdater;
import belmevo.app.ui.widget.LifecycleUpdaterFactory;

/**
 * Implements both AppComponent and DealComponentProvider, so one object answers the
 * application-wide getters and the deal screens' lookup, and both views read the same provider
 * fields.
 */
public final class AppComponentImpl implements AppComponent, DealComponentProvider {
  /**
   * Filled from fundamentalModule and assigned first, since 23 factories in initialize take it,
   * from the ActivityProvider and TrackRecordDal up to the lifecycle updater; getContext reads it.
   */
  private Provider<Context> contextProvider;

  /**
   * Holds the ActivityProvider built from the context. The logger, navigator handler, track error
   * handler and common component take it, and getUtils and getAppUtils both return its cached
   * instance.
   */
  private Provider<ActivityProvider> utilsProvider;

  /**
   * Built on utilsProvider; getLogger and getTimeUtils both return this one cached Logger.
   */
  private Provider<Logger> loggerProvider;

  /**
   * The single SharedPreferences source, taken by fourteen stores in initialize, among them
   * AppSettings, UserPreferences, the version checker, login, cookie and guide-page preferences.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AppSettings> preferenceStoreProvider;

  /**
   * Declared as a TreeManager provider; getTreeManager and getToolsHelper return it, and the
   * statistics, deal-tip, inbox-notice and three dependency-bundle factories take it.
   */
  private Provider<TreeManager> timeProvider;

  /**
   * Takes no inputs. The request executor, the user, buyer, message, pay, deal and common request
   * types, the login and pay managers, and the request manager are all handed this same provider.
   */
  private Provider<NetworkClient> httpClientProvider;

  /**
   * Built over httpClientProvider, so it must be assigned after it; getApiService returns it.
   */
  private Provider<NetworkClient2> requestExecutorProvider;

  /**
   * Built from the context alone. getTrackRecordDal, getTrackRecordRepository and
   * getTrackRecordStore all return its cached instance.
   */
  private Provider<TrackRecordDal> trackRecordProvider;

  /**
   * Four getters, getConfig, getTrackConfig, getLimitProvider and getAccountManager, each call
   * get() on this field, so whether they see one object rests on the serviceModule factory, not on
   * this component.
   */
  private Provider<BackendTrackConfiguration> backendProxyProvider;

  /**
   * Holds the TrackQueryManager; getTrackQueryManager, getSyncManager and getEventBus return the
   * same cached object.
   */
  private Provider<TrackQueryManager> trackSyncProvider;

  private Provider<CaptchaConfiguration> apiProvider;

  /**
   * Taken only by the TranslationManager factory; no getter reads it.
   */
  private Provider<TranslateConfig> translatorProvider;

  /**
   * Holds the VersionChecker. Eight factories take it, and getVersionChecker, getVersionControl
   * and getConfigManager share its cached object.
   */
  private Provider<VersionChecker> versionControlProvider;

  /**
   * Holds the TranslationManager; getTranslationManager and getTrackingRepository both return it.
   */
  private Provider<TranslationManager> cacheManagerProvider;

  private Provider<NetworkState> networkStateProvider;

  /**
   * Holds the LanguageProvider, which takes no inputs. Sixteen factories take it, and
   * getLanguageProvider, getRemoteConfig, getLocale and getKeyManager all return its one cached
   * object.
   */
  private Provider<LanguageProvider> jsonProvider;

  /**
   * Holds the GroupIndex read by getCarrierNameGroup. The SearchIndex factory takes it, so this
   * field must be assigned before okHttpProvider.
   */
  private Provider<GroupIndex> retrofitProvider;

  /**
   * Holds the SearchIndex that getSearchIndex returns; it is built from jsonProvider and
   * retrofitProvider.
   */
  private Provider<SearchIndex> okHttpProvider;

  /**
   * Holds the StringResources that getStringResources returns; the track, user-center and deal
   * bundles take it too.
   */
  private Provider<StringResources> apiServiceProvider;

  private Provider<UserRequest> userRequestProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<UserConfiguration> userConfigurationProvider;

  /**
   * Declared as a DeviceInfoRequestBuilder provider even though MessageListResultFactory builds
   * it; the device info updater, user info manager and user center bundle take it.
   */
  private Provider<DeviceInfoRequestBuilder> messageListResultProvider;

  private Provider<DeviceInfoUpdater> deviceInfoUpdaterProvider;

  /**
   * Handed to the login manager, the locale switcher and the user center bundle; no getter reads
   * it.
   */
  private Provider<UserInfoManager> userInfoManagerProvider;

  /**
   * Holds the app.user LoginManager2, not the app.login one in socialLoginManagerProvider.
   * getLoginManager, getUserProfile, getUserStore and getUserSession all return this one cached
   * object.
   */
  private Provider<LoginManager2> loginManagerProvider;

  /**
   * Taken by the BuyerApi and OrderSyncManager factories; no getter reads it.
   */
  private Provider<BuyerConfiguration> buyerConfigurationProvider;

  private Provider<BuyerApi> buyerApiProvider;

  private Provider<BuyerRequest> buyerRequestProvider;

  private Provider<OrderSyncManager> orderSyncManagerProvider;

  private Provider<BuyerPreferences> buyerPreferencesProvider;

  /**
   * Holds the TrackNoSyncPresenter; getTrackNoSyncPresenter and getDatabase both return it.
   */
  private Provider<TrackNoSyncPresenter> trackNoSyncPresenterProvider;

  private Provider<TrackSelectCategoryRepository> trackSelectCategoryRepositoryProvider;

  /**
   * Holds the TrackPreferences that getPreferences and getTrackPreferences return; the preferences
   * helper and the share-gift checker are built on it.
   */
  private Provider<TrackPreferences> trackPreferencesProvider;

  /**
   * Holds the TrackPreferencesHelper, read under five names: getTrackPreferencesHelper,
   * getSettings, settings, getCarrierHistory and getUserCategoryStore.
   */
  private Provider<TrackPreferencesHelper> trackPreferencesHelperProvider;

  private Provider<ResourceIndex> resourceIndexProvider;

  private Provider<PromotionFlagStore> promotionFlagStoreProvider;

  /**
   * Built from the version checker and promotionFlagStoreProvider; getPromotionFlags and
   * getUserBusiness share it, and the track and deal bundles and the deal-tip manager take it.
   */
  private Provider<PromotionFlags> promotionFlagsProvider;

  private Provider<TrackDependencies> trackDependenciesProvider;

  private Provider<LocaleSwitcher> localeSwitcherProvider;

  private Provider<StartupHelper> startupHelperProvider;

  private Provider<LoginPreferences> loginPreferencesProvider;

  private Provider<LanguageSetting> languageSettingProvider;

  private Provider<TrackIdResolver> trackIdResolverProvider;

  private Provider<MsgConfiguration> msgConfigurationProvider;

  private Provider<MsgRequestBuilder> msgRequestBuilderProvider;

  private Provider<MsgRequest> msgRequestProvider;

  private Provider<MessageStore> messageStoreProvider;

  private Provider<OauthConfigLoader> oauthConfigLoaderProvider;

  private Provider<PayHttpStack> payHttpStackProvider;

  private Provider<PayConfiguration> payConfigurationProvider;

  /**
   * Built on payConfigurationProvider and handed to the pay manager, the purchase service and the
   * user center bundle; no getter reads it.
   */
  private Provider<PayRequestFactory> payRequestFactoryProvider;

  private Provider<PayManager> payManagerProvider;

  private Provider<PurchaseService> purchaseServiceProvider;

  private Provider<UserCenterPreferences> userCenterPreferencesProvider;

  /**
   * Written with its full package name because the imported LoginManager2 is the app.user type
   * held in loginManagerProvider; only the user center bundle takes this one.
   */
  private Provider<app.login.LoginManager2> socialLoginManagerProvider;

  /**
   * Holds the user center bundle under the AppContainer type; appContainerProvider is later set to
   * this same provider object.
   */
  private Provider<AppContainer> userCenterDependenciesProvider;

  private Provider<SharePrefStore> sharePrefStoreProvider;

  private Provider<ListIndex> listIndexProvider;

  private Provider<DealConfiguration> dealConfigurationProvider;

  /**
   * Declared as a RequestFactory provider although RepositoryFactory builds it; only the deal
   * bundle takes it.
   */
  private Provider<RequestFactory> dealRepositoryProvider;

  private Provider<DealRequest> dealRequestProvider;

  private Provider<CommonConfiguration> commonConfigurationProvider;

  private Provider<DeliveryAreaRequestFactory> deliveryAreaRequestFactoryProvider;

  private Provider<CommonService> commonServiceProvider;

  private Provider<DealActivityTracker> dealActivityTrackerProvider;

  private Provider<SearchHistory> searchHistoryProvider;

  private Provider<LitbConfigStore> litbConfigStoreProvider;

  private Provider<LitbConfigLoader> litbConfigLoaderProvider;

  private Provider<DealDependencies> dealDependenciesProvider;

  private Provider<SearchHistoryStore> searchHistoryStoreProvider;

  private Provider<MethodBridge> methodBridgeProvider;

  private Provider<ResourceHandler> resourceHandlerProvider;

  private Provider<MessageBridge> messageBridgeProvider;

  private Provider<NavigatorHandler> navigatorHandlerProvider;

  private Provider<AreaLanguageBridge> areaLanguageBridgeProvider;

  private Provider<InitializeInfoHandler> initializeInfoHandlerProvider;

  private Provider<LoggerHandler> loggerHandlerProvider;

  private Provider<FirebaseLogHandler> firebaseLogHandlerProvider;

  private Provider<CommonComponent> commonComponentProvider;

  private Provider<TrackErrorHandler> trackErrorHandlerProvider;

  private Provider<ReviewPrompt> reviewPromptProvider;

  private Provider<SettingsStore> settingsStoreProvider;

  private Provider<AccountHolder> accountHolderProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<LifecycleUpdater> lifecycleUpdaterProvider;

  private Provider<AppIndexingManager> appIndexingManagerProvider;

  /**
   * Never gets its own factory: initialize copies userCenterDependenciesProvider into it, so
   * getAppContainer and getUserCenterDependencies return one object.
   */
  private Provider<AppContainer> appContainerProvider;

  private Provider<GuidePagePreferences> guidePagePreferencesProvider;

  private Provider<CookiePreferences> cookiePreferencesProvider;

  private Provider<LogHelper> logHelperProvider;

  private Provider<RequestManager> requestManagerProvider;

  private Provider<Statistics> statisticsProvider;

  private Provider<DealTipManager> dealTipManagerProvider;

  private Provider<InboxNoticeController> inboxNoticeControllerProvider;

  private Provider<SplashImageLoader> splashImageLoaderProvider;

  /**
   * Declared last, but initialize assigns it right after the track preferences helper;
   * getAnalytics and getDonateManager both return its cached object.
   */
  private Provider<ShareGiftChecker> shareGiftCheckerProvider;

  /**
   * Neither keeps state or needs a binding, so the component holds one of each.
   */
  private final TrackNoParser trackNoParser = new TrackNoParser();

  /**
   * Created with the component, before initialize runs; getNavigator returns this same object on
   * every call.
   */
  private final DialogHelper dialogHelper = new DialogHelper();

  /**
   * Created with the component; getTextFormatter and getTrackFormatter both return this one
   * object.
   */
  private final TrackTextFormatter trackTextFormatter = new TrackTextFormatter();

  /**
   * Private, so only Builder.build reaches it, and only after both modules have been set. Field
   * initializers, which make the three helper objects, run before initialize.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with neither module set, so build fails until both setters
   * have been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every provider field in dependency order. A factory keeps the Provider reference it is
   * given, so moving a line above the lines that assign its inputs hands it null and breaks it
   * later, at that factory's first get(). DoubleCheck.provider defers creation to the first get()
   * and then returns the cached object, locking so that concurrent first calls still see one
   * instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Goes first because the next line and twenty-two later factories take contextProvider.
    this.contextProvider = DoubleCheck.provider(ContextProvider.create(builder.fundamentalModule));
    // MembersInjectors.noOp() means no field injection is applied to the object after its factory
    // constructs it; the same holds for every factory below that receives it.
    this.utilsProvider = DoubleCheck.provider(UtilsFactory.create(MembersInjectors.noOp(), contextProvider));
    this.loggerProvider = DoubleCheck.provider(LoggerFactory.create(utilsProvider));
    // Like the context, it comes from fundamentalModule, and fourteen stores below take it, so it
    // has to be assigned before any of them.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(SharedPreferencesProvider.create(builder.fundamentalModule));
    this.preferenceStoreProvider =
        DoubleCheck.provider(AppSettingsFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    // Needs only the context, so it can sit this early; six later factories take it.
    this.timeProvider = DoubleCheck.provider(TreeManagerFactory.create(contextProvider));
    // Takes no providers, so its position is bound only by the consumers below it.
    this.httpClientProvider = DoubleCheck.provider(NetworkClientFactory.create());
    // Must follow httpClientProvider, its only input; the track sync, version checker,
    // translation, OAuth and Litb config loaders take it.
    this.requestExecutorProvider = DoubleCheck.provider(NetworkClient2Factory.create(httpClientProvider));
    this.trackRecordProvider = DoubleCheck.provider(TrackRecordDalFactory.create(contextProvider));
    // Comes from serviceModule and, unlike most providers here, is not wrapped in DoubleCheck.provider.
    // Dependants call this factory's get() directly.
    this.backendProxyProvider = TrackServiceProxyFactory.create(builder.serviceModule);
    // All three inputs, the request executor, the track record store and backendProxyProvider, are
    // assigned above; moving this line higher would pass it nulls.
    this.trackSyncProvider =
        DoubleCheck.provider(
            TrackQueryManagerFactory.create(
                requestExecutorProvider, trackRecordProvider, backendProxyProvider));
    // apiProvider is also built from serviceModule without the DoubleCheck.provider wrapper. Its declared type is
    // CaptchaConfiguration.
    this.apiProvider = BusinessServiceFactory.create(builder.serviceModule);
    // Another serviceModule provider with no DoubleCheck wrapper; only the TranslationManager
    // below takes it.
    this.translatorProvider = TranslateServiceFactory.create(builder.serviceModule);
    // Sits before cacheManagerProvider because that factory takes it as its last argument; seven
    // more factories further down take it too.
    this.versionControlProvider =
        DoubleCheck.provider(VersionCheckerFactory.create(requestExecutorProvider, sharedPreferencesProvider));
    // Seven inputs, every one assigned on an earlier line; translatorProvider and
    // versionControlProvider are the two that keep this line from moving up.
    this.cacheManagerProvider =
        DoubleCheck.provider(
            TranslationManagerFactory.create(
                contextProvider,
                trackRecordProvider,
                preferenceStoreProvider,
                requestExecutorProvider,
                httpClientProvider,
                translatorProvider,
                versionControlProvider));
    // Takes no providers; only the track bundle reads networkStateProvider.
    this.networkStateProvider = DoubleCheck.provider(NetworkStateFactory.create());
    // Takes no providers and is assigned before the next line, which is the first of sixteen
    // factories built on it.
    this.jsonProvider = DoubleCheck.provider(LanguageProviderFactory.create());
    // Needs jsonProvider, and must precede okHttpProvider, which takes both.
    this.retrofitProvider =
        DoubleCheck.provider(GroupIndexFactory.create(MembersInjectors.noOp(), jsonProvider));
    // Takes both jsonProvider and retrofitProvider, which is why it follows the GroupIndex line.
    this.okHttpProvider =
        DoubleCheck.provider(SearchIndexFactory.create(MembersInjectors.noOp(), jsonProvider, retrofitProvider));
    this.apiServiceProvider =
        DoubleCheck.provider(StringResourcesFactory.create(MembersInjectors.noOp(), jsonProvider));
    // Built from the context and HTTP client; the device info updater, user info manager and user
    // center bundle take it.
    this.userRequestProvider =
        DoubleCheck.provider(
            UserRequestFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    this.userPreferencesProvider =
        DoubleCheck.provider(UserPreferencesFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    // Built from serviceModule without the DoubleCheck.provider wrapper, like the other *Configuration providers.
    this.userConfigurationProvider = TrackingServiceFactory.create(builder.serviceModule);
    // Needs userPreferencesProvider and userConfigurationProvider, the two lines just above.
    this.messageListResultProvider =
        DoubleCheck.provider(MessageListResultFactory.create(userPreferencesProvider, userConfigurationProvider));
    // Must come after messageListResultProvider and before the login manager, which takes
    // deviceInfoUpdaterProvider.
    this.deviceInfoUpdaterProvider =
        DoubleCheck.provider(DeviceInfoUpdaterFactory.create(userRequestProvider, messageListResultProvider));
    // Not wrapped in DoubleCheck.provider. loginManagerProvider and localeSwitcherProvider each call this
    // factory's get() directly.
    this.userInfoManagerProvider =
        UserInfoManagerFactory.create(
            userRequestProvider, messageListResultProvider, userPreferencesProvider);
    // Needs the device info updater, user info manager and HTTP client. Ten later factories take
    // it, from order sync to the inbox notice controller, so every one of them must stay below
    // this line.
    this.loginManagerProvider =
        DoubleCheck.provider(
            LoginManagerFactory.create(
                deviceInfoUpdaterProvider, userInfoManagerProvider, httpClientProvider));
    // Built from serviceModule without the DoubleCheck.provider wrapper. buyerApiProvider and
    // orderSyncManagerProvider both take it.
    this.buyerConfigurationProvider = CoreServiceFactory.create(builder.serviceModule);
    // Wraps the BuyerApi built on buyerConfigurationProvider, so one BuyerApi per component even
    // though its input is not cached here.
    this.buyerApiProvider = DoubleCheck.provider(BuyerApiFactory.create(buyerConfigurationProvider));
    // The buyer request shares the one HTTP client; order sync, track-number sync, the track and
    // user center bundles take it.
    this.buyerRequestProvider =
        DoubleCheck.provider(
            BuyerRequestFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    // Five inputs, with the login manager and buyerConfigurationProvider the latest assigned; it
    // must follow both.
    this.orderSyncManagerProvider =
        DoubleCheck.provider(
            OrderSyncManagerFactory.create(
                loginManagerProvider,
                buyerApiProvider,
                buyerRequestProvider,
                buyerConfigurationProvider,
                trackRecordProvider));
    // Only the TrackNoSyncPresenter below takes buyerPreferencesProvider.
    this.buyerPreferencesProvider =
        DoubleCheck.provider(BuyerPreferencesFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    // Needs the login manager, buyer preferences, BuyerApi, buyer request and HTTP client, all
    // assigned above.
    this.trackNoSyncPresenterProvider =
        DoubleCheck.provider(
            TrackNoSyncPresenterFactory.create(
                loginManagerProvider,
                buyerPreferencesProvider,
                buyerApiProvider,
                buyerRequestProvider,
                httpClientProvider));
    // Built from jsonProvider; the track bundle takes it and getCategoryRepository returns it.
    this.trackSelectCategoryRepositoryProvider =
        DoubleCheck.provider(TrackSelectCategoryRepositoryFactory.create(MembersInjectors.noOp(), jsonProvider));
    // The preferences helper and the share-gift checker are both built on this, so it must precede
    // both.
    this.trackPreferencesProvider =
        DoubleCheck.provider(TrackPreferencesFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    this.trackPreferencesHelperProvider =
        DoubleCheck.provider(TrackPreferencesHelperFactory.create(trackPreferencesProvider));
    // Reads the visit count and the donate flag from TrackPreferences, so it comes after them.
    this.shareGiftCheckerProvider =
        DoubleCheck.provider(ShareGiftCheckerFactory.create(trackPreferencesProvider));
    // Only the track bundle takes resourceIndexProvider.
    this.resourceIndexProvider =
        DoubleCheck.provider(ResourceIndexFactory.create(MembersInjectors.noOp(), jsonProvider));
    // Assigned before promotionFlagsProvider, which takes it together with the version checker.
    this.promotionFlagStoreProvider =
        DoubleCheck.provider(
            PromotionFlagStoreFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    this.promotionFlagsProvider =
        DoubleCheck.provider(PromotionFlagsFactory.create(versionControlProvider, promotionFlagStoreProvider));
    // Gathers 26 providers into the track bundle, promotion flags and resource index being the
    // last two assigned. Being wrapped, every getTrackDependencies call returns one bundle per
    // component.
    this.trackDependenciesProvider =
        DoubleCheck.provider(
            TrackDependenciesFactory.create(
                contextProvider,
                loggerProvider,
                preferenceStoreProvider,
                timeProvider,
                trackSyncProvider,
                requestExecutorProvider,
                apiProvider,
                cacheManagerProvider,
                versionControlProvider,
                networkStateProvider,
                jsonProvider,
                okHttpProvider,
                retrofitProvider,
                apiServiceProvider,
                orderSyncManagerProvider,
                trackNoSyncPresenterProvider,
                loginManagerProvider,
                userPreferencesProvider,
                trackRecordProvider,
                trackSelectCategoryRepositoryProvider,
                trackPreferencesHelperProvider,
                trackPreferencesProvider,
                buyerApiProvider,
                buyerRequestProvider,
                resourceIndexProvider,
                promotionFlagsProvider));
    // Takes userInfoManagerProvider, which has no DoubleCheck wrapper, alongside the login manager
    // and app settings; the user center bundle takes the switcher.
    this.localeSwitcherProvider =
        DoubleCheck.provider(
            LocaleSwitcherFactory.create(
                MembersInjectors.noOp(),
                contextProvider,
                loginManagerProvider,
                userInfoManagerProvider,
                preferenceStoreProvider,
                jsonProvider));
    // Built from the context and version checker; getStartupHelper and getTaskScheduler share it.
    this.startupHelperProvider =
        DoubleCheck.provider(StartupHelperFactory.create(contextProvider, versionControlProvider));
    // getLoginPreferences and getLocalCache return this one store; the user center bundle takes it
    // too.
    this.loginPreferencesProvider =
        DoubleCheck.provider(LoginPreferencesFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    // Built from jsonProvider and the app settings; getLanguageSetting and getCommonBusiness share
    // it.
    this.languageSettingProvider =
        DoubleCheck.provider(LanguageSettingFactory.create(jsonProvider, preferenceStoreProvider));
    this.trackIdResolverProvider =
        DoubleCheck.provider(TrackIdResolverFactory.create(MembersInjectors.noOp(), jsonProvider));
    // A serviceModule provider with no DoubleCheck wrapper; only the message request builder on
    // the next line takes it.
    this.msgConfigurationProvider = StorageServiceFactory.create(builder.serviceModule);
    this.msgRequestBuilderProvider =
        DoubleCheck.provider(MsgRequestBuilderFactory.create(msgConfigurationProvider));
    // Same context-plus-HTTP-client shape as the user, buyer and pay request providers.
    this.msgRequestProvider =
        DoubleCheck.provider(
            MsgRequestFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    // Needs the builder, request, login manager and context. The message bridge, the inbox notice
    // controller, the common component and the user center bundle take it, so all four must stay
    // below.
    this.messageStoreProvider =
        DoubleCheck.provider(
            MessageStoreFactory.create(
                msgRequestBuilderProvider, msgRequestProvider, loginManagerProvider, contextProvider));
    // Built from the request executor and shared preferences; getOauthConfigLoader and
    // getFeatureFlags return it.
    this.oauthConfigLoaderProvider =
        DoubleCheck.provider(OauthConfigLoaderFactory.create(requestExecutorProvider, sharedPreferencesProvider));
    // The pay HTTP stack goes to the pay manager, the purchase service and the user center bundle.
    this.payHttpStackProvider =
        DoubleCheck.provider(
            PayHttpStackFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    // Built from serviceModule without the DoubleCheck.provider wrapper. Only payRequestFactoryProvider takes it.
    this.payConfigurationProvider = PaymentServiceFactory.create(builder.serviceModule);
    // Not wrapped in DoubleCheck.provider. The pay manager, purchase service and user center each call this
    // factory's get() directly.
    this.payRequestFactoryProvider = PayRequestFactory_Factory.create(payConfigurationProvider);
    // Five inputs; payRequestFactoryProvider is the latest, so this line must follow it.
    this.payManagerProvider =
        DoubleCheck.provider(
            PayManagerFactory.create(
                contextProvider,
                payHttpStackProvider,
                payRequestFactoryProvider,
                httpClientProvider,
                loginManagerProvider));
    // Not wrapped in DoubleCheck.provider. It needs payManagerProvider assigned above it.
    this.purchaseServiceProvider =
        PurchaseServiceFactory.create(
            payHttpStackProvider, payRequestFactoryProvider, payManagerProvider);
    // Must precede the user center bundle and the inbox notice controller, which both take it.
    this.userCenterPreferencesProvider =
        DoubleCheck.provider(
            UserCenterPreferencesFactory.create(
                MembersInjectors.noOp(), sharedPreferencesProvider));
    // The social sign-in manager keeps one handler per provider; the sign-in and account-binding
    // screens share it through the user center container.
    this.socialLoginManagerProvider =
        DoubleCheck.provider(
            app.login.LoginManagerFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    // Collects 31 providers for the user center. This is the latest point at which localeSwitcher,
    // startupHelper, messageStore, pay and purchase providers can be assigned.
    this.userCenterDependenciesProvider =
        DoubleCheck.provider(
            UserCenterDependenciesFactory.create(
                contextProvider,
                apiServiceProvider,
                jsonProvider,
                versionControlProvider,
                userRequestProvider,
                loginManagerProvider,
                localeSwitcherProvider,
                messageListResultProvider,
                userConfigurationProvider,
                buyerApiProvider,
                buyerRequestProvider,
                preferenceStoreProvider,
                userPreferencesProvider,
                cacheManagerProvider,
                startupHelperProvider,
                loginPreferencesProvider,
                languageSettingProvider,
                trackIdResolverProvider,
                loggerProvider,
                messageStoreProvider,
                oauthConfigLoaderProvider,
                payManagerProvider,
                purchaseServiceProvider,
                trackRecordProvider,
                payRequestFactoryProvider,
                payHttpStackProvider,
                userInfoManagerProvider,
                trackNoSyncPresenterProvider,
                userCenterPreferencesProvider,
                timeProvider,
                socialLoginManagerProvider));
    // Assigned after the user center bundle, which does not use it, and before the five deal and
    // bridge factories that do.
    this.sharePrefStoreProvider =
        DoubleCheck.provider(SharePrefStoreFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    // Only the deal bundle takes listIndexProvider.
    this.listIndexProvider =
        DoubleCheck.provider(ListIndexFactory.create(MembersInjectors.noOp(), jsonProvider));
    // Built from serviceModule without the DoubleCheck.provider wrapper.
    this.dealConfigurationProvider = ClientServiceFactory.create(builder.serviceModule);
    // Needs dealConfigurationProvider and sharePrefStoreProvider, the two lines above.
    this.dealRepositoryProvider =
        DoubleCheck.provider(RepositoryFactory.create(dealConfigurationProvider, sharePrefStoreProvider));
    // Another context-plus-HTTP-client request provider, taken only by the deal bundle.
    this.dealRequestProvider =
        DoubleCheck.provider(
            DealRequestFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    // Built from serviceModule without the DoubleCheck.provider wrapper. Only the delivery area request factory
    // takes it.
    this.commonConfigurationProvider = BackendServiceFactory.create(builder.serviceModule);
    // Wraps the factory built on commonConfigurationProvider, so the deal activity tracker gets
    // one instance per component.
    this.deliveryAreaRequestFactoryProvider =
        DoubleCheck.provider(DeliveryAreaRequestFactoryProvider.create(commonConfigurationProvider));
    // Context and HTTP client again; the deal activity tracker takes it.
    this.commonServiceProvider =
        DoubleCheck.provider(
            CommonServiceFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    // Needs the delivery area factory, common service and shared store; getDealActivityTracker and
    // getDealUtils return the result.
    this.dealActivityTrackerProvider =
        DoubleCheck.provider(
            DealActivityTrackerFactory.create(
                MembersInjectors.noOp(),
                deliveryAreaRequestFactoryProvider,
                commonServiceProvider,
                sharePrefStoreProvider));
    // Must precede searchHistoryStoreProvider and the deal bundle, which both take it.
    this.searchHistoryProvider =
        DoubleCheck.provider(SearchHistoryFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    // The Litb config loader on the next line takes this store, so the store comes first.
    this.litbConfigStoreProvider =
        DoubleCheck.provider(LitbConfigStoreFactory.create(MembersInjectors.noOp(), contextProvider));
    this.litbConfigLoaderProvider =
        DoubleCheck.provider(LitbConfigLoaderFactory.create(requestExecutorProvider, litbConfigStoreProvider));
    // Gathers fourteen providers for the deal screens; getDealDependencies and getComponent return
    // this one bundle.
    this.dealDependenciesProvider =
        DoubleCheck.provider(
            DealDependenciesFactory.create(
                sharePrefStoreProvider,
                listIndexProvider,
                dealRepositoryProvider,
                dealRequestProvider,
                jsonProvider,
                apiServiceProvider,
                loginManagerProvider,
                dealActivityTrackerProvider,
                searchHistoryProvider,
                litbConfigStoreProvider,
                litbConfigLoaderProvider,
                versionControlProvider,
                timeProvider,
                promotionFlagsProvider));
    // Needs the context and searchHistoryProvider; getSearchHistoryStore returns it.
    this.searchHistoryStoreProvider =
        DoubleCheck.provider(SearchHistoryStoreFactory.create(contextProvider, searchHistoryProvider));
    // The bridge takes no providers; only the common component takes it.
    this.methodBridgeProvider = DoubleCheck.provider(MethodBridge_Factory.create());
    // Uses the factory's of method rather than create, still with jsonProvider as its input.
    this.resourceHandlerProvider = DoubleCheck.provider(ResourceHandlerFactory.of(jsonProvider));
    // Built on messageStoreProvider, so it must follow that line.
    this.messageBridgeProvider = DoubleCheck.provider(MessageBridgeFactory.create(messageStoreProvider));
    // Built on the same ActivityProvider that getUtils returns.
    this.navigatorHandlerProvider = DoubleCheck.provider(NavigatorHandlerFactory.of(utilsProvider));
    // Takes jsonProvider and the shared store; the common component takes it.
    this.areaLanguageBridgeProvider =
        DoubleCheck.provider(AreaLanguageBridgeFactory.create(jsonProvider, sharePrefStoreProvider));
    // These three handlers take no providers, so their order among themselves is free, but all
    // three must precede the common component.
    this.initializeInfoHandlerProvider = DoubleCheck.provider(InitializeInfoHandlerFactory.create());
    this.loggerHandlerProvider = DoubleCheck.provider(LoggerHandlerFactory.create());
    this.firebaseLogHandlerProvider = DoubleCheck.provider(FirebaseLogHandlerFactory.create());
    // Collects twelve providers, most of them the handlers and bridges above. getCommonComponent
    // and provideComponent both return the result.
    this.commonComponentProvider =
        DoubleCheck.provider(
            CommonComponent_Factory.create(
                methodBridgeProvider,
                jsonProvider,
                messageStoreProvider,
                resourceHandlerProvider,
                messageBridgeProvider,
                navigatorHandlerProvider,
                utilsProvider,
                areaLanguageBridgeProvider,
                sharePrefStoreProvider,
                initializeInfoHandlerProvider,
                loggerHandlerProvider,
                firebaseLogHandlerProvider));
    // getTrackErrorHandler and getDataStore share this one instance.
    this.trackErrorHandlerProvider =
        DoubleCheck.provider(TrackErrorHandlerFactory.create(contextProvider, utilsProvider));
    // Wraps a provider from getInstance, which takes no inputs; getReviewPrompt and getStorage
    // share the result.
    this.reviewPromptProvider = DoubleCheck.provider(ReviewPromptFactory.getInstance());
    // Needs the context and login manager; getSettingsStore and getPayRepository return it.
    this.settingsStoreProvider =
        DoubleCheck.provider(SettingsStoreFactory.create(contextProvider, loginManagerProvider));
    // getAccountHolder and getDataRepository share it.
    this.accountHolderProvider = DoubleCheck.provider(AccountHolderFactory.create(contextProvider));
    // getNotificationHelper, getFcmManager and getPushTokenManager all return this one instance.
    this.notificationHelperProvider = DoubleCheck.provider(NotificationHelperFactory.create(contextProvider));
    // getLifecycleUpdater and getWidgetHelper share it.
    this.lifecycleUpdaterProvider =
        DoubleCheck.provider(LifecycleUpdaterFactory.create(MembersInjectors.noOp(), contextProvider));
    // Built from the track record store; getAppIndexingManager and getAppIndexing return it.
    this.appIndexingManagerProvider =
        DoubleCheck.provider(AppIndexingManagerFactory.create(trackRecordProvider));
    // Copies the already wrapped provider rather than wrapping it again, so both fields share one
    // cache and one instance.
    this.appContainerProvider = userCenterDependenciesProvider;
    this.guidePagePreferencesProvider =
        DoubleCheck.provider(
            GuidePagePreferencesFactory.create(
                MembersInjectors.noOp(), sharedPreferencesProvider));
    // getCookiePreferences and getPendingTaskStore return this same store.
    this.cookiePreferencesProvider =
        DoubleCheck.provider(CookiePreferencesFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    // Only jsonProvider goes in; getLogHelper reads it.
    this.logHelperProvider = DoubleCheck.provider(LogHelperFactory.create(jsonProvider));
    // Built over the HTTP client; getRequestManager and getRemoteStore share it.
    this.requestManagerProvider = DoubleCheck.provider(RequestManagerFactory.create(httpClientProvider));
    // Needs timeProvider and the track record store; getStatistics and getLaunchStats share it.
    this.statisticsProvider =
        DoubleCheck.provider(StatisticsFactory.create(timeProvider, trackRecordProvider));
    // Takes timeProvider, promotion flags and the version checker; getDealTipManager and
    // getDealHelper return it.
    this.dealTipManagerProvider =
        DoubleCheck.provider(
            DealTipManagerFactory.create(
                timeProvider, promotionFlagsProvider, versionControlProvider));
    // Four inputs, including the message store and user center preferences, both assigned above.
    this.inboxNoticeControllerProvider =
        DoubleCheck.provider(
            InboxNoticeControllerFactory.create(
                timeProvider,
                messageStoreProvider,
                loginManagerProvider,
                userCenterPreferencesProvider));
    // The last assignment; only the version checker goes in, and getSplashImageLoader,
    // getDataSource and getSplashImageConfig share the result.
    this.splashImageLoaderProvider =
        DoubleCheck.provider(SplashImageLoaderFactory.create(versionControlProvider));
  }

  /**
   * Every getter from here returns the cached object, built on the first call to any getter that
   * reads the same field.
   */
  @Override
  public DealActivityTracker getDealActivityTracker() {
    return dealActivityTrackerProvider.get();
  }

  @Override
  public TreeManager getTreeManager() {
    return timeProvider.get();
  }

  @Override
  public GuidePagePreferences getGuidePagePreferences() {
    return guidePagePreferencesProvider.get();
  }

  @Override
  public LifecycleUpdater getLifecycleUpdater() {
    return lifecycleUpdaterProvider.get();
  }

  @Override
  public ActivityProvider getUtils() {
    return utilsProvider.get();
  }

  @Override
  public SplashImageLoader getSplashImageLoader() {
    return splashImageLoaderProvider.get();
  }

  @Override
  public AccountHolder getAccountHolder() {
    return accountHolderProvider.get();
  }

  @Override
  public LanguageProvider getLanguageProvider() {
    return jsonProvider.get();
  }

  @Override
  public PayManager getPayManager() {
    return payManagerProvider.get();
  }

  @Override
  public StartupHelper getStartupHelper() {
    return startupHelperProvider.get();
  }

  @Override
  public TrackPreferencesHelper getTrackPreferencesHelper() {
    return trackPreferencesHelperProvider.get();
  }

  @Override
  public LanguageSetting getLanguageSetting() {
    return languageSettingProvider.get();
  }

  @Override
  public DealDependencies getDealDependencies() {
    return dealDependenciesProvider.get();
  }

  @Override
  public CommonComponent getCommonComponent() {
    return commonComponentProvider.get();
  }

  @Override
  public SearchHistoryStore getSearchHistoryStore() {
    return searchHistoryStoreProvider.get();
  }

  /**
   * Returns the same object as getAppContainer, because appContainerProvider is this provider.
   */
  @Override
  public AppContainer getUserCenterDependencies() {
    return userCenterDependenciesProvider.get();
  }

  /**
   * The first call builds the track bundle; it holds providers, so building it does not by itself
   * call get() on its 26 inputs unless its own code does.
   */
  @Override
  public TrackDependencies getTrackDependencies() {
    return trackDependenciesProvider.get();
  }

  @Override
  public SettingsStore getSettingsStore() {
    return settingsStoreProvider.get();
  }

  @Override
  public DealTipManager getDealTipManager() {
    return dealTipManagerProvider.get();
  }

  @Override
  public SharePrefStore getSharePrefStore() {
    return sharePrefStoreProvider.get();
  }

  @Override
  public TrackQueryManager getTrackQueryManager() {
    return trackSyncProvider.get();
  }

  @Override
  public LoginPreferences getLoginPreferences() {
    return loginPreferencesProvider.get();
  }

  @Override
  public LogHelper getLogHelper() {
    return logHelperProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public LocaleSwitcher getLocaleSwitcher() {
    return localeSwitcherProvider.get();
  }

  @Override
  public CookiePreferences getCookiePreferences() {
    return cookiePreferencesProvider.get();
  }

  @Override
  public TrackErrorHandler getTrackErrorHandler() {
    return trackErrorHandlerProvider.get();
  }

  @Override
  public AppSettings getAppSettings() {
    return preferenceStoreProvider.get();
  }

  @Override
  public TrackNoSyncPresenter getTrackNoSyncPresenter() {
    return trackNoSyncPresenterProvider.get();
  }

  @Override
  public PromotionFlags getPromotionFlags() {
    return promotionFlagsProvider.get();
  }

  @Override
  public InboxNoticeController getInboxNoticeController() {
    return inboxNoticeControllerProvider.get();
  }

  /**
   * The app.user LoginManager2; the app.login one is reachable only through the user center
   * bundle.
   */
  @Override
  public LoginManager2 getLoginManager() {
    return loginManagerProvider.get();
  }

  @Override
  public RequestManager getRequestManager() {
    return requestManagerProvider.get();
  }

  @Override
  public ReviewPrompt getReviewPrompt() {
    return reviewPromptProvider.get();
  }

  @Override
  public TranslationManager getTranslationManager() {
    return cacheManagerProvider.get();
  }

  @Override
  public Statistics getStatistics() {
    return statisticsProvider.get();
  }

  @Override
  public TrackRecordDal getTrackRecordDal() {
    return trackRecordProvider.get();
  }

  @Override
  public UserPreferences getUserPreferences() {
    return userPreferencesProvider.get();
  }

  @Override
  public Logger getLogger() {
    return loggerProvider.get();
  }

  @Override
  public AppContainer getAppContainer() {
    // Reads the alias field, so it returns the same object as getUserCenterDependencies.
    return appContainerProvider.get();
  }

  @Override
  public NotificationHelper getNotificationHelper() {
    return notificationHelperProvider.get();
  }

  @Override
  public OauthConfigLoader getOauthConfigLoader() {
    return oauthConfigLoaderProvider.get();
  }

  @Override
  public AppIndexingManager getAppIndexingManager() {
    return appIndexingManagerProvider.get();
  }

  @Override
  public VersionChecker getVersionChecker() {
    return versionControlProvider.get();
  }

  /**
   * The getters below serve the names AppComponent and its parent interfaces declare besides the
   * ones above. Each reads one of the providers built in initialize, so a name and the getter above
   * that reads the same provider return the same instance.
   */
  @Override
  public NetworkClient getNetworkClient() {
    // Returns the one HTTP client that the request providers were also handed.
    return httpClientProvider.get();
  }

  @Override
  public SharePrefStore getLocalStore() {
    return sharePrefStoreProvider.get();
  }

  @Override
  public CookiePreferences getPendingTaskStore() {
    return cookiePreferencesProvider.get();
  }

  @Override
  public AppSettings getPreferenceStore() {
    return preferenceStoreProvider.get();
  }

  @Override
  public TrackRecordDal getTrackRecordRepository() {
    return trackRecordProvider.get();
  }

  @Override
  public TrackRecordDal getTrackRecordStore() {
    return trackRecordProvider.get();
  }

  @Override
  public TranslationManager getTrackingRepository() {
    // Reads cacheManagerProvider, so it returns the same TranslationManager as
    // getTranslationManager.
    return cacheManagerProvider.get();
  }

  /**
   * TrackPreferences works on the same "appConfig" preferences as getAppSettings.
   */
  @Override
  public TrackPreferences getPreferences() {
    return trackPreferencesProvider.get();
  }

  /**
   * Same provider as getPreferences, so both names return one object.
   */
  @Override
  public TrackPreferences getTrackPreferences() {
    return trackPreferencesProvider.get();
  }

  /**
   * Returns the Logger from loggerProvider, the same object as getLogger.
   */
  @Override
  public Logger getTimeUtils() {
    return loggerProvider.get();
  }

  @Override
  public ReviewPrompt getStorage() {
    return reviewPromptProvider.get();
  }

  /**
   * getUserProfile, getUserStore and getUserSession all read loginManagerProvider and so return
   * one object.
   */
  @Override
  public LoginManager2 getUserProfile() {
    return loginManagerProvider.get();
  }

  @Override
  public LoginManager2 getUserStore() {
    return loginManagerProvider.get();
  }

  @Override
  public LoginManager2 getUserSession() {
    return loginManagerProvider.get();
  }

  @Override
  public PromotionFlags getUserBusiness() {
    return promotionFlagsProvider.get();
  }

  @Override
  public UserPreferences getLocalStorage() {
    return userPreferencesProvider.get();
  }

  @Override
  public LoginPreferences getLocalCache() {
    return loginPreferencesProvider.get();
  }

  @Override
  public StartupHelper getTaskScheduler() {
    return startupHelperProvider.get();
  }

  @Override
  public OauthConfigLoader getFeatureFlags() {
    return oauthConfigLoaderProvider.get();
  }

  @Override
  public TrackErrorHandler getDataStore() {
    return trackErrorHandlerProvider.get();
  }

  @Override
  public RequestManager getRemoteStore() {
    return requestManagerProvider.get();
  }

  @Override
  public AccountHolder getDataRepository() {
    return accountHolderProvider.get();
  }

  @Override
  public InboxNoticeController getLocalRepository() {
    return inboxNoticeControllerProvider.get();
  }

  @Override
  public SettingsStore getPayRepository() {
    return settingsStoreProvider.get();
  }

  @Override
  public TreeManager getToolsHelper() {
    return timeProvider.get();
  }

  /**
   * getAnalytics and getDonateManager both read shareGiftCheckerProvider.
   */
  @Override
  public ShareGiftChecker getAnalytics() {
    return shareGiftCheckerProvider.get();
  }

  @Override
  public ShareGiftChecker getDonateManager() {
    return shareGiftCheckerProvider.get();
  }

  @Override
  public DealActivityTracker getDealUtils() {
    return dealActivityTrackerProvider.get();
  }

  @Override
  public ActivityProvider getAppUtils() {
    return utilsProvider.get();
  }

  @Override
  public NotificationHelper getFcmManager() {
    return notificationHelperProvider.get();
  }

  @Override
  public NotificationHelper getPushTokenManager() {
    return notificationHelperProvider.get();
  }

  @Override
  public DealTipManager getDealHelper() {
    return dealTipManagerProvider.get();
  }

  @Override
  public AppIndexingManager getAppIndexing() {
    return appIndexingManagerProvider.get();
  }

  /**
   * getRemoteConfig, getLocale and getKeyManager all return the cached LanguageProvider.
   */
  @Override
  public LanguageProvider getRemoteConfig() {
    return jsonProvider.get();
  }

  @Override
  public LanguageProvider getLocale() {
    return jsonProvider.get();
  }

  @Override
  public LanguageProvider getKeyManager() {
    return jsonProvider.get();
  }

  @Override
  public SplashImageLoader getDataSource() {
    return splashImageLoaderProvider.get();
  }

  @Override
  public SplashImageLoader getSplashImageConfig() {
    return splashImageLoaderProvider.get();
  }

  @Override
  public LifecycleUpdater getWidgetHelper() {
    return lifecycleUpdaterProvider.get();
  }

  @Override
  public LanguageSetting getCommonBusiness() {
    return languageSettingProvider.get();
  }

  @Override
  public Statistics getLaunchStats() {
    return statisticsProvider.get();
  }

  @Override
  public VersionChecker getVersionControl() {
    return versionControlProvider.get();
  }

  @Override
  public VersionChecker getConfigManager() {
    return versionControlProvider.get();
  }

  @Override
  public TrackNoSyncPresenter getDatabase() {
    return trackNoSyncPresenterProvider.get();
  }

  /**
   * Reads commonComponentProvider, so it returns what getCommonComponent returns.
   */
  @Override
  public CommonComponent provideComponent() {
    return commonComponentProvider.get();
  }

  /**
   * DealDependencies reaches the deal screens' services through this, by casting the published
   * component to DealComponentProvider.
   */
  @Override
  public DealDependencies getComponent() {
    return dealDependenciesProvider.get();
  }

  /**
   * getSyncManager and getEventBus both return the cached TrackQueryManager.
   */
  @Override
  public TrackQueryManager getSyncManager() {
    return trackSyncProvider.get();
  }

  @Override
  public TrackQueryManager getEventBus() {
    return trackSyncProvider.get();
  }

  @Override
  public StringResources getStringResources() {
    return apiServiceProvider.get();
  }

  @Override
  public GroupIndex getCarrierNameGroup() {
    return retrofitProvider.get();
  }

  @Override
  public SearchIndex getSearchIndex() {
    return okHttpProvider.get();
  }

  @Override
  public TrackSelectCategoryRepository getCategoryRepository() {
    return trackSelectCategoryRepositoryProvider.get();
  }

  @Override
  public TrackIdResolver getTrackIdResolver() {
    return trackIdResolverProvider.get();
  }

  /**
   * getSettings, settings, getCarrierHistory and getUserCategoryStore all hand back the one
   * preferences helper.
   */
  @Override
  public TrackPreferencesHelper getSettings() {
    return trackPreferencesHelperProvider.get();
  }

  @Override
  public TrackPreferencesHelper settings() {
    return trackPreferencesHelperProvider.get();
  }

  @Override
  public TrackPreferencesHelper getCarrierHistory() {
    return trackPreferencesHelperProvider.get();
  }

  @Override
  public TrackPreferencesHelper getUserCategoryStore() {
    return trackPreferencesHelperProvider.get();
  }

  @Override
  public OrderSyncManager getOrderSyncManager() {
    return orderSyncManagerProvider.get();
  }

  /**
   * Reads orderSyncManagerProvider, the same object getOrderSyncManager returns.
   */
  @Override
  public OrderSyncManager getSyncEvents() {
    return orderSyncManagerProvider.get();
  }

  @Override
  public BuyerApi getBuyerApi() {
    return buyerApiProvider.get();
  }

  @Override
  public BuyerRequest getBuyerRequest() {
    return buyerRequestProvider.get();
  }

  @Override
  public NetworkClient2 getApiService() {
    return requestExecutorProvider.get();
  }

  /**
   * Reads apiProvider, which has no DoubleCheck wrapper, so this component makes no promise that
   * two calls return one object.
   */
  @Override
  public CaptchaConfiguration getRequestQueue() {
    return apiProvider.get();
  }

  /**
   * getConfig, getTrackConfig, getLimitProvider and getAccountManager each call get() on
   * backendProxyProvider directly, which this component does not cache.
   */
  @Override
  public BackendTrackConfiguration getConfig() {
    return backendProxyProvider.get();
  }

  @Override
  public BackendTrackConfiguration getTrackConfig() {
    return backendProxyProvider.get();
  }

  @Override
  public BackendTrackConfiguration getLimitProvider() {
    return backendProxyProvider.get();
  }

  @Override
  public BackendTrackConfiguration getAccountManager() {
    return backendProxyProvider.get();
  }

  /**
   * Returns the final field made with the component, not a provider's object.
   */
  @Override
  public TrackNoParser getTrackNoParser() {
    return trackNoParser;
  }

  @Override
  public DialogHelper getNavigator() {
    return dialogHelper;
  }

  @Override
  public TrackTextFormatter getTextFormatter() {
    return trackTextFormatter;
  }

  /**
   * Returns the same formatter object as getTextFormatter.
   */
  @Override
  public TrackTextFormatter getTrackFormatter() {
    return trackTextFormatter;
  }

  /**
   * Collects the two modules that initialize reads. Each build call makes a new component with its
   * own provider caches, though both share the module objects set here.
   */
  public static final class Builder {
    private AppModule fundamentalModule;

    private ServiceModule serviceModule;

    private Builder() { }

    /**
     * Checks fundamentalModule first, then serviceModule; if neither is set, the message names
     * AppModule, since that check runs first.
     */
    public AppComponent build() {
      if (fundamentalModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName()
            + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * A null argument makes Preconditions.checkNotNull throw at once, so build never sees a null
     * module; calling again replaces the earlier module.
     */
    public Builder setFundamentalModule(AppModule fundamentalModule) {
      this.fundamentalModule = Preconditions.checkNotNull(fundamentalModule);
      return this;
    }

    /**
     * Same null check as the other setter; the last module set is the one every serviceModule
     * factory in initialize receives.
     */
    public Builder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
