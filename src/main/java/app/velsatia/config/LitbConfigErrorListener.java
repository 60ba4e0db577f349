/*
 * Volley error callback for LitbConfigLoader's remote fetch; it only prints the stack trace, so
 * the stored config stays as it was.
 */
package app.velsatia.config;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 兰亭远程配置请求错误回调
 */
class LitbConfigErrorListener implements Response.ErrorListener {
    final LitbConfigLoader loader;

    LitbConfigErrorListener(LitbConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
