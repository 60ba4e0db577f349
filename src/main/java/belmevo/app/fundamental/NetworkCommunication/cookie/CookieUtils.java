/*
 * Finds and removes cookies by name in any java.net.CookieStore, usually the one installed by
 * CookieStore.init; defaultStore and find are shared with NetworkCookies in this package.
 */
package belmevo.app.fundamental.NetworkCommunication.cookie;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.ArrayList;

/**
 * Cookie工具
 */
public final class CookieUtils {

    private CookieUtils() {
    }

    /**
     * Looks in the default CookieManager's store, or in the app's store when no CookieManager is
     * installed.
     */
    public static boolean hasCookie(String name) {
        return hasCookie(defaultStore(), name);
    }

    /**
     * Only a cookie that has not expired counts.
     */
    public static boolean hasCookie(java.net.CookieStore store, String name) {
        return find(store, name) != null;
    }

    public static void removeCookie(java.net.CookieStore store, String name) {
        if (store == null || name == null) {
            return;
        }
        // Walks a copy, since remove changes the store. Every cookie of that name is removed,
        // because a store other than the app's may keep several for different domains or paths.
        for (HttpCookie cookie : new ArrayList<>(store.getCookies())) {
            if (name.equals(cookie.getName())) {
                store.remove(null, cookie);
            }
        }
    }

    static java.net.CookieStore defaultStore() {
        CookieHandler handler = CookieHandler.getDefault();
        if (handler instanceof CookieManager) {
            return ((CookieManager) handler).getCookieStore();
        }
        // Until init installs a CookieManager, this falls back to the singleton, which may still
        // be empty.
        return CookieStore.getInstance();
    }

    static HttpCookie find(java.net.CookieStore store, String name) {
        if (store == null || name == null) {
            return null;
        }
        for (HttpCookie cookie : store.getCookies()) {
            // Returns the first unexpired match. The app's store already drops expired cookies in
            // getCookies, so this check matters for other stores.
            if (name.equals(cookie.getName()) && !cookie.hasExpired()) {
                return cookie;
            }
        }
        return null;
    }
}
