/*
 * A TranslateRequest that also sends X-MT-Signature. The time comes from the server time given at
 * construction, not from the device clock. The hash input is the trace id, then the full URL with
 * its from and to parameters, then the formatted time, joined with no separator. The same time
 * string follows the '::' in the header.
 */
package belmevo.app.commonbusinesslayer.Translate.core;

import android.util.Base64;

import com.android.volley.Response;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * 旧版翻译请求
 * <p>
 * The older way, for installs outside the new-translation bucket: the same call, signed with the
 * translator's clock (BingTimeSync), since the service only accepts signatures close to its own
 * time. X-MT-Signature is {@code <base64 SHA-256 of trace id, url and time>::<time>}, the time in
 * HTTP date form (GMT).
 */
public class LegacyTranslateRequest extends TranslateRequest {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Captured once, so a request that is queued or retried later still signs with this time.
     */
    private final long serverTimeMillis;

    public LegacyTranslateRequest(Set<String> phrases, String sourceLanguage, String targetLanguage,
                                  Response.Listener<Map<String, String>> listener,
                                  Response.ErrorListener errorListener, TranslateConfig config,
                                  long serverTimeMillis) {
        super(phrases, sourceLanguage, targetLanguage, listener, errorListener, config);
        this.serverTimeMillis = serverTimeMillis;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Rebuilt on every call from fixed inputs, so each call gives the same signature.
        Map<String, String> headers = super.getHeaders();
        headers.put("X-MT-Signature", sign());
        return headers;
    }

    private String sign() {
        // Locale.US keeps the day and month names in English whatever the device language is.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        // GMT, so the hour agrees with the literal 'GMT' suffix. Example: 0 ms gives "Thu, 01 Jan
        // 1970 00:00:00 GMT".
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String time = format.format(new Date(serverTimeMillis));
        String data = getClientTraceId() + getUrl() + time;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes(UTF_8));
            // NO_WRAP keeps the base64 on one line, because a line break inside a header value
            // would split the header.
            return Base64.encodeToString(digest, Base64.NO_WRAP) + "::" + time;
        } catch (NoSuchAlgorithmException e) {
            return "::" + time;
        }
    }
}
