/*
 * Stand-in for io.flutter.plugin.common.BinaryMessenger (Flutter embedding), which no registry
 * serves. Carries encoded messages between the two sides of named channels.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /**
     * Sends a message on a channel; the reply, or null when no handler answers, goes to callback.
     */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /**
     * Registers the handler for messages on a channel, replacing any earlier one; null removes it.
     */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
