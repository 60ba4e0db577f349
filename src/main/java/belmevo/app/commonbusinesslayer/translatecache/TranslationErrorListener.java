/*
 * Volley error callback bound to one request key; it forwards the error together with that key to
 * TranslationManager.handleError.
 */
package belmevo.app.commonbusinesslayer.translatecache;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TranslationErrorListener implements Response.ErrorListener {
    final TranslationManager owner;
    final String requestKey;

    TranslationErrorListener(TranslationManager owner, String requestKey) {
        this.owner = owner;
        this.requestKey = requestKey;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.handleError(requestKey, error);
    }
}
