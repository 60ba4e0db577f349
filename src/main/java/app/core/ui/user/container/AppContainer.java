/*
 * Gathers, in one object, the services that the user screens take: string and language resources,
 * version checks, the user and pay request queues, the session, sign-in, settings, messages,
 * purchases, dialogs and the unread badge tree. Every service arrives through the constructor and
 * is kept in a final field, except two: the dialog helper, which the container creates itself, and
 * the country search, which is built the first time it is asked for. Screens reach the container
 * through the static accessors, which always go through the application's component. Most getters
 * are aliases, and several names return the same field.
 */
package app.core.ui.user.container;

import android.content.Context;

import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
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

import belmevo.app.application.YQApplication;
import belmevo.app.backendpay.network.PayHttpStack;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.backendpay.purchase.PurchaseService;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.translate.LanguageSetting;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.fundamental.Tools.DialogHelper;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * Holds the services the user screens (sign-in, account, settings, plans, messages) read. The
 * application component builds the one instance through UserCenterDependenciesFactory from its own
 * bindings, so every object here is the same one the rest of the app gets from the component.
 * Screens reach a service under the name that says what they use it for; several names return
 * the same object.
 */
public class AppContainer {
    private final Context context;
    private final StringResources stringResources;
    private final LanguageProvider languageProvider;
    private final VersionChecker versionChecker;
    private final UserRequest userRequest;
    private final LoginManager2 loginManager;
    private final LocaleSwitcher localeSwitcher;
    /**
     * The single request builder that getUserApi, getHttpFactory, getLanguageApi, getImageApi,
     * getOAuthApi, getUserService and userService all return.
     */
    private final DeviceInfoRequestBuilder userApi;
    private final UserConfiguration userConfiguration;
    private final BuyerApi buyerApi;
    private final BuyerRequest buyerRequest;
    private final AppSettings appSettings;
    private final UserPreferences userPreferences;
    private final TranslationManager translationManager;
    private final StartupHelper startupHelper;
    private final LoginPreferences loginPreferences;
    private final LanguageSetting languageSetting;
    private final TrackIdResolver trackIdResolver;
    private final Logger logger;
    private final MessageStore messageStore;
    private final OauthConfigLoader oauthConfigLoader;
    private final PayManager payManager;
    private final PurchaseService purchaseService;
    private final TrackRecordDal trackRecordDal;
    private final PayRequestFactory payRequestFactory;
    private final PayHttpStack payHttpStack;
    private final UserInfoManager userInfoManager;
    private final TrackNoSyncPresenter trackNoSyncPresenter;
    private final UserCenterPreferences userCenterPreferences;
    private final TreeManager treeManager;
    /**
     * Written fully qualified because the simple name LoginManager2 already means the imported
     * app.user type; the two are different classes held in separate fields.
     */
    private final app.login.LoginManager2 socialLoginManager;

    /**
     * Keeps no state, so the container makes its own.
     */
    private final DialogHelper dialogHelper = new DialogHelper();

    /**
     * Arguments are positional; UserCenterDependenciesFactory.get() passes them in this order.
     */
    public AppContainer(Context context, StringResources stringResources, LanguageProvider languageProvider,
                        VersionChecker versionChecker, UserRequest userRequest, LoginManager2 loginManager,
                        LocaleSwitcher localeSwitcher, DeviceInfoRequestBuilder userApi,
                        UserConfiguration userConfiguration, BuyerApi buyerApi, BuyerRequest buyerRequest,
                        AppSettings appSettings, UserPreferences userPreferences,
                        TranslationManager translationManager, StartupHelper startupHelper,
                        LoginPreferences loginPreferences, LanguageSetting languageSetting,
                        TrackIdResolver trackIdResolver, Logger logger, MessageStore messageStore,
                        OauthConfigLoader oauthConfigLoader, PayManager payManager,
                        PurchaseService purchaseService, TrackRecordDal trackRecordDal,
                        PayRequestFactory payRequestFactory, PayHttpStack payHttpStack,
                        UserInfoManager userInfoManager, TrackNoSyncPresenter trackNoSyncPresenter,
                        UserCenterPreferences userCenterPreferences, TreeManager treeManager,
                        app.login.LoginManager2 socialLoginManager) {
        // Stores each reference as given, with no null checks, so a missing argument only shows up
        // later, when a caller uses the getter's result. Swapping two arguments of the same type
        // compiles without complaint, so the order must match the caller's.
        this.context = context;
        this.stringResources = stringResources;
        this.languageProvider = languageProvider;
        this.versionChecker = versionChecker;
        this.userRequest = userRequest;
        this.loginManager = loginManager;
        this.localeSwitcher = localeSwitcher;
        this.userApi = userApi;
        this.userConfiguration = userConfiguration;
        this.buyerApi = buyerApi;
        this.buyerRequest = buyerRequest;
        this.appSettings = appSettings;
        this.userPreferences = userPreferences;
        this.translationManager = translationManager;
        this.startupHelper = startupHelper;
        this.loginPreferences = loginPreferences;
        this.languageSetting = languageSetting;
        this.trackIdResolver = trackIdResolver;
        this.logger = logger;
        this.messageStore = messageStore;
        this.oauthConfigLoader = oauthConfigLoader;
        this.payManager = payManager;
        this.purchaseService = purchaseService;
        this.trackRecordDal = trackRecordDal;
        this.payRequestFactory = payRequestFactory;
        this.payHttpStack = payHttpStack;
        this.userInfoManager = userInfoManager;
        this.trackNoSyncPresenter = trackNoSyncPresenter;
        this.userCenterPreferences = userCenterPreferences;
        this.treeManager = treeManager;
        this.socialLoginManager = socialLoginManager;
    }

