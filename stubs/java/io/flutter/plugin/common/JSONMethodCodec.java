/*
 * Stand-in for io.flutter.plugin.common.JSONMethodCodec (Flutter embedding), which no registry
 * serves. UTF-8 JSON: a call is {"method": name, "args": arguments}, a success reply [result] and
 * an error reply [code, message, details]. Decoded arguments stay org.json values (JSONObject,
 * JSONArray, String, Number, Boolean, or null for JSON null).
 */
package io.flutter.plugin.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class JSONMethodCodec implements MethodCodec {
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private JSONMethodCodec() {
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall methodCall) {
        try {
            JSONObject map = new JSONObject();
            map.put("method", methodCall.method);
            map.put("args", wrap(methodCall.arguments));
            return encode(map);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        Object json = decode(message);
        if (json instanceof JSONObject) {
            JSONObject map = (JSONObject) json;
            Object method = map.opt("method");
            if (method instanceof String) {
                return new MethodCall((String) method, unwrapNull(map.opt("args")));
            }
        }
        throw new IllegalArgumentException("Invalid method call: " + json);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(new JSONArray().put(wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return encode(new JSONArray().put(errorCode).put(wrap(errorMessage)).put(wrap(errorDetails)));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        Object json = decode(envelope);
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            if (array.length() == 1) {
                return unwrapNull(array.opt(0));
            }
            if (array.length() == 3 && array.opt(0) instanceof String) {
                Object message = unwrapNull(array.opt(1));
                // A message that is not text is turned into a string here, while Flutter's codec
                // accepts only null or a String message and otherwise throws
                // IllegalArgumentException for the envelope.
                throw new FlutterException((String) array.opt(0), message == null ? null : message.toString(), unwrapNull(array.opt(2)));
            }
        }
        throw new IllegalArgumentException("Invalid envelope: " + json);
    }

    private static Object wrap(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        Object wrapped = JSONObject.wrap(value);
        return wrapped == null ? JSONObject.NULL : wrapped;
    }

    private static Object unwrapNull(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    private static ByteBuffer encode(Object json) {
        byte[] bytes = json.toString().getBytes(UTF8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.flip();
        return buffer;
    }

    private static Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer copy = message.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        try {
            return new JSONTokener(new String(bytes, UTF8)).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }
}
