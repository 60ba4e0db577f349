/*
 * Stand-in for io.flutter.plugin.common.MethodCodec (Flutter embedding), which no registry serves.
 * Turns method calls and their replies into bytes and back.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall methodCall);

    MethodCall decodeMethodCall(ByteBuffer methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    /**
     * The embedding's codec also declares encodeErrorEnvelopeWithStacktrace, which this stub
     * lacks.
     */
    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /**
     * Returns the result of a success envelope, or throws FlutterException for an error envelope.
     */
    Object decodeEnvelope(ByteBuffer envelope);
}
