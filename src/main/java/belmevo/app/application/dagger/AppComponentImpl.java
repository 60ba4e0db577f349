package belmevo.app.application.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.a_2;

import lib.inject.Provider;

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
import core.app.account.user.LoginManager;
import core.app.account.user.LoginManagerFactory;
import core.app.account.user.MessageListResult;
import app.user.MessageListResultFactory;
import app.user.UserConfiguration;
import app.user.UserInfoManager;
import app.user.UserInfoManagerFactory;
import app.user.UserPreferences;
import app.user.UserPreferencesFactory;
import app.user.UserRequest;
import app.user.UserRequestFactory;
import core.app.base.container.AppContainer;
import core.app.base.container.AppContainerFactory;
import app.di.AppModule;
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
import core.app.deal.request.DealRepository;
import core.app.deal.request.DealRepositoryFactory;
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
import core.app.ui.usercenter.di.UserCenterDependencies;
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
import belmevo.app.fundamental.Tools.Logger;
import belmevo.app.fundamental.Tools.LoggerFactory;
import belmevo.app.fundamental.Tools.Utils;
import belmevo.app.fundamental.Tools.UtilsFactory;
import belmevo.app.fundamental.Tools.tree.TreeManager;
import belmevo.app.fundamental.Tools.tree.TreeManagerFactory;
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
 * Holds the application-wide object graph, built from two modules. Every provider field is
 * assigned once in initialize, and each getter only reads one of them. Instances can be created
 * only through Builder.build, so both modules are always present when initialize runs.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * The provider fields are written only in initialize, during construction, and never reassigned.
   * The getters call get() on them without null checks, which relies on every field being set
   * before the constructor returns.
   */
  private Provider<Context> contextProvider;

  private Provider<Utils> utilsProvider;

  private Provider<Logger> loggerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AppSettings> preferenceStoreProvider;

  private Provider<TreeManager> timeProvider;

  private Provider<NetworkClient> httpClientProvider;

  private Provider<NetworkClient2> requestExecutorProvider;

  private Provider<TrackRecordDal> trackRecordProvider;

  private Provider<BackendTrackConfiguration> backendProxyProvider;

  private Provider<TrackQueryManager> trackSyncProvider;

  private Provider<CaptchaConfiguration> apiProvider;

  private Provider<TranslateConfig> translatorProvider;

  private Provider<VersionChecker> versionControlProvider;

  private Provider<TranslationManager> cacheManagerProvider;

  private Provider<NetworkState> networkStateProvider;

  private Provider<LanguageProvider> jsonProvider;

  private Provider<GroupIndex> retrofitProvider;

  private Provider<SearchIndex> okHttpProvider;

  private Provider<StringResources> apiServiceProvider;

  private Provider<UserRequest> userRequestProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<UserConfiguration> userConfigurationProvider;

  private Provider<MessageListResult> messageListResultProvider;

  private Provider<DeviceInfoUpdater> deviceInfoUpdaterProvider;

  private Provider<UserInfoManager> userInfoManagerProvider;

  private Provider<LoginManager> loginManagerProvider;

  private Provider<BuyerConfiguration> buyerConfigurationProvider;

  private Provider<BuyerApi> buyerApiProvider;

  private Provider<BuyerRequest> buyerRequestProvider;

  private Provider<OrderSyncManager> orderSyncManagerProvider;

  private Provider<BuyerPreferences> buyerPreferencesProvider;

  private Provider<TrackNoSyncPresenter> trackNoSyncPresenterProvider;

  private Provider<TrackSelectCategoryRepository> trackSelectCategoryRepositoryProvider;

  private Provider<TrackPreferences> trackPreferencesProvider;

  private Provider<TrackPreferencesHelper> trackPreferencesHelperProvider;

  private Provider<ResourceIndex> resourceIndexProvider;

  private Provider<PromotionFlagStore> promotionFlagStoreProvider;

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

  private Provider<PayRequestFactory> payRequestFactoryProvider;

  private Provider<PayManager> payManagerProvider;

  private Provider<PurchaseService> purchaseServiceProvider;

  private Provider<UserCenterPreferences> userCenterPreferencesProvider;

  private Provider<UserCenterDependencies> userCenterDependenciesProvider;

  private Provider<SharePrefStore> sharePrefStoreProvider;

  private Provider<ListIndex> listIndexProvider;

  private Provider<DealConfiguration> dealConfigurationProvider;

  private Provider<DealRepository> dealRepositoryProvider;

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
   * Private, so the only caller is Builder.build, which has already rejected a missing module.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the current value of every field passed to it. A
   * provider must therefore be assigned above every line that passes it on, or that dependant
   * receives null. For example, trackSyncProvider takes requestExecutorProvider,
   * trackRecordProvider and backendProxyProvider, and all three are assigned just above it. When
   * adding or moving a binding, keep it below all of its inputs and above all of its users.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Context and SharedPreferences come only from fundamentalModule, so every binding below that
    // needs either one depends on that module.
    this.contextProvider = a_2.a(ContextProvider.create(builder.fundamentalModule));
    // MembersInjectors.noOp() is passed to factories whose objects need no member injection after
    // they are constructed.
    this.utilsProvider = a_2.a(UtilsFactory.create(MembersInjectors.noOp(), contextProvider));
    this.loggerProvider = a_2.a(LoggerFactory.create(utilsProvider));
    this.sharedPreferencesProvider =
        a_2.a(SharedPreferencesProvider.create(builder.fundamentalModule));
    this.preferenceStoreProvider =
        a_2.a(AppSettingsFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    // Despite its name, this field supplies the TreeManager. getTreeManager reads it, and the
    // track, user center, deal, statistics, tip and inbox bindings all take it.
    this.timeProvider = a_2.a(TreeManagerFactory.create(contextProvider));
    this.httpClientProvider = a_2.a(NetworkClientFactory.create());
    this.requestExecutorProvider = a_2.a(NetworkClient2Factory.create(httpClientProvider));
    this.trackRecordProvider = a_2.a(TrackRecordDalFactory.create(contextProvider));
    // Comes from serviceModule and, unlike most providers here, is not wrapped in a_2.a.
    // Dependants call this factory's get() directly.
    this.backendProxyProvider = BackendTrackConfiguration_Factory.create(builder.serviceModule);
    this.trackSyncProvider =
        a_2.a(
            TrackQueryManagerFactory.create(
                requestExecutorProvider, trackRecordProvider, backendProxyProvider));
    // apiProvider is also built from serviceModule without the a_2.a wrapper. Its declared type is
    // CaptchaConfiguration.
    this.apiProvider = BusinessConfiguration_Factory.create(builder.serviceModule);
    this.translatorProvider = TranslateConfig_Factory.create(builder.serviceModule);
    this.versionControlProvider =
        a_2.a(VersionCheckerFactory.create(requestExecutorProvider, sharedPreferencesProvider));
    // TranslationManager, held under the name cacheManagerProvider. It needs seven providers, and
    // all of them must already be assigned above. getTranslationManager reads it.
    this.cacheManagerProvider =
        a_2.a(
            TranslationManagerFactory.create(
                contextProvider,
                trackRecordProvider,
                preferenceStoreProvider,
                requestExecutorProvider,
                httpClientProvider,
                translatorProvider,
                versionControlProvider));
    this.networkStateProvider = a_2.a(NetworkStateFactory.create());
    // Despite its name, this field supplies the LanguageProvider. getLanguageProvider reads it,
    // and more than a dozen bindings below take it as input.
    this.jsonProvider = a_2.a(LanguageProviderFactory.create());
    // retrofitProvider holds the GroupIndex. It must stay above okHttpProvider, which takes it.
    this.retrofitProvider =
        a_2.a(GroupIndexFactory.create(MembersInjectors.noOp(), jsonProvider));
    // okHttpProvider holds the SearchIndex, built from both jsonProvider and the GroupIndex.
    this.okHttpProvider =
        a_2.a(SearchIndexFactory.create(MembersInjectors.noOp(), jsonProvider, retrofitProvider));
    // apiServiceProvider holds the StringResources.
    this.apiServiceProvider =
        a_2.a(StringResourcesFactory.create(MembersInjectors.noOp(), jsonProvider));
    this.userRequestProvider =
        a_2.a(
            UserRequestFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    this.userPreferencesProvider =
        a_2.a(UserPreferencesFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    // Built from serviceModule without the a_2.a wrapper, like the other *Configuration providers.
    this.userConfigurationProvider = UserConfiguration_Factory.create(builder.serviceModule);
    this.messageListResultProvider =
        a_2.a(MessageListResultFactory.create(userPreferencesProvider, userConfigurationProvider));
    this.deviceInfoUpdaterProvider =
        a_2.a(DeviceInfoUpdaterFactory.create(userRequestProvider, messageListResultProvider));
    // Not wrapped in a_2.a. loginManagerProvider and localeSwitcherProvider each call this
    // factory's get() directly.
    this.userInfoManagerProvider =
        UserInfoManagerFactory.create(
            userRequestProvider, messageListResultProvider, userPreferencesProvider);
    // Needs deviceInfoUpdaterProvider and userInfoManagerProvider, both assigned above. Many later
    // bindings take loginManagerProvider, so it has to stay this early.
    this.loginManagerProvider =
        a_2.a(
            LoginManagerFactory.create(
                deviceInfoUpdaterProvider, userInfoManagerProvider, httpClientProvider));
    // Built from serviceModule without the a_2.a wrapper. buyerApiProvider and
    // orderSyncManagerProvider both take it.
    this.buyerConfigurationProvider = BuyerConfiguration_Factory.create(builder.serviceModule);
    this.buyerApiProvider = a_2.a(BuyerApiFactory.create(buyerConfigurationProvider));
    this.buyerRequestProvider =
        a_2.a(
            BuyerRequestFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    this.orderSyncManagerProvider =
        a_2.a(
            OrderSyncManagerFactory.create(
                loginManagerProvider,
                buyerApiProvider,
                buyerRequestProvider,
                buyerConfigurationProvider,
                trackRecordProvider));
    this.buyerPreferencesProvider =
        a_2.a(BuyerPreferencesFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    this.trackNoSyncPresenterProvider =
        a_2.a(
            TrackNoSyncPresenterFactory.create(
                loginManagerProvider,
                buyerPreferencesProvider,
                buyerApiProvider,
                buyerRequestProvider,
                httpClientProvider));
    this.trackSelectCategoryRepositoryProvider =
        a_2.a(TrackSelectCategoryRepositoryFactory.create(MembersInjectors.noOp(), jsonProvider));
    this.trackPreferencesProvider =
        a_2.a(TrackPreferencesFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    this.trackPreferencesHelperProvider =
        a_2.a(TrackPreferencesHelperFactory.create(trackPreferencesProvider));
    this.resourceIndexProvider =
        a_2.a(ResourceIndexFactory.create(MembersInjectors.noOp(), jsonProvider));
    this.promotionFlagStoreProvider =
        a_2.a(
            PromotionFlagStoreFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    // Combines the version checker with the stored promotion flags. It must be assigned before the
    // track, deal and tip bindings that take it.
    this.promotionFlagsProvider =
        a_2.a(PromotionFlagsFactory.create(versionControlProvider, promotionFlagStoreProvider));
    // Collects 26 providers for the track screens. Every argument here has to be assigned above
    // this statement.
    this.trackDependenciesProvider =
        a_2.a(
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
    // Needs loginManagerProvider and userInfoManagerProvider above it. It must stay above
    // userCenterDependenciesProvider, which takes it.
    this.localeSwitcherProvider =
        a_2.a(
            LocaleSwitcherFactory.create(
                MembersInjectors.noOp(),
                contextProvider,
                loginManagerProvider,
                userInfoManagerProvider,
                preferenceStoreProvider,
                jsonProvider));
    this.startupHelperProvider =
        a_2.a(StartupHelperFactory.create(contextProvider, versionControlProvider));
    this.loginPreferencesProvider =
        a_2.a(LoginPreferencesFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    this.languageSettingProvider =
        a_2.a(LanguageSettingFactory.create(jsonProvider, preferenceStoreProvider));
    this.trackIdResolverProvider =
        a_2.a(TrackIdResolverFactory.create(MembersInjectors.noOp(), jsonProvider));
    this.msgConfigurationProvider = MsgConfiguration_Factory.create(builder.serviceModule);
    this.msgRequestBuilderProvider =
        a_2.a(MsgRequestBuilderFactory.create(msgConfigurationProvider));
    this.msgRequestProvider =
        a_2.a(
            MsgRequestFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    // Takes the message request builder and request plus login and context. The message bridge,
    // the common component, the user center and the inbox controller read it later.
    this.messageStoreProvider =
        a_2.a(
            MessageStoreFactory.create(
                msgRequestBuilderProvider, msgRequestProvider, loginManagerProvider, contextProvider));
    this.oauthConfigLoaderProvider =
        a_2.a(OauthConfigLoaderFactory.create(requestExecutorProvider, sharedPreferencesProvider));
    this.payHttpStackProvider =
        a_2.a(
            PayHttpStackFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    // Built from serviceModule without the a_2.a wrapper. Only payRequestFactoryProvider takes it.
    this.payConfigurationProvider = PayConfiguration_Factory.create(builder.serviceModule);
    // Not wrapped in a_2.a. The pay manager, purchase service and user center each call this
    // factory's get() directly.
    this.payRequestFactoryProvider = PayRequestFactory_Factory.create(payConfigurationProvider);
    this.payManagerProvider =
        a_2.a(
            PayManagerFactory.create(
                contextProvider,
                payHttpStackProvider,
                payRequestFactoryProvider,
                httpClientProvider,
                loginManagerProvider));
    // Not wrapped in a_2.a. It needs payManagerProvider assigned above it.
    this.purchaseServiceProvider =
        PurchaseServiceFactory.create(
            payHttpStackProvider, payRequestFactoryProvider, payManagerProvider);
    this.userCenterPreferencesProvider =
        a_2.a(
            UserCenterPreferencesFactory.create(
                MembersInjectors.noOp(), sharedPreferencesProvider));
    // Collects 30 providers for the user center. This is the latest point at which localeSwitcher,
    // startupHelper, messageStore, pay and purchase providers can be assigned.
    this.userCenterDependenciesProvider =
        a_2.a(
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
                timeProvider));
    // The SharePrefStore feeds the deal repository, the deal activity tracker, the area language
    // bridge and the common component. All of those come after it.
    this.sharePrefStoreProvider =
        a_2.a(SharePrefStoreFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    this.listIndexProvider =
        a_2.a(ListIndexFactory.create(MembersInjectors.noOp(), jsonProvider));
    // Built from serviceModule without the a_2.a wrapper.
    this.dealConfigurationProvider = DealConfiguration_Factory.create(builder.serviceModule);
    this.dealRepositoryProvider =
        a_2.a(DealRepositoryFactory.create(dealConfigurationProvider, sharePrefStoreProvider));
    this.dealRequestProvider =
        a_2.a(
            DealRequestFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    // Built from serviceModule without the a_2.a wrapper. Only the delivery area request factory
    // takes it.
    this.commonConfigurationProvider = CommonConfiguration_Factory.create(builder.serviceModule);
    this.deliveryAreaRequestFactoryProvider =
        a_2.a(DeliveryAreaRequestFactoryProvider.create(commonConfigurationProvider));
    this.commonServiceProvider =
        a_2.a(
            CommonServiceFactory.create(
                MembersInjectors.noOp(), contextProvider, httpClientProvider));
    this.dealActivityTrackerProvider =
        a_2.a(
            DealActivityTrackerFactory.create(
                MembersInjectors.noOp(),
                deliveryAreaRequestFactoryProvider,
                commonServiceProvider,
                sharePrefStoreProvider));
    this.searchHistoryProvider =
        a_2.a(SearchHistoryFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    this.litbConfigStoreProvider =
        a_2.a(LitbConfigStoreFactory.create(MembersInjectors.noOp(), contextProvider));
    this.litbConfigLoaderProvider =
        a_2.a(LitbConfigLoaderFactory.create(requestExecutorProvider, litbConfigStoreProvider));
    // Collects 14 providers for the deal screens, including the search history and the Litb config
    // store and loader assigned just above.
    this.dealDependenciesProvider =
        a_2.a(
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
    this.searchHistoryStoreProvider =
        a_2.a(SearchHistoryStoreFactory.create(contextProvider, searchHistoryProvider));
    // The bridge and the handlers without inputs can go anywhere above commonComponentProvider.
    this.methodBridgeProvider = a_2.a(MethodBridge_Factory.create());
    this.resourceHandlerProvider = a_2.a(ResourceHandlerFactory.create(jsonProvider));
    this.messageBridgeProvider = a_2.a(MessageBridgeFactory.create(messageStoreProvider));
    this.navigatorHandlerProvider = a_2.a(NavigatorHandlerFactory.create(utilsProvider));
    this.areaLanguageBridgeProvider =
        a_2.a(AreaLanguageBridgeFactory.create(jsonProvider, sharePrefStoreProvider));
    this.initializeInfoHandlerProvider = a_2.a(InitializeInfoHandlerFactory.create());
    this.loggerHandlerProvider = a_2.a(LoggerHandlerFactory.create());
    this.firebaseLogHandlerProvider = a_2.a(FirebaseLogHandlerFactory.create());
    // Takes twelve providers, including the bridge and every handler assigned in the lines above.
    // Keep all of them above this statement.
    this.commonComponentProvider =
        a_2.a(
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
    this.trackErrorHandlerProvider =
        a_2.a(TrackErrorHandlerFactory.create(contextProvider, utilsProvider));
    this.reviewPromptProvider = a_2.a(ReviewPromptFactory.create());
    this.settingsStoreProvider =
        a_2.a(SettingsStoreFactory.create(contextProvider, loginManagerProvider));
    this.accountHolderProvider = a_2.a(AccountHolderFactory.create(contextProvider));
    this.notificationHelperProvider = a_2.a(NotificationHelperFactory.create(contextProvider));
    this.lifecycleUpdaterProvider =
        a_2.a(LifecycleUpdaterFactory.create(MembersInjectors.noOp(), contextProvider));
    this.appIndexingManagerProvider =
        a_2.a(AppIndexingManagerFactory.create(trackRecordProvider));
    this.appContainerProvider = a_2.a(AppContainerFactory.create(preferenceStoreProvider));
    this.guidePagePreferencesProvider =
        a_2.a(
            GuidePagePreferencesFactory.create(
                MembersInjectors.noOp(), sharedPreferencesProvider));
    this.cookiePreferencesProvider =
        a_2.a(CookiePreferencesFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));
    this.logHelperProvider = a_2.a(LogHelperFactory.create(jsonProvider));
    this.requestManagerProvider = a_2.a(RequestManagerFactory.create(httpClientProvider));
    this.statisticsProvider =
        a_2.a(StatisticsFactory.create(timeProvider, trackRecordProvider));
    this.dealTipManagerProvider =
        a_2.a(
            DealTipManagerFactory.create(
                timeProvider, promotionFlagsProvider, versionControlProvider));
    this.inboxNoticeControllerProvider =
        a_2.a(
            InboxNoticeControllerFactory.create(
                timeProvider,
                messageStoreProvider,
                loginManagerProvider,
                userCenterPreferencesProvider));
    // No binding in initialize takes this provider. Only getSplashImageLoader reads it.
    this.splashImageLoaderProvider =
        a_2.a(SplashImageLoaderFactory.create(versionControlProvider));
  }

  /**
   * Each getter below returns whatever its provider's get() yields. No getter creates or checks
   * anything itself.
   */
  @Override
  public DealActivityTracker getDealActivityTracker() {
    return dealActivityTrackerProvider.get();
  }

  @Override
  public TreeManager getTreeManager() {
    // Reads timeProvider, which holds the TreeManager.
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
  public Utils getUtils() {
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
    // Reads jsonProvider, which holds the LanguageProvider.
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

  @Override
  public UserCenterDependencies getUserCenterDependencies() {
    return userCenterDependenciesProvider.get();
  }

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
    // Reads trackSyncProvider, which holds the TrackQueryManager.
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
    // Reads preferenceStoreProvider, which holds the AppSettings built on SharedPreferences.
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

  @Override
  public LoginManager getLoginManager() {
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
    // Reads versionControlProvider, which holds the VersionChecker.
    return versionControlProvider.get();
  }

  /**
   * Collects the two required modules. Both setters return this so calls can be chained. Setting a
   * module again replaces the earlier value.
   */
  public static final class Builder {
    private AppModule fundamentalModule;

    private ServiceModule serviceModule;

    /**
     * Private. Obtain a Builder only through AppComponentImpl.builder().
     */
    private Builder() { }

    /**
     * Fails with IllegalStateException if either module was never set. The message carries the
     * module's canonical class name so the missing one is identifiable.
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
     * A null argument throws at this call via Preconditions.checkNotNull, instead of surfacing
     * later in build.
     */
    public Builder setFundamentalModule(AppModule fundamentalModule) {
      this.fundamentalModule = Preconditions.checkNotNull(fundamentalModule);
      return this;
    }

    /**
     * Rejects null the same way. This module supplies every *Configuration provider in initialize.
     */
    public Builder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
