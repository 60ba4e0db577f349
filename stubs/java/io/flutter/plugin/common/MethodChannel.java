/*
 * Stand-in for io.flutter.plugin.common.MethodChannel (Flutter embedding), which no registry
 * serves. A named channel over a BinaryMessenger: incoming calls are decoded with the codec and
 * handed to the registered MethodCallHandler, whose Result is encoded back as the reply.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final MethodCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new IncomingMethodCallHandler(handler));
    }

    /**
     * Sends a call to the other side of the channel without waiting for a reply.
     */
    public void invokeMethod(String method, Object arguments) {
        // This is only the one-way form; the embedding's MethodChannel also has an invokeMethod
        // overload that takes a Result for the reply.
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)), null);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * Answers one call, once; a second answer throws IllegalStateException.
     */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    private final class IncomingMethodCallHandler implements BinaryMessenger.BinaryMessageHandler {
        private final MethodCallHandler handler;

        IncomingMethodCallHandler(MethodCallHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
            final MethodCall call = codec.decodeMethodCall(message);
            final OnceReply once = new OnceReply(reply);
            try {
                handler.onMethodCall(call, new Result() {
                    @Override
                    public void success(Object result) {
                        once.send(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        once.send(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        once.send(null);
                    }
                });
            } catch (RuntimeException e) {
                // A handler that throws before answering gets an "error" reply.
                if (!once.done) {
                    // The details stay null here, while Flutter's channel logs the exception and
                    // sends its stack trace with the error envelope.
                    once.send(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                }
            }
        }
    }

    private static final class OnceReply {
        private final BinaryMessenger.BinaryReply reply;
        volatile boolean done;

        OnceReply(BinaryMessenger.BinaryReply reply) {
            this.reply = reply;
        }

        synchronized void send(ByteBuffer envelope) {
            if (done) {
                throw new IllegalStateException("Reply already submitted");
            }
            done = true;
            if (reply != null) {
                reply.reply(envelope);
            }
        }
    }
}
