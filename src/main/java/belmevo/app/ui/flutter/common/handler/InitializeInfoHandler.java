/*
 * Registers a GET_INITIALIZE_INFO bridge handler that answers with the JVM's HTTP proxy host and
 * port plus a fixed build number and app version. The constructor performs the registration.
 */
package belmevo.app.ui.flutter.common.handler;

import app.main.util.log.Logger;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.ui.flutter.common.bridge.BridgeRegistry;

@SuppressWarnings("unchecked")
public class InitializeInfoHandler {
    private static final String logTag = "n";

    public InitializeInfoHandler() {
        registerHandlers();
    }

    private void registerHandlers() {
        BridgeRegistry.register("INITIALIZE_MODULE", "GET_INITIALIZE_INFO", (object, messageResponse) -> {
            try {
                Map<String, String> data = new HashMap<>();
                // System.getProperty returns null for an unset property, and HashMap keeps that
                // null, so with no proxy configured the host and port are sent as null.
                data.put("HTTP_HOST", System.getProperty("http.proxyHost"));
                data.put("HTTP_PORT", System.getProperty("http.proxyPort"));
                data.put("BUILD_NUM", String.valueOf(1));
                data.put("APP_VERSION", "1.0");
                messageResponse.respond(data, true);

            } catch (Exception e) {
                Logger.error(logTag, "获取网络代理信息失败：%s", e);
                messageResponse.respond(null, false);
            }
        });
    }
}
