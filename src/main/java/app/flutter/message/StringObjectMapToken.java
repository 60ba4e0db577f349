package app.flutter.message;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Subclasses Gson's TypeToken so that getType() returns Map<String, Object> for deserialisation.
 */
class StringObjectMapToken extends TypeToken<Map<String, Object>> {

    final MessageBridge bridge;

    StringObjectMapToken(MessageBridge bridge) {
        this.bridge = bridge;
    }
}
