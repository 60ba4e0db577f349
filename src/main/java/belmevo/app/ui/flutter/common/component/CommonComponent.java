/*
 * Holds the Flutter-side collaborators supplied by dependency injection and exposes one shared
 * instance of itself. That instance is resolved once, during class initialization, by asking
 * AppComponentHolder for a CommonComponentProvider and calling provideComponent. The constructor
 * only stores its twelve arguments, and getBridge hands out the MethodBridge that sets up the
 * Flutter channel.
 */
package belmevo.app.ui.flutter.common.component;

import app.message.store.MessageStore;
import app.resource.LanguageProvider;
import app.flutter.area.AreaLanguageBridge;
import app.flutter.message.MessageBridge;
import app.prefs.SharePrefStore;
import app.di.AppComponentHolder;

import belmevo.app.fundamental.Tools.ActivityProvider;
import belmevo.app.ui.flutter.common.bridge.MethodBridge;
import belmevo.app.ui.flutter.common.handler.FirebaseLogHandler;
import belmevo.app.ui.flutter.common.handler.InitializeInfoHandler;
import belmevo.app.ui.flutter.common.handler.LoggerHandler;
import belmevo.app.ui.flutter.common.handler.NavigatorHandler;
import belmevo.app.ui.flutter.common.handler.ResourceHandler;

public class CommonComponent {
    /**
     * This runs in the static initializer, so the app component must be available the first time
     * CommonComponent is touched. An exception here surfaces as ExceptionInInitializerError and
     * leaves the class unusable for the rest of the process.
     */
    private static final CommonComponent INSTANCE = AppComponentHolder.<CommonComponentProvider>getComponent().provideComponent();
    private final MethodBridge bridge;
    private final LanguageProvider languageProvider;
    private final MessageStore messageStore;
    private final ResourceHandler resourceHandler;
    private final MessageBridge messageBridge;
    private final NavigatorHandler navigatorHandler;
    private final ActivityProvider tools;
    private final AreaLanguageBridge areaLanguageBridge;
    private final SharePrefStore sharePrefStore;
    private final InitializeInfoHandler initializeInfoHandler;
    private final LoggerHandler loggerHandler;
    private final FirebaseLogHandler firebaseLogHandler;



    /**
     * Arguments arrive in the order CommonComponent_Factory.get passes them. Nothing is done with
     * them here beyond storing them.
     */
    public CommonComponent(
            MethodBridge bridge,
            LanguageProvider languageProvider,
            MessageStore messageStore,
            ResourceHandler resourceHandler,
            MessageBridge messageBridge,
            NavigatorHandler navigatorHandler,
            ActivityProvider tools,
            AreaLanguageBridge areaLanguageBridge,
            SharePrefStore sharePrefStore,
            InitializeInfoHandler initializeInfoHandler,
            LoggerHandler loggerHandler,
            FirebaseLogHandler firebaseLogHandler
    ) {
        this.bridge = bridge;
        this.languageProvider = languageProvider;
        this.messageStore = messageStore;
        this.resourceHandler = resourceHandler;
        this.messageBridge = messageBridge;
        this.navigatorHandler = navigatorHandler;
        this.tools = tools;
        this.areaLanguageBridge = areaLanguageBridge;
        this.sharePrefStore = sharePrefStore;
        this.initializeInfoHandler = initializeInfoHandler;
        this.loggerHandler = loggerHandler;
        this.firebaseLogHandler = firebaseLogHandler;
    }

    /**
     * Every caller shares the single instance built by the static initializer.
     */
    public static CommonComponent getInstance() {
        return INSTANCE;
    }

    public MethodBridge getBridge() {
        return bridge;
    }

}
