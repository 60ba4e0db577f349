package core.app.ui.usercenter.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.core.ui.user.container.AppContainer;
import app.login.OauthConfigLoader;
import app.main.startup.LocaleSwitcher;
import app.main.util.log.Logger;
import app.message.store.MessageStore;
import app.preferences.AppSettings;
import app.resource.LanguageProvider;
import app.resource.StringResources;
import app.resource.TrackIdResolver;
import app.sync.core.TrackNoSyncPresenter;
import app.user.DeviceInfoRequestBuilder;
import app.user.LoginManager2;
import app.user.UserConfiguration;
import app.user.UserInfoManager;
import app.user.UserPreferences;
import app.user.UserRequest;
import core.app.login.LoginPreferences;
import core.app.ui.main.startup.StartupHelper;
import e.a.i.f.preferences.UserCenterPreferences;

import belmevo.app.backendpay.network.PayHttpStack;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.backendpay.purchase.PurchaseService;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.translate.LanguageSetting;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * Dagger factory for the user screens' container. Argument order is the AppContainer constructor's.
 */
public final class UserCenterDependenciesFactory implements Factory<AppContainer> {
  private final Provider<Context> contextProvider;

  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<LanguageProvider> languageProviderProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<UserRequest> userRequestProvider;

  private final Provider<LoginManager2> loginManagerProvider;

  private final Provider<LocaleSwitcher> localeSwitcherProvider;

  private final Provider<DeviceInfoRequestBuilder> userApiProvider;

  private final Provider<UserConfiguration> userConfigurationProvider;

  private final Provider<BuyerApi> buyerApiProvider;

  private final Provider<BuyerRequest> buyerRequestProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<StartupHelper> startupHelperProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<LanguageSetting> languageSettingProvider;

  private final Provider<TrackIdResolver> trackIdResolverProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MessageStore> messageStoreProvider;

  private final Provider<OauthConfigLoader> oauthConfigLoaderProvider;

  private final Provider<PayManager> payManagerProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<TrackRecordDal> trackRecordDalProvider;

  private final Provider<PayRequestFactory> payRequestFactoryProvider;

  private final Provider<PayHttpStack> payHttpStackProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<TrackNoSyncPresenter> trackNoSyncPresenterProvider;

  private final Provider<UserCenterPreferences> userCenterPreferencesProvider;

  private final Provider<TreeManager> treeManagerProvider;

  private final Provider<app.login.LoginManager2> socialLoginManagerProvider;

  public UserCenterDependenciesFactory(
      Provider<Context> contextProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<LanguageProvider> languageProviderProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UserRequest> userRequestProvider,
      Provider<LoginManager2> loginManagerProvider,
      Provider<LocaleSwitcher> localeSwitcherProvider,
      Provider<DeviceInfoRequestBuilder> userApiProvider,
      Provider<UserConfiguration> userConfigurationProvider,
      Provider<BuyerApi> buyerApiProvider,
      Provider<BuyerRequest> buyerRequestProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<StartupHelper> startupHelperProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<LanguageSetting> languageSettingProvider,
      Provider<TrackIdResolver> trackIdResolverProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageStore> messageStoreProvider,
      Provider<OauthConfigLoader> oauthConfigLoaderProvider,
      Provider<PayManager> payManagerProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<TrackRecordDal> trackRecordDalProvider,
      Provider<PayRequestFactory> payRequestFactoryProvider,
      Provider<PayHttpStack> payHttpStackProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<TrackNoSyncPresenter> trackNoSyncPresenterProvider,
      Provider<UserCenterPreferences> userCenterPreferencesProvider,
      Provider<TreeManager> treeManagerProvider,
      Provider<app.login.LoginManager2> socialLoginManagerProvider) {
    this.contextProvider = contextProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.languageProviderProvider = languageProviderProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.userRequestProvider = userRequestProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.localeSwitcherProvider = localeSwitcherProvider;
    this.userApiProvider = userApiProvider;
    this.userConfigurationProvider = userConfigurationProvider;
    this.buyerApiProvider = buyerApiProvider;
    this.buyerRequestProvider = buyerRequestProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.startupHelperProvider = startupHelperProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.languageSettingProvider = languageSettingProvider;
    this.trackIdResolverProvider = trackIdResolverProvider;
    this.loggerProvider = loggerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.oauthConfigLoaderProvider = oauthConfigLoaderProvider;
    this.payManagerProvider = payManagerProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.trackRecordDalProvider = trackRecordDalProvider;
    this.payRequestFactoryProvider = payRequestFactoryProvider;
    this.payHttpStackProvider = payHttpStackProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.trackNoSyncPresenterProvider = trackNoSyncPresenterProvider;
    this.userCenterPreferencesProvider = userCenterPreferencesProvider;
    this.treeManagerProvider = treeManagerProvider;
    this.socialLoginManagerProvider = socialLoginManagerProvider;
  }

