/*
 * Adds nothing to TranslateRequest and passes every argument straight through. Its headers are
 * therefore the superclass ones plus X-ClientTraceId, with no signature.
 */
package belmevo.app.commonbusinesslayer.Translate.core;

import com.android.volley.Response;

import java.util.Map;
import java.util.Set;

/**
 * 批量翻译请求
 * <p>
 * The current way: all phrases of one event list in one call, identified by the client trace id
 * alone.
 */
public class BatchTranslateRequest extends TranslateRequest {

    public BatchTranslateRequest(Set<String> phrases, String sourceLanguage, String targetLanguage,
                                 Response.Listener<Map<String, String>> listener,
                                 Response.ErrorListener errorListener, TranslateConfig config) {
        super(phrases, sourceLanguage, targetLanguage, listener, errorListener, config);
    }
}
