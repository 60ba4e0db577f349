/*
 * Builds CommonComponent for dagger from one Provider per constructor argument. create and the
 * constructor only store the providers, and nothing is resolved until get is called. Each get asks
 * every provider for a value, in constructor order, and returns a new CommonComponent. Whether the
 * dependencies inside are shared or fresh depends on what each Provider returns.
 */
package belmevo.app.ui.flutter.common.component;

import app.message.store.MessageStore;
import app.resource.LanguageProvider;
import app.flutter.area.AreaLanguageBridge;
import app.flutter.message.MessageBridge;
import app.prefs.SharePrefStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import belmevo.app.fundamental.Tools.ActivityProvider;
import belmevo.app.ui.flutter.common.bridge.MethodBridge;
import belmevo.app.ui.flutter.common.handler.FirebaseLogHandler;
import belmevo.app.ui.flutter.common.handler.InitializeInfoHandler;
import belmevo.app.ui.flutter.common.handler.LoggerHandler;
import belmevo.app.ui.flutter.common.handler.NavigatorHandler;
import belmevo.app.ui.flutter.common.handler.ResourceHandler;

public final class CommonComponent_Factory implements Factory<CommonComponent> {
    private final Provider<MethodBridge> bridgeProvider;
    /**
     * Holds the Provider of LanguageProvider, not a LanguageProvider itself; unlike the other
     * fields, its name has no Provider suffix.
     */
    private final Provider<LanguageProvider> languageProvider;
    private final Provider<MessageStore> messageStoreProvider;
    private final Provider<ResourceHandler> resourceHandlerProvider;
    private final Provider<MessageBridge> messageBridgeProvider;
    private final Provider<NavigatorHandler> navigatorHandlerProvider;
    private final Provider<ActivityProvider> toolsProvider;
    private final Provider<AreaLanguageBridge> areaLanguageBridgeProvider;
    private final Provider<SharePrefStore> sharePrefStoreProvider;
    private final Provider<InitializeInfoHandler> initializeInfoHandlerProvider;
    private final Provider<LoggerHandler> loggerHandlerProvider;
    private final Provider<FirebaseLogHandler> firebaseLogHandlerProvider;

    /**
     * Arguments must follow the order of the CommonComponent constructor. All twelve types differ,
     * so a swapped pair fails to compile instead of wiring the wrong object.
     */
    public CommonComponent_Factory(
            Provider<MethodBridge> bridgeProvider,
            Provider<LanguageProvider> languageProvider,
            Provider<MessageStore> messageStoreProvider,
            Provider<ResourceHandler> resourceHandlerProvider,
            Provider<MessageBridge> messageBridgeProvider,
            Provider<NavigatorHandler> navigatorHandlerProvider,
            Provider<ActivityProvider> toolsProvider,
            Provider<AreaLanguageBridge> areaLanguageBridgeProvider,
            Provider<SharePrefStore> sharePrefStoreProvider,
            Provider<InitializeInfoHandler> initializeInfoHandlerProvider,
            Provider<LoggerHandler> loggerHandlerProvider,
            Provider<FirebaseLogHandler> firebaseLogHandlerProvider) {
        this.bridgeProvider = bridgeProvider;
        this.languageProvider = languageProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.resourceHandlerProvider = resourceHandlerProvider;
        this.messageBridgeProvider = messageBridgeProvider;
        this.navigatorHandlerProvider = navigatorHandlerProvider;
        this.toolsProvider = toolsProvider;
        this.areaLanguageBridgeProvider = areaLanguageBridgeProvider;
        this.sharePrefStoreProvider = sharePrefStoreProvider;
        this.initializeInfoHandlerProvider = initializeInfoHandlerProvider;
        this.loggerHandlerProvider = loggerHandlerProvider;
        this.firebaseLogHandlerProvider = firebaseLogHandlerProvider;
    }

    /**
     * Static entry point that only forwards to the constructor. It builds a new factory on each
     * call, unlike MethodBridge_Factory, which returns one shared instance.
     */
    public static Factory<CommonComponent> create(
            Provider<MethodBridge> bridgeProvider,
            Provider<LanguageProvider> languageProvider,
            Provider<MessageStore> messageStoreProvider,
            Provider<ResourceHandler> resourceHandlerProvider,
            Provider<MessageBridge> messageBridgeProvider,
            Provider<NavigatorHandler> navigatorHandlerProvider,
            Provider<ActivityProvider> toolsProvider,
            Provider<AreaLanguageBridge> areaLanguageBridgeProvider,
            Provider<SharePrefStore> sharePrefStoreProvider,
            Provider<InitializeInfoHandler> initializeInfoHandlerProvider,
            Provider<LoggerHandler> loggerHandlerProvider,
            Provider<FirebaseLogHandler> firebaseLogHandlerProvider) {
        return new CommonComponent_Factory(bridgeProvider, languageProvider, messageStoreProvider, resourceHandlerProvider, messageBridgeProvider, navigatorHandlerProvider, toolsProvider, areaLanguageBridgeProvider, sharePrefStoreProvider, initializeInfoHandlerProvider, loggerHandlerProvider, firebaseLogHandlerProvider);
    }

    @Override
    public CommonComponent get() {
        // Each call asks all twelve providers for a value, in this order. A provider that builds a
        // new object per call therefore yields fresh dependencies for every CommonComponent. An
        // exception from any provider aborts the whole construction, and the providers after it
        // are not asked.
        return new CommonComponent(bridgeProvider.get(), languageProvider.get(), messageStoreProvider.get(), resourceHandlerProvider.get(), messageBridgeProvider.get(), navigatorHandlerProvider.get(), toolsProvider.get(), areaLanguageBridgeProvider.get(), sharePrefStoreProvider.get(), initializeInfoHandlerProvider.get(), loggerHandlerProvider.get(), firebaseLogHandlerProvider.get());
    }
}