    /**
     * The container of the component YQApplication built; the component must exist already.
     */
    public static AppContainer getInstance() {
        // Nothing is cached in this class: each call asks YQApplication for its component, then
        // asks that component for the container, so callers get whatever instance the component
        // hands out.
        return YQApplication.getComponent().getAppContainer();
    }

    /**
     * get, instance and getComponent all forward to getInstance and have the same precondition.
     */
    public static AppContainer get() {
        return getInstance();
    }

    public static AppContainer instance() {
        return getInstance();
    }

    /**
     * Returns the container, not the application component, despite the name.
     */
    public static AppContainer getComponent() {
        return getInstance();
    }

    public StringResources getStringResources() {
        return stringResources;
    }

    /**
     * The StringResources again, read for the message stored for an error code.
     */
    public StringResources getErrorMessages() {
        return stringResources;
    }

    /**
     * The LanguageProvider, under the names the screens read resource tables by.
     */
    public LanguageProvider getLanguageProvider() {
        return languageProvider;
    }

    /**
     * getRepository, getResourceRegistry, getResources, getResourceManager and getLocaleResolver
     * return the same languageProvider reference as getLanguageProvider.
     */
    public LanguageProvider getRepository() {
        return languageProvider;
    }

    public LanguageProvider getResourceRegistry() {
        return languageProvider;
    }

    public LanguageProvider getResources() {
        return languageProvider;
    }

    public LanguageProvider getResourceManager() {
        return languageProvider;
    }

    public LanguageProvider getLocaleResolver() {
        return languageProvider;
    }

    /**
     * Null until getSearchService first runs; it is read and written only inside that synchronized
     * method, under the container's lock.
     */
    private CountrySearchService countrySearchService;

    /**
     * The country search of the country pages, over the country table of the current language.
     */
    public synchronized CountrySearchService getSearchService() {
        // The check and the creation run under one lock. If two threads call at the same moment,
        // one builds the service and the other receives that same object instead of building a
        // second one. Every later call returns the first instance, which holds the container's
        // languageProvider.
        if (countrySearchService == null) {
            countrySearchService = new CountrySearchService(languageProvider);
        }
        return countrySearchService;
    }

    public VersionChecker getVersionChecker() {
        return versionChecker;
    }

    /**
     * getUpdateChecker and getConfigManager return the same versionChecker field.
     */
    public VersionChecker getUpdateChecker() {
        return versionChecker;
    }

    /**
     * The VersionChecker, whose remote features switch services on and off.
     */
    public VersionChecker getConfigManager() {
        return versionChecker;
    }

    /**
     * The queue the user backend's requests are sent through.
     */
    public UserRequest getRequestQueue() {
        return userRequest;
    }

    /**
     * Builds the user backend's requests (sign-in, codes, profile, language, OAuth, images).
     */
    public DeviceInfoRequestBuilder getUserApi() {
        return userApi;
    }

    public DeviceInfoRequestBuilder getHttpFactory() {
        return userApi;
    }

    public DeviceInfoRequestBuilder getLanguageApi() {
        return userApi;
    }

