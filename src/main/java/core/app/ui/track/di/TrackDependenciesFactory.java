/*
 * Supplies TrackDependencies to Dagger. It keeps one javax.inject.Provider per service, stored by
 * the constructor or by the static create(). Each get() calls every provider once, in declaration
 * order, and passes the results positionally into a new TrackDependencies. Nothing is cached, so
 * each get() builds a new bundle. Whether the services inside are shared across bundles depends on
 * how each provider is bound. The fields, constructor parameters, create() parameters and get()
 * arguments follow one order, which is also the TrackDependencies constructor's.
 */
package core.app.ui.track.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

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
 * Dagger factory for the tracking screens' dependencies. Argument order is the TrackDependencies
 * constructor's.
 */
public final class TrackDependenciesFactory implements Factory<TrackDependencies> {
  /**
   * Fields hold providers rather than services, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<TreeManager> treeManagerProvider;

  private final Provider<TrackQueryManager> trackQueryManagerProvider;

  /**
   * Yields a NetworkClient2; the name matches the requestQueue argument of TrackDependencies.
   */
  private final Provider<NetworkClient2> requestQueueProvider;

  private final Provider<CaptchaConfiguration> captchaConfigurationProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<NetworkState> networkStateProvider;

  /**
   * Supplies the LanguageProvider itself. The ResourceIndex from resourceIndexProvider is also
   * built around a LanguageProvider.
   */
  private final Provider<LanguageProvider> languageProviderProvider;

  private final Provider<SearchIndex> searchIndexProvider;

  private final Provider<GroupIndex> groupIndexProvider;

  private final Provider<StringResources> stringResourcesProvider;

  /**
   * The order sync manager and the track number sync presenter are separate services, each
   * resolved once per get().
   */
  private final Provider<OrderSyncManager> orderSyncManagerProvider;

  private final Provider<TrackNoSyncPresenter> trackNoSyncPresenterProvider;

  /**
   * Supplies the same type, LoginManager2, that SettingsStoreFactory takes.
   */
  private final Provider<LoginManager2> loginManagerProvider;

  /**
   * Kept apart from loginManagerProvider, so the bundle receives both the login manager and the
   * user preferences.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<TrackRecordDal> trackRecordDalProvider;

  /**
   * Supplies a TrackSelectCategoryRepository, a type that TrackSelectCategoryRepositoryFactory
   * builds from a LanguageProvider.
   */
  private final Provider<TrackSelectCategoryRepository> categoryRepositoryProvider;

  private final Provider<TrackPreferencesHelper> trackPreferencesHelperProvider;

  private final Provider<TrackPreferences> trackPreferencesProvider;

  private final Provider<BuyerApi> buyerApiProvider;

  private final Provider<BuyerRequest> buyerRequestProvider;

  private final Provider<ResourceIndex> resourceIndexProvider;

  /**
   * The last provider resolved in get(), so it runs only after all the others have returned.
   */
  private final Provider<PromotionFlags> promotionFlagsProvider;

  /**
   * Takes the twenty-six providers in the order TrackDependencies expects its arguments. It does
   * not call them, so constructing the factory resolves no service.
   */
  public TrackDependenciesFactory(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<TreeManager> treeManagerProvider,
      Provider<TrackQueryManager> trackQueryManagerProvider,
      Provider<NetworkClient2> requestQueueProvider,
      Provider<CaptchaConfiguration> captchaConfigurationProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<NetworkState> networkStateProvider,
      Provider<LanguageProvider> languageProviderProvider,
      Provider<SearchIndex> searchIndexProvider,
      Provider<GroupIndex> groupIndexProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<OrderSyncManager> orderSyncManagerProvider,
      Provider<TrackNoSyncPresenter> trackNoSyncPresenterProvider,
      Provider<LoginManager2> loginManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TrackRecordDal> trackRecordDalProvider,
      Provider<TrackSelectCategoryRepository> categoryRepositoryProvider,
      Provider<TrackPreferencesHelper> trackPreferencesHelperProvider,
      Provider<TrackPreferences> trackPreferencesProvider,
      Provider<BuyerApi> buyerApiProvider,
      Provider<BuyerRequest> buyerRequestProvider,
      Provider<ResourceIndex> resourceIndexProvider,
      Provider<PromotionFlags> promotionFlagsProvider) {
    // No null checks: a null provider is stored, and fails with a NullPointerException only when
    // get() calls it.
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.treeManagerProvider = treeManagerProvider;
    this.trackQueryManagerProvider = trackQueryManagerProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.captchaConfigurationProvider = captchaConfigurationProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.networkStateProvider = networkStateProvider;
    this.languageProviderProvider = languageProviderProvider;
    this.searchIndexProvider = searchIndexProvider;
    this.groupIndexProvider = groupIndexProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.orderSyncManagerProvider = orderSyncManagerProvider;
    this.trackNoSyncPresenterProvider = trackNoSyncPresenterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.trackRecordDalProvider = trackRecordDalProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.trackPreferencesHelperProvider = trackPreferencesHelperProvider;
    this.trackPreferencesProvider = trackPreferencesProvider;
    this.buyerApiProvider = buyerApiProvider;
    this.buyerRequestProvider = buyerRequestProvider;
    this.resourceIndexProvider = resourceIndexProvider;
    this.promotionFlagsProvider = promotionFlagsProvider;
  }

