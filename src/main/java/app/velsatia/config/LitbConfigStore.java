/*
 * Keeps the config JSON as one string under a single key in a private SharedPreferences file,
 * through AppSettings' putString and getString; getConfigJson yields null until something is
 * saved.
 */
package app.velsatia.config;

import android.content.Context;

import app.preferences.AppSettings;

/**
 * 兰亭远程配置存储
 */

public class LitbConfigStore extends AppSettings{

    public LitbConfigStore(Context context) {
        super(context.getSharedPreferences("yqtarck.app.litb", Context.MODE_PRIVATE));
    }

    /**
     * 保存远程配置
     */
    public void saveConfigJson(String json) {
        putString("KEY_LITB_CONFIG_JSON", json);
    }

    /**
     * 获取远程配置
     */
    public String getConfigJson() {
        return getString("KEY_LITB_CONFIG_JSON", (String) null);
    }
}
