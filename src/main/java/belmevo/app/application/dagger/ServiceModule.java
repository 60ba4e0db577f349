/*
 * Loads the app's per-module configuration from SystemConfiguration.xml and exposes typed getters
 * that the Dagger factories in this package call. The constructor maps each configuration class by
 * the name in its ModuleName annotation, then hands that map and the UIFeature class to
 * ConfigurationLoader. Each getter asks the loader for its configuration and picks the module by
 * class.
 */
package belmevo.app.application.dagger;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.buyer.BuyerConfiguration;
import app.message.store.MsgConfiguration;
import app.user.UserConfiguration;
import app.deal.config.DealConfiguration;
import app.deal.search.DealSearchConfiguration;
import app.ui.track.search.TrackSearchModuleConfiguration;
import belmevo.app.backend.common.CommonConfiguration;
import belmevo.app.backendpay.PayConfiguration;
import belmevo.app.businesslayer.fcm.NotificationConfiguration;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfiguration;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;
import belmevo.app.commonbusinesslayer.captcha.CaptchaConfiguration;
import belmevo.app.fundamental.configuration.ConfigurationLoader;
import belmevo.app.fundamental.configuration.ModuleName;

public class ServiceModule {

  private static final Class[] moduleClasses = new Class[] {
      CommonConfiguration.class,
      BackendTrackConfiguration.class,
      TranslateConfig.class,
      UserConfiguration.class,
      BuyerConfiguration.class,
      DealConfiguration.class,
      MsgConfiguration.class,
      PayConfiguration.class,
      CaptchaConfiguration.class,
      TrackSearchModuleConfiguration.class,
      DealSearchConfiguration.class,
      NotificationConfiguration.class
  };


    private final ConfigurationLoader configuration;

    public ServiceModule(
            Context context) {
        Map<String, Class> moduleClassMap = new HashMap<>();
        for (Class moduleClass : moduleClasses) {
            ModuleName annotation = (ModuleName) moduleClass
                    .getAnnotation(ModuleName.class);
            // Keys are the annotation values. If two classes share a value, the later class in the
            // array replaces the earlier one in the map.
            moduleClassMap.put(annotation.value(), moduleClass);
        }
        // The loader is built once per module instance, and every getter goes through its
        // getConfiguration call.
        configuration = new ConfigurationLoader(context,
                "SystemConfiguration.xml", moduleClassMap,
                UIFeature.class);
    }

    BackendTrackConfiguration getTrackServiceProxy() {
        return configuration
                .getConfiguration().getModule(BackendTrackConfiguration.class);
    }

    BuyerConfiguration getCoreService() {
        return configuration
                .getConfiguration().getModule(BuyerConfiguration.class);
    }

    CaptchaConfiguration getBusinessService() {
        return configuration
                .getConfiguration().getModule(CaptchaConfiguration.class);
    }

    CommonConfiguration getBackendService() {
        return configuration
                .getConfiguration().getModule(CommonConfiguration.class);
    }

    DealConfiguration getClientService() {
        return configuration
                .getConfiguration().getModule(DealConfiguration.class);
    }

    /**
     * Returns MsgConfiguration, which StorageServiceFactory supplies.
     */
    MsgConfiguration getStorageService() {
        return configuration
                .getConfiguration().getModule(MsgConfiguration.class);
    }

    PayConfiguration getPaymentService() {
        return configuration
                .getConfiguration().getModule(PayConfiguration.class);
    }

    TranslateConfig getTranslateService() {
        return configuration
                .getConfiguration().getModule(TranslateConfig.class);
    }

    /**
     * Returns UserConfiguration, which TrackingServiceFactory supplies.
     */
    UserConfiguration getTrackingService() {
        return configuration
                .getConfiguration().getModule(UserConfiguration.class);
    }
}
