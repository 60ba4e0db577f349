/*
 * Builds and parses one translator call. The constructor fixes the phrase order by copying the set
 * into a list, builds the URL from the config, turns caching off, and sets the configured timeout
 * and retries. getBody writes the phrases in list order, and parseNetworkResponse pairs the i-th
 * answer with the i-th phrase, so position alone ties each translation to its phrase. Any mismatch
 * or error body becomes Response.error for the error listener; only a complete map reaches the
 * listener.
 */
package belmevo.app.commonbusinesslayer.Translate.core;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import belmevo.app.fundamental.NetworkCommunication.request.ConnectivityRequest;

/**
 * 翻译请求
 * <p>
 * Translates a set of phrases from one language into another with the translator service of
 * TranslateConfig: POST to {@code <translate url>&from=<source>&to=<target>} with the body
 * {@code [{"Text": phrase}, ...]}; the answer holds one entry per phrase, in the same order,
 * {@code [{"translations": [{"text": translation, "to": target}]}, ...]}, or
 * {@code {"error": {"code": int, "message": str}}}. The listener gets phrase → translation.
 * Subclasses differ in how they identify themselves to the service.
 */
public abstract class TranslateRequest extends ConnectivityRequest<Map<String, String>> {
    private static final String CONTENT_TYPE = "application/json; charset=utf-8";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * A list, not a set, because each phrase's position is the key to its translation in the
     * answer.
     */
    private final List<String> phrases;
    private final String targetLanguage;
    private final Response.Listener<Map<String, String>> listener;
    /**
     * One random UUID per request object, so retries of a request share it while separate requests
     * differ.
     */
    private final String clientTraceId = UUID.randomUUID().toString();

    protected TranslateRequest(Set<String> phrases, String sourceLanguage, String targetLanguage,
                               Response.Listener<Map<String, String>> listener,
                               Response.ErrorListener errorListener, TranslateConfig config) {
        // buildUrl is static because it runs in the super call, before any field of this object is
        // set.
        super(Method.POST, buildUrl(config, sourceLanguage, targetLanguage), "翻译请求", errorListener);
        // The copy is taken once, so later changes to the caller's set alter neither the body nor
        // the matching.
        this.phrases = new ArrayList<>(phrases);
        this.targetLanguage = targetLanguage;
        this.listener = listener;
        // With caching off, every call reaches the service.
        setShouldCache(false);
        // With the defaults, the first try waits 30 s. The one retry then waits 60 s, because
        // Volley adds the timeout times the default backoff multiplier of 1.
        setRetryPolicy(new DefaultRetryPolicy(config.getRequestTimeout(), config.getRequestRetryCount(),
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    private static String buildUrl(TranslateConfig config, String sourceLanguage, String targetLanguage) {
        // Uri.encode escapes the language codes before they are appended with '&' after the
        // api-version parameter.
        return config.getTranslateUrl() + "&from=" + Uri.encode(sourceLanguage) + "&to=" + Uri.encode(targetLanguage);
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    /**
     * Sent as X-ClientTraceId, so a failure can be matched with the service's logs.
     */
    protected String getClientTraceId() {
        return clientTraceId;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        // Added to the superclass map so its headers stay; subclasses add theirs after this one.
        headers.put("X-ClientTraceId", clientTraceId);
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() {
        List<Map<String, String>> body = new ArrayList<>();
        for (String phrase : phrases) {
            // A new map for each phrase gives [{"Text": phrase}, ...]. No phrase appears twice,
            // since the input was a set.
            Map<String, String> item = new HashMap<>();
            item.put("Text", phrase);
            body.add(item);
        }
        // Encoded as UTF-8 to match the charset named in the content type.
        return new Gson().toJson(body).getBytes(UTF_8);
    }

    @Override
    protected Response<Map<String, String>> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        JsonElement root;
        try {
            // Takes the charset from the response headers and falls back to utf-8 when none is
            // given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            root = new JsonParser().parse(json);
        } catch (UnsupportedEncodingException | RuntimeException e) {
            return Response.error(new ParseError(e));
        }
        // Any object at the top level is read as the service's error form, whatever it holds.
        if (root.isJsonObject()) {
            return Response.error(new TranslateError(describeError(root.getAsJsonObject()), response));
        }
        // Anything that is neither an object nor an array, such as a bare string or a JSON null,
        // is a parse error.
        if (!root.isJsonArray()) {
            return Response.error(new ParseError(response));
        }
        JsonArray items = root.getAsJsonArray();
        // Matching goes by position, so one missing entry would shift every translation. Example:
        // 3 phrases and 2 entries fail with "sent 3 phrases, got 2 translations".
        if (items.size() != phrases.size()) {
            return Response.error(new TranslateError("sent " + phrases.size() + " phrases, got " + items.size() + " translations", response));
        }
        Map<String, String> result = new LinkedHashMap<>();
        for (int i = 0; i < items.size(); i++) {
            String translation = readTranslation(items.get(i));
            // One entry without text fails the whole call, so no partial map is ever delivered.
            if (translation == null) {
                return Response.error(new TranslateError("no translation for phrase " + i, response));
            }
            // The LinkedHashMap keeps the order in which the phrases were sent.
            result.put(phrases.get(i), translation);
        }
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }

    private static String readTranslation(JsonElement item) {
        if (item == null || !item.isJsonObject()) {
            return null;
        }
        JsonElement translations = item.getAsJsonObject().get("translations");
        // Only the first element of the translations array is used for each phrase.
        if (translations == null || !translations.isJsonArray() || translations.getAsJsonArray().size() == 0) {
            return null;
        }
        JsonElement first = translations.getAsJsonArray().get(0);
        if (!first.isJsonObject()) {
            return null;
        }
        JsonElement text = first.getAsJsonObject().get("text");
        // A JSON null text counts as missing, while a number or a boolean comes back in its string
        // form.
        return text == null || text.isJsonNull() ? null : text.getAsString();
    }

    /**
     * "code:message" of the service's error object, or the whole object when it has another shape.
     */
    private static String describeError(JsonObject root) {
        JsonElement error = root.get("error");
        if (error != null && error.isJsonObject()) {
            JsonObject e = error.getAsJsonObject();
            JsonElement code = e.get("code");
            JsonElement message = e.get("message");
            // Example: {"error":{"code":400,"message":"bad"}} gives "400:bad", and a missing part
            // is left empty beside the colon.
            return (code == null ? "" : code.getAsString()) + ":" + (message == null ? "" : message.getAsString());
        }
        // Any other object shape is returned whole as its JSON text.
        return root.toString();
    }

    @Override
    protected void deliverResponse(Map<String, String> response) {
        // With a null listener, the parsed map is dropped without notice.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
