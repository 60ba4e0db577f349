/*
 * Registers three LOGGER bridge handlers that forward a TAG and MESSAGE pair from the params to
 * Logger at plain, debug or error level. Each answers true after logging. Each answers false when
 * the params are not a JSONObject or a key is absent, and it logs that parse failure under this
 * class's own tag. The constructor performs all three registrations.
 */
package belmevo.app.ui.flutter.common.handler;

import app.main.util.log.Logger;

import org.json.JSONObject;

import belmevo.app.ui.flutter.common.bridge.BridgeRegistry;

@SuppressWarnings("unchecked")
public class LoggerHandler {
    private static final String logTag = "p";

    public LoggerHandler() {
        registerHandlers();
    }

    private void registerHandlers() {
        BridgeRegistry.register("LOGGER", "LOG", (object, messageResponse) -> {
            try {
                JSONObject jsonObject = (JSONObject) object.getParams();
                // getString throws for an absent TAG or MESSAGE, which moves control to the catch
                // so nothing is logged under the caller's tag.
                Logger.log(jsonObject.getString("TAG"), jsonObject.getString("MESSAGE"));
                messageResponse.respond(null, true);
            } catch (Exception e) {
                Logger.error(logTag, "参数解析异常:%s", e);
                messageResponse.respond(null, false);
            }
        });
        BridgeRegistry.register("LOGGER", "LOG_DEBUG", (object, messageResponse) -> {
            try {
                JSONObject jsonObject = (JSONObject) object.getParams();
                Logger.debug(jsonObject.getString("TAG"), jsonObject.getString("MESSAGE"));
                messageResponse.respond(null, true);
            } catch (Exception e) {
                Logger.error(logTag, "参数解析异常:%s", e);
                messageResponse.respond(null, false);
            }
        });
        BridgeRegistry.register("LOGGER", "LOG_ERROR", (object, messageResponse) -> {
            try {
                JSONObject jsonObject = (JSONObject) object.getParams();
                // A LOG_ERROR message uses the same Logger.error call that also reports this
                // class's own parse failures.
                Logger.error(jsonObject.getString("TAG"), jsonObject.getString("MESSAGE"));
                messageResponse.respond(null, true);
            } catch (Exception e) {
                Logger.error(logTag, "参数解析异常:%s", e);
                messageResponse.respond(null, false);
            }
        });
    }
}
