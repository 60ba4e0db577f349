/*
 * Volley success callback for the remote fetch; it stores the response text in the loader's
 * LitbConfigStore, replacing any earlier copy.
 */
package app.velsatia.config;

import com.android.volley.Response;

/**
 * 兰亭远程配置请求结果回调
 */
class LitbConfigResponseListener implements Response.Listener<String> {
    final LitbConfigLoader loader;

    LitbConfigResponseListener(LitbConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(String response) { // 获取远程配置成功
        loader.configStore.saveConfigJson(response);
    }
}
