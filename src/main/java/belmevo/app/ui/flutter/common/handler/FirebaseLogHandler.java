/*
 * Registers a bridge handler that turns a FIREBASE_LOG_EVENT message into a named event on the
 * current log backend. The constructor performs the registration, so a handler must be built
 * before that key can be served. Each message supplies EVENT_NAME and an EVENT_VALUE object. Every
 * value is copied into a Bundle, and both go to the backend only when it is an EventLogBackend.
 */
package belmevo.app.ui.flutter.common.handler;

import android.os.Bundle;

import app.main.base.log.EventLogBackend;
import app.main.base.log.LogBackend;
import app.main.util.log.Logger;

import java.util.Iterator;

import org.json.JSONObject;

import belmevo.app.ui.flutter.common.bridge.BridgeRegistry;

@SuppressWarnings("unchecked")
public class FirebaseLogHandler {
    private static final String logTag = "l";

    public FirebaseLogHandler() {
        registerHandlers();
    }

    private void registerHandlers() {
        BridgeRegistry.register("FIREBASE", "FIREBASE_LOG_EVENT", (object, messageResponse) -> {
            try {
                LogBackend backend = Logger.getBackend();
                String eventName = ((JSONObject) object.getParams()).getString("EVENT_NAME");
                JSONObject eventValue = ((JSONObject) object.getParams()).getJSONObject("EVENT_VALUE");

                Bundle paramsBundle = new Bundle();
                for (Iterator<String> it = eventValue.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // getString turns non-string values into their text, so a number 3 in
                    // EVENT_VALUE arrives in the Bundle as "3".
                    paramsBundle.putString(key, eventValue.getString(key));
                }
                // Other backends cannot take named events, so the message is answered false after
                // logging.
                if (backend instanceof EventLogBackend) {
                    EventLogBackend eventLogBackend = ((EventLogBackend) backend);
                    eventLogBackend.logEvent(eventName, paramsBundle);
                    messageResponse.respond(null, true);
                } else {
                    Logger.error(logTag, "LogUtil异常");
                    messageResponse.respond(null, false);
                }

            } catch (Exception e) {
                // A missing EVENT_NAME, an EVENT_VALUE that is not an object, or params that are
                // not a JSONObject all end here with a false answer.
                Logger.error(logTag, "参数解析异常：%s", e);
                messageResponse.respond(null, false);
            }
        });
    }
}
