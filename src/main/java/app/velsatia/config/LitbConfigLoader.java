/*
 * Keeps a JSON config holding "whiteList" and "blackList" string arrays in LitbConfigStore and
 * hands them out as sets. The constructor seeds an empty store from the bundled litb_config.json
 * asset, then always queues a remote fetch whose success listener overwrites the stored JSON.
 * Readers parse the stored string on every call, so early reads see the saved or asset copy and
 * later ones the remote copy. getPageUrl stands apart and maps fixed page keys to fixed addresses.
 */
package app.velsatia.config;

import android.content.res.AssetManager;
import android.text.TextUtils;

import app.di.AppContext;
import app.main.util.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.fundamental.NetworkCommunication.request.TextRequest;

/**
 * 兰亭配置加载器
 */

public class LitbConfigLoader {
    private static final String TAG = "e.a.c.a.e";
    private NetworkClient2 requestManager;
    LitbConfigStore configStore;

    /**
     * 构造方法
     */
    public LitbConfigLoader(NetworkClient2 requestManager, LitbConfigStore configStore) {
        this.requestManager = requestManager;
        this.configStore = configStore;
        // TextUtils.isEmpty is true for both null and "", so any copy already saved, remote or
        // local, is kept and the asset is read only while the store is empty.
        if (TextUtils.isEmpty(configStore.getConfigJson())) {
            // 读取本地配置
            JSONObject obj = loadLocalConfig();

            // loadLocalConfig returns null after a read or parse failure; the store then stays
            // empty until a remote fetch succeeds.
            if (obj != null) {
                // 保存配置
                this.configStore.saveConfigJson(obj.toString());
            }
        }

        // 获取远程配置
        fetchRemoteConfig();
    }

    /**
     * 获取远程配置
     */
    private void fetchRemoteConfig() {
        // Both listeners hold this loader. On success the response text is saved as is, without
        // checking that it parses as JSON; on error nothing is saved.
        TextRequest request = new TextRequest("https://www.parcelapp.example/v5r/appres/android/litb_config.json",
                "获取兰亭配置",
                new LitbConfigResponseListener(this),
                new LitbConfigErrorListener(this));

        Logger.debug(TAG, "构造获取兰亭远程配置请求", new Object[0]);

        // addRequest only queues the request, so the constructor returns before any response
        // arrives.
        requestManager.addRequest(request);
    }

    /**
     * 读取本地配置json
     */
    private JSONObject loadLocalConfig() {
        try {
            AssetManager assetManager = AppContext.getContext().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("litb_config.json")));
            String line;
            StringBuilder jsonString = new StringBuilder();
            while ((line = bf.readLine()) != null) {
                jsonString.append(line);
            }

            return new JSONObject(jsonString.toString());
        } catch (IOException e) {
            Logger.error(TAG, "兰亭白名单本地配置读取异常：%s" + e);
        } catch (JSONException e) {
            Logger.error(TAG, "兰亭白名单本地配置JSON转换异常：%s" + e);
        }

        return null;
    }

    /**
     * 获取白名单
     */
    public Set<String> getWhiteList() {
        // Parses the stored JSON afresh on each call and fills a new set, so duplicates collapse.
        // On a parse or lookup failure the exception is logged and the set built so far comes
        // back, empty if nothing was added, never null.
        Set<String> list = new HashSet<>();

        try {
            JSONObject obj = new JSONObject(configStore.getConfigJson());
            JSONArray array = obj.getJSONArray("whiteList");

            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            Logger.errorFormat(TAG, "读取兰亭白名单异常 %s", e);
        }

        return list;
    }

    /**
     * 获取黑名单
     */
    public Set<String> getBlackList() {
        // Same steps as getWhiteList, reading the "blackList" array instead.
        Set<String> list = new HashSet<>();

        try {
            JSONObject obj = new JSONObject(configStore.getConfigJson());
            JSONArray array = obj.getJSONArray("blackList");

            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            Logger.errorFormat(TAG, "读取兰亭黑名单异常 %s", e);
        }

        return list;
    }

    /**
     * The white list as the web view's URL filter reads it; same as getWhiteList.
     */
    public Set<String> getAllowPatterns() {
        return getWhiteList();
    }

    /**
     * The black list as the web view's URL filter reads it; same as getBlackList.
     */
    public Set<String> getDenyPatterns() {
        return getBlackList();
    }

    /**
     * 获取页面Url
     */
    public String getPageUrl(String pageKey) {
        String result;

        // A null pageKey makes this String switch throw NullPointerException, and any key not
        // listed yields null; matching is case-sensitive, so "cart" finds the cart page but "Cart"
        // gives null.
        switch (pageKey) {
            case "productMain":
                result = "https://m.lightinthebox.com/_17/personalflow";
                break;

            case "cart":
                result = "https://m.lightinthebox.com/cart";
                break;

            case "orders":
                result = "https://m.lightinthebox.com/orders";
                break;

            case "addresses":
                result = "https://m.lightinthebox.com/addresses";
                break;

            case "account":
                result = "https://m.lightinthebox.com/account";
                break;

            case "qa":
                result = "https://m.lightinthebox.com/my_qa";
                break;

            case "customerService":
                result = "https://m.lightinthebox.com/ticket/list";
                break;

            default:
                result = null;
        }

        return result;
    }
}
