/*
 * Stand-in for io.flutter.embedding.engine.dart.DartExecutor (Flutter embedding), which no
 * registry serves. There is no Dart side here: the executor is the engine's messenger, and a
 * message sent on a channel goes straight to the handler registered for that channel in this
 * process, on the calling thread. That is how the app's channel handlers are reached.
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    /**
     * A channel without a handler answers null, as an unanswered message does in Flutter.
     */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler;
        synchronized (handlers) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        handler.onMessage(message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (handlers) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    public void clearMessageHandlers() {
        synchronized (handlers) {
            handlers.clear();
        }
    }
}
