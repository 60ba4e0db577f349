/*
 * Builds DealDependencies for Dagger from one provider per constructor argument. create wraps
 * fourteen providers in a factory. Each get call then asks every provider for a value and passes
 * the values, in constructor order, to a new DealDependencies. The factory keeps no instance of
 * its own, so whether callers share objects depends on the providers and on any scoping applied
 * around this factory.
 */
package app.core.feature.deal.page.di;

import app.user.LoginManager2;
import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.velsatia.config.LitbConfigLoader;
import app.velsatia.config.LitbConfigStore;
import app.prefs.SharePrefStore;
import app.resource.LanguageProvider;
import app.resource.ListIndex;
import app.resource.StringResources;
import app.search.history.SearchHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.ui.deal.common.utils.DealActivityTracker;

public final class DealDependenciesFactory implements Factory<DealDependencies> {
    /**
     * Providers are stored rather than their values, so nothing is resolved until get runs; a
     * provider that fails does so at get time, not when the factory is built.
     */
    private final Provider<SharePrefStore> sharePrefStoreProvider;

    private final Provider<ListIndex> listIndexProvider;

    private final Provider<RequestFactory> requestFactoryProvider;

    private final Provider<DealRequest> dealRequestProvider;

    private final Provider<LanguageProvider> localeProvider;

    private final Provider<StringResources> navigatorProvider;

    private final Provider<LoginManager2> loginManagerProvider;
    private final Provider<DealActivityTracker> dealActivityTrackerProvider;
    private final Provider<SearchHistory> searchHistoryProvider;

    private final Provider<LitbConfigStore> dealConfigStoreProvider;
    private final Provider<LitbConfigLoader> dealConfigLoaderProvider;
    private final Provider<VersionChecker> versionCheckerProvider;
    private final Provider<TreeManager> treeManagerProvider;
    private final Provider<PromotionFlags> promotionFlagsProvider;

    /**
     * Stores the providers unchanged; argument order matches create and the DealDependencies
     * constructor, so call sites must keep the same sequence.
     */
    public DealDependenciesFactory(Provider<SharePrefStore> sharePrefStoreProvider, Provider<ListIndex> listIndexProvider, Provider<RequestFactory> requestFactoryProvider, Provider<DealRequest> dealRequestProvider, Provider<LanguageProvider> localeProvider, Provider<StringResources> navigatorProvider, Provider<LoginManager2> loginManagerProvider, Provider<DealActivityTracker> dealActivityTrackerProvider, Provider<SearchHistory> searchHistoryProvider, Provider<LitbConfigStore> dealConfigStoreProvider, Provider<LitbConfigLoader> dealConfigLoaderProvider, Provider<VersionChecker> versionCheckerProvider, Provider<TreeManager> treeManagerProvider, Provider<PromotionFlags> promotionFlagsProvider) {
        this.sharePrefStoreProvider = sharePrefStoreProvider;
        this.listIndexProvider = listIndexProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.dealRequestProvider = dealRequestProvider;
        this.localeProvider = localeProvider;
        this.navigatorProvider = navigatorProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.dealActivityTrackerProvider = dealActivityTrackerProvider;
        this.searchHistoryProvider = searchHistoryProvider;
        this.dealConfigStoreProvider = dealConfigStoreProvider;
        this.dealConfigLoaderProvider = dealConfigLoaderProvider;
        this.versionCheckerProvider = versionCheckerProvider;
        this.treeManagerProvider = treeManagerProvider;
        this.promotionFlagsProvider = promotionFlagsProvider;
    }

    /**
     * Static entry point that returns the factory typed as Factory<DealDependencies>, hiding the
     * concrete class from callers.
     */
    public static Factory<DealDependencies> create(Provider<SharePrefStore> sharePrefStoreProvider, Provider<ListIndex> listIndexProvider, Provider<RequestFactory> requestFactoryProvider, Provider<DealRequest> dealRequestProvider, Provider<LanguageProvider> localeProvider, Provider<StringResources> navigatorProvider, Provider<LoginManager2> loginManagerProvider, Provider<DealActivityTracker> dealActivityTrackerProvider, Provider<SearchHistory> searchHistoryProvider, Provider<LitbConfigStore> dealConfigStoreProvider, Provider<LitbConfigLoader> dealConfigLoaderProvider, Provider<VersionChecker> versionCheckerProvider, Provider<TreeManager> treeManagerProvider, Provider<PromotionFlags> promotionFlagsProvider) {
        return new DealDependenciesFactory(sharePrefStoreProvider, listIndexProvider, requestFactoryProvider, dealRequestProvider, localeProvider, navigatorProvider, loginManagerProvider, dealActivityTrackerProvider, searchHistoryProvider, dealConfigStoreProvider, dealConfigLoaderProvider, versionCheckerProvider, treeManagerProvider, promotionFlagsProvider);
    }

    /**
     * Dagger's Factory extends javax.inject.Provider, so this is called whenever the graph needs a
     * DealDependencies.
     */
    @Override
    public DealDependencies get() {
        // Calls each provider once per get, in the order of the DealDependencies constructor
        // parameters, and returns a new object every time; two get calls give two distinct
        // DealDependencies even if the providers return the same services.
        return new DealDependencies(sharePrefStoreProvider.get(), listIndexProvider.get(), requestFactoryProvider.get(), dealRequestProvider.get(), localeProvider.get(), navigatorProvider.get(), loginManagerProvider.get(), dealActivityTrackerProvider.get(), searchHistoryProvider.get(), dealConfigStoreProvider.get(), dealConfigLoaderProvider.get(), versionCheckerProvider.get(), treeManagerProvider.get(), promotionFlagsProvider.get());
    }
}