    public DeviceInfoRequestBuilder getImageApi() {
        return userApi;
    }

    public DeviceInfoRequestBuilder getOAuthApi() {
        return userApi;
    }

    public DeviceInfoRequestBuilder getUserService() {
        return userApi;
    }

    public DeviceInfoRequestBuilder userService() {
        return userApi;
    }

    /**
     * The OAuth configuration is the userConfiguration passed to the constructor.
     */
    public UserConfiguration getOAuthConfig() {
        return userConfiguration;
    }

    /**
     * The signed-in user's session, under the names the screens read it by.
     */
    public LoginManager2 getLoginManager() {
        return loginManager;
    }

    /**
     * The social sign-in manager (Google, Facebook, VK, QQ), which the sign-in and account-binding
     * screens register with.
     */
    public app.login.LoginManager2 loginManager() {
        return socialLoginManager;
    }

    /**
     * loginManager() and loginSupport() return the social sign-in manager, while getLoginManager,
     * getUserManager, getSession and getUserState return the app.user session. The similar names
     * lead to different objects.
     */
    public app.login.LoginManager2 loginSupport() {
        return socialLoginManager;
    }

    public LoginManager2 getUserManager() {
        return loginManager;
    }

    public LoginManager2 getSession() {
        return loginManager;
    }

    public LoginManager2 getUserState() {
        return loginManager;
    }

    public UserInfoManager getUserInfoManager() {
        return userInfoManager;
    }

    public LocaleSwitcher getLocaleSwitcher() {
        return localeSwitcher;
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    /**
     * The app settings again, read for the interface language by the language, settings and web
     * pages.
     */
    public AppSettings getSettings() {
        return appSettings;
    }

    /**
     * getSettings, getWebSettings and getLanguageSettings return the same appSettings field as
     * getAppSettings.
     */
    public AppSettings getWebSettings() {
        return appSettings;
    }

    public AppSettings getLanguageSettings() {
        return appSettings;
    }

    /**
     * The language tracking events are translated into.
     */
    public LanguageSetting getLanguageSetting() {
        return languageSetting;
    }

    /**
     * Another name for the languageSetting field.
     */
    public LanguageSetting getLanguageManager() {
        return languageSetting;
    }

    /**
     * Returns the user preferences, which are separate from the app settings returned by
     * getSettings.
     */
    public UserPreferences getPreferences() {
        return userPreferences;
    }

    public BuyerApi getBuyerApi() {
        return buyerApi;
    }

    public BuyerRequest getBuyerRequest() {
        return buyerRequest;
    }

    public MessageStore getMessageStore() {
        return messageStore;
    }

    public OauthConfigLoader getOauthConfigLoader() {
        return oauthConfigLoader;
    }

    public PayManager getPayManager() {
        return payManager;
    }

    public PurchaseService getPurchaseService() {
        return purchaseService;
    }

    /**
     * Pay requests come from this factory and go out through the queue that getRequestManager
     * returns.
     */
    public PayRequestFactory getPayRequestFactory() {
        return payRequestFactory;
    }

    /**
     * The queue the pay backend's requests are sent through.
     */
    public PayHttpStack getRequestManager() {
        return payHttpStack;
    }

    public TrackRecordDal getTrackRecordDal() {
        return trackRecordDal;
    }

    /**
     * Shows and closes dialog fragments (the request progress dialog, text dialogs) on an
     * activity, under the names the user screens use.
     */
    public DialogHelper getDialogHelper() {
        return dialogHelper;
    }

    /**
     * getDialogManager, getDialogNavigator and dialogs return the one dialogHelper the container
     * created at construction.
     */
    public DialogHelper getDialogManager() {
        return dialogHelper;
    }

    public DialogHelper getDialogNavigator() {
        return dialogHelper;
    }

    public DialogHelper dialogs() {
        return dialogHelper;
    }

    public TrackNoSyncPresenter getTrackNoSyncPresenter() {
        return trackNoSyncPresenter;
    }

    /**
     * Another name for the trackNoSyncPresenter field.
     */
    public TrackNoSyncPresenter getTrackSyncPresenter() {
        return trackNoSyncPresenter;
    }

    /**
     * getTreeManager and getUnreadCounter return the same treeManager.
     */
    public TreeManager getTreeManager() {
        return treeManager;
    }

    /**
     * The unread-badge tree, which badges bind to by node name.
     */
    public TreeManager getUnreadCounter() {
        return treeManager;
    }
}
