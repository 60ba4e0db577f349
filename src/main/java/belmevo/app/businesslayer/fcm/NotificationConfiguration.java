/*
 * Module configuration whose static initializer registers TrackHandler for payload type 1 and
 * UrlHandler for type 2 when the class is first loaded; dispatch finds these types only after that
 * load.
 */
package belmevo.app.businesslayer.fcm;

import belmevo.app.businesslayer.fcm.handler.UrlHandler;
import belmevo.app.businesslayer.fcm.handler.TrackHandler;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;

@ModuleName("NotificationConfiguration")
public class NotificationConfiguration extends ModuleConfiguration{
    static {
        FcmModuleRegistry.register(1, new TrackHandler());
        FcmModuleRegistry.register(2, new UrlHandler());
    }
}
