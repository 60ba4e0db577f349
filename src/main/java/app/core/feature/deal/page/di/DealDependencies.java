/*
 * Holds the fourteen services the deal page needs and exposes them through getters, plus one
 * shared instance taken from the app-wide component. DealDependenciesFactory builds objects of
 * this class from injected providers. getInstance instead returns the object that the application
 * component hands out via DealComponentProvider, resolved once when the class is first
 * initialized.
 */
package app.core.feature.deal.page.di;

import app.user.LoginManager2;
import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.velsatia.config.LitbConfigLoader;
import app.velsatia.config.LitbConfigStore;
import app.prefs.SharePrefStore;
import app.di.AppComponentHolder;
import app.resource.LanguageProvider;
import app.resource.ListIndex;
import app.resource.StringResources;
import app.search.history.SearchHistory;

import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.ui.deal.common.utils.DealActivityTracker;

public class DealDependencies {
    private final RequestFactory network;
    private final DealActivityTracker dealUtilsAdapter;
    private final LitbConfigStore dealRepository;
    private final ListIndex settings;
    private final SharePrefStore dealUtils;
    private final DealRequest preferences;
    private final TreeManager toolsFormat;
    private final LanguageProvider locale;
    private final VersionChecker versionControl;
    private final StringResources navigator;
    private final PromotionFlags commonBusiness;
    private final LoginManager2 dealCache;
    private final SearchHistory tracker;
    private final LitbConfigLoader dealService;
    /**
     * Resolved during class initialization. The component held by AppComponentHolder is cast to
     * DealComponentProvider, so it must already be set and implement that interface before this
     * class is first touched; otherwise the cast throws and class initialization fails.
     */
    private static final DealDependencies instance = ((DealComponentProvider) AppComponentHolder.getComponent()).getComponent();

    /**
     * Parameter order differs from field order; DealDependenciesFactory.get passes values in
     * exactly this order.
     */
    public DealDependencies(SharePrefStore dealUtils, ListIndex settings, RequestFactory network, DealRequest preferences,
                            LanguageProvider locale, StringResources navigator,
                            LoginManager2 dealCache, DealActivityTracker dealUtilsAdapter, SearchHistory tracker, LitbConfigStore dealRepository, LitbConfigLoader dealService, VersionChecker versionControl, TreeManager toolsFormat, PromotionFlags commonBusiness) {
        this.dealUtils = dealUtils;
        this.settings = settings;
        this.network = network;
        this.preferences = preferences;
        this.locale = locale;
        this.navigator = navigator;
        this.dealCache = dealCache;
        this.dealUtilsAdapter = dealUtilsAdapter;
        this.tracker = tracker;
        this.dealRepository = dealRepository;
        this.dealService = dealService;
        this.versionControl = versionControl;
        this.toolsFormat = toolsFormat;
        this.commonBusiness = commonBusiness;

    }

    /**
     * Returns the same object on every call, fixed at class initialization; objects built through
     * the constructor are separate from it.
     */
    public static DealDependencies getInstance() {
        return instance;
    }

    /**
     * Returns the tracker stored in dealUtilsAdapter, not the dealUtils field.
     */
    public DealActivityTracker getDealUtils() {
        return dealUtilsAdapter;
    }

    public DealRequest getPreferences() {
        return preferences;
    }

    public RequestFactory getNetwork() {
        return network;
    }

    /**
     * Returns the SharePrefStore held in the dealUtils field.
     */
    public SharePrefStore getAccountRepository() {
        return dealUtils;
    }

    public ListIndex getSettings() {
        return settings;
    }

    public PromotionFlags getCommonBusiness() {
        return commonBusiness;
    }

    public StringResources getNavigator() {
        return navigator;
    }

    public LitbConfigLoader getDealService() {
        return dealService;
    }

    public LoginManager2 getDealCache() {
        return dealCache;
    }

    public LanguageProvider getLocale() {
        return locale;
    }

    public SearchHistory getTracker() {
        return tracker;
    }

    public TreeManager getToolsFormat() {
        return toolsFormat;
    }

    public VersionChecker getVersionControl() {
        return versionControl;
    }
}
