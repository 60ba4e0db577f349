/*
 * Gives code outside this package read access to one cookie by name, through the package-private
 * lookup in CookieUtils over the default store.
 */
package belmevo.app.fundamental.NetworkCommunication.cookie;

import java.net.HttpCookie;

/**
 * 网络层Cookie的读取
 */
public final class NetworkCookies {

    private NetworkCookies() {
    }

    /**
     * The named cookie of the default cookie store, or null when it has none that is still valid.
     */
    public static HttpCookie getCookie(String name) {
        return CookieUtils.find(CookieUtils.defaultStore(), name);
    }
}