  /**
   * Resolves every provider once and builds a new AppContainer from the results.
   */
  @Override
  public AppContainer get() {
    return new AppContainer(
        contextProvider.get(),
        stringResourcesProvider.get(),
        languageProviderProvider.get(),
        versionCheckerProvider.get(),
        userRequestProvider.get(),
        loginManagerProvider.get(),
        localeSwitcherProvider.get(),
        userApiProvider.get(),
        userConfigurationProvider.get(),
        buyerApiProvider.get(),
        buyerRequestProvider.get(),
        appSettingsProvider.get(),
        userPreferencesProvider.get(),
        translationManagerProvider.get(),
        startupHelperProvider.get(),
        loginPreferencesProvider.get(),
        languageSettingProvider.get(),
        trackIdResolverProvider.get(),
        loggerProvider.get(),
        messageStoreProvider.get(),
        oauthConfigLoaderProvider.get(),
        payManagerProvider.get(),
        purchaseServiceProvider.get(),
        trackRecordDalProvider.get(),
        payRequestFactoryProvider.get(),
        payHttpStackProvider.get(),
        userInfoManagerProvider.get(),
        trackNoSyncPresenterProvider.get(),
        userCenterPreferencesProvider.get(),
        treeManagerProvider.get(),
        socialLoginManagerProvider.get());
  }

  public static Factory<AppContainer> create(
      Provider<Context> contextProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<LanguageProvider> languageProviderProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UserRequest> userRequestProvider,
      Provider<LoginManager2> loginManagerProvider,
      Provider<LocaleSwitcher> localeSwitcherProvider,
      Provider<DeviceInfoRequestBuilder> userApiProvider,
      Provider<UserConfiguration> userConfigurationProvider,
      Provider<BuyerApi> buyerApiProvider,
      Provider<BuyerRequest> buyerRequestProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<StartupHelper> startupHelperProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<LanguageSetting> languageSettingProvider,
      Provider<TrackIdResolver> trackIdResolverProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageStore> messageStoreProvider,
      Provider<OauthConfigLoader> oauthConfigLoaderProvider,
      Provider<PayManager> payManagerProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<TrackRecordDal> trackRecordDalProvider,
      Provider<PayRequestFactory> payRequestFactoryProvider,
      Provider<PayHttpStack> payHttpStackProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<TrackNoSyncPresenter> trackNoSyncPresenterProvider,
      Provider<UserCenterPreferences> userCenterPreferencesProvider,
      Provider<TreeManager> treeManagerProvider,
      Provider<app.login.LoginManager2> socialLoginManagerProvider) {
    return new UserCenterDependenciesFactory(
        contextProvider,
        stringResourcesProvider,
        languageProviderProvider,
        versionCheckerProvider,
        userRequestProvider,
        loginManagerProvider,
        localeSwitcherProvider,
        userApiProvider,
        userConfigurationProvider,
        buyerApiProvider,
        buyerRequestProvider,
        appSettingsProvider,
        userPreferencesProvider,
        translationManagerProvider,
        startupHelperProvider,
        loginPreferencesProvider,
        languageSettingProvider,
        trackIdResolverProvider,
        loggerProvider,
        messageStoreProvider,
        oauthConfigLoaderProvider,
        payManagerProvider,
        purchaseServiceProvider,
        trackRecordDalProvider,
        payRequestFactoryProvider,
        payHttpStackProvider,
        userInfoManagerProvider,
        trackNoSyncPresenterProvider,
        userCenterPreferencesProvider,
        treeManagerProvider,
        socialLoginManagerProvider);
  }
}
