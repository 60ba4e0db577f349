/*
 * Volley success callback for the OAuth config request: saves the raw response in AuthPrefs, then
 * rebuilds the loader's unavailable set from it.
 */
package app.login;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;

class OauthConfigListener implements Response.Listener<String> {

    final OauthConfigLoader loader;

    OauthConfigListener(OauthConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(String response) {
        loader.authPrefs.setUnavailableAuthType(response);
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(response);
        } catch (JSONException e) {
            jsonArray = new JSONArray();
        }
        loader.loadLoginTypes(jsonArray);
    }
}
