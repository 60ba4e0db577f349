/*
 * Volley error callback for the OAuth config request; it only prints the stack trace, so the
 * cached unavailable-type set stays as loaded.
 */
package app.login;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OauthConfigErrorListener implements Response.ErrorListener {

    final OauthConfigLoader loader;

    OauthConfigErrorListener(OauthConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