  /**
   * Resolves every provider once and builds a new TrackDependencies from the results.
   */
  @Override
  public TrackDependencies get() {
    // Argument expressions are evaluated left to right, so the providers run in this order,
    // context first and promotion flags last. If one throws, the later ones are not called and no
    // TrackDependencies is built.
    return new TrackDependencies(
        contextProvider.get(),
        loggerProvider.get(),
        appSettingsProvider.get(),
        treeManagerProvider.get(),
        trackQueryManagerProvider.get(),
        requestQueueProvider.get(),
        captchaConfigurationProvider.get(),
        translationManagerProvider.get(),
        versionCheckerProvider.get(),
        networkStateProvider.get(),
        languageProviderProvider.get(),
        searchIndexProvider.get(),
        groupIndexProvider.get(),
        stringResourcesProvider.get(),
        orderSyncManagerProvider.get(),
        trackNoSyncPresenterProvider.get(),
        loginManagerProvider.get(),
        userPreferencesProvider.get(),
        trackRecordDalProvider.get(),
        categoryRepositoryProvider.get(),
        trackPreferencesHelperProvider.get(),
        trackPreferencesProvider.get(),
        buyerApiProvider.get(),
        buyerRequestProvider.get(),
        resourceIndexProvider.get(),
        promotionFlagsProvider.get());
  }

  /**
   * Static entry equivalent to calling the constructor, returning the result typed as
   * Factory<TrackDependencies> so callers depend only on the interface.
   */
  public static Factory<TrackDependencies> create(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<TreeManager> treeManagerProvider,
      Provider<TrackQueryManager> trackQueryManagerProvider,
      Provider<NetworkClient2> requestQueueProvider,
      Provider<CaptchaConfiguration> captchaConfigurationProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<NetworkState> networkStateProvider,
      Provider<LanguageProvider> languageProviderProvider,
      Provider<SearchIndex> searchIndexProvider,
      Provider<GroupIndex> groupIndexProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<OrderSyncManager> orderSyncManagerProvider,
      Provider<TrackNoSyncPresenter> trackNoSyncPresenterProvider,
      Provider<LoginManager2> loginManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TrackRecordDal> trackRecordDalProvider,
      Provider<TrackSelectCategoryRepository> categoryRepositoryProvider,
      Provider<TrackPreferencesHelper> trackPreferencesHelperProvider,
      Provider<TrackPreferences> trackPreferencesProvider,
      Provider<BuyerApi> buyerApiProvider,
      Provider<BuyerRequest> buyerRequestProvider,
      Provider<ResourceIndex> resourceIndexProvider,
      Provider<PromotionFlags> promotionFlagsProvider) {
    // Forwards the arguments unchanged and in the same order. With create(p1, …, p26), a later
    // get() stores p1.get() as the context and p26.get() as the promotion flags.
    return new TrackDependenciesFactory(
        contextProvider,
        loggerProvider,
        appSettingsProvider,
        treeManagerProvider,
        trackQueryManagerProvider,
        requestQueueProvider,
        captchaConfigurationProvider,
        translationManagerProvider,
        versionCheckerProvider,
        networkStateProvider,
        languageProviderProvider,
        searchIndexProvider,
        groupIndexProvider,
        stringResourcesProvider,
        orderSyncManagerProvider,
        trackNoSyncPresenterProvider,
        loginManagerProvider,
        userPreferencesProvider,
        trackRecordDalProvider,
        categoryRepositoryProvider,
        trackPreferencesHelperProvider,
        trackPreferencesProvider,
        buyerApiProvider,
        buyerRequestProvider,
        resourceIndexProvider,
        promotionFlagsProvider);
  }
}
