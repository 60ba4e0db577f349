/*
 * Volley success callback bound to one request key; it hands the parsed map and that key to the
 * owning TranslationManager's onResponse.
 */
package belmevo.app.commonbusinesslayer.translatecache;

import com.android.volley.Response;

import java.util.Map;

class TranslationResponseListener implements Response.Listener<Map<String, String>> {
    final TranslationManager owner;
    final String requestKey;

    TranslationResponseListener(TranslationManager owner, String requestKey) {
        this.owner = owner;
        this.requestKey = requestKey;
    }

    @Override
    public void onResponse(Map<String, String> response) {
        owner.onResponse(requestKey, response);
    }
}
