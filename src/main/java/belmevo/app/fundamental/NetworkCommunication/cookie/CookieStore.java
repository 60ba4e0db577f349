/*
 * Keeps one cookie per name for the whole app and mirrors every change into KeyValueStore, so the
 * map in memory and the saved copy change together under the instance lock. init(Context) binds
 * the singleton to the application context, empties it and reloads KeyValueStore, then installs a
 * CookieManager over this store. From then on, cookies from servers arrive through add(URI,
 * HttpCookie) and go out through get(URI). setCookie lets app code place a cookie the same way a
 * server would, and CookieUtils and NetworkCookies read cookies back through the default handler.
 */
package belmevo.app.fundamental.NetworkCommunication.cookie;

import android.content.Context;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import belmevo.app.fundamental.NetworkCommunication.storage.KeyValueStore;

/**
 * 持久化的Cookie存储
 * <p>
 * The cookies of the app's servers. The servers share one session (the "uid" cookie set at login
 * is sent to the user, buyer, message, deal and pay services alike), so a cookie belongs to all
 * of them: it is kept by name, sent with every request of the network layer on path "/", and
 * written through to KeyValueStore, which keeps it across restarts. init() installs it as the
 * store of the default CookieManager, which HttpURLConnection consults.
 */
public class CookieStore implements java.net.CookieStore {
    /**
     * Created lazily by getInstance under the class lock; init configures this same instance.
     */
    private static CookieStore instance;
    /**
     * Keyed by cookie name, so a cookie from any host replaces the one of the same name; insertion
     * order is kept, and a replaced cookie keeps its first position.
     */
    private final Map<String, HttpCookie> cookies = new LinkedHashMap<>();
    /**
     * The application context of the last init, compared by identity to tell a repeated call from
     * a new one.
     */
    private Context context;

    private CookieStore() {
    }

    /**
     * Sets the store up for this application, empty, persisting through its settings, and makes it
     * the default cookie handler's store. Calling it again for the same application changes
     * nothing.
     */
    public static synchronized void init(Context context) {
        Context application = context == null ? null : context.getApplicationContext();
        CookieStore store = getInstance();
        // Trace: the first call for application A finds context null, so it clears the map and
        // reloads KeyValueStore from A's settings; a second call for A skips this block. A null
        // context resets on every call and leaves KeyValueStore memory-only.
        if (store.context != application || application == null) {
            store.context = application;
            // The map is guarded by the instance lock that the store methods use, not by the class
            // lock this method holds.
            synchronized (store) {
                store.cookies.clear();
            }
            KeyValueStore.init(application);
        }
        CookieHandler handler = CookieHandler.getDefault();
        // The default handler is replaced only when it is not already a CookieManager over this
        // store, so repeated init calls keep the installed manager.
        if (!(handler instanceof CookieManager) || ((CookieManager) handler).getCookieStore() != store) {
            CookieHandler.setDefault(new CookieManager(store, CookiePolicy.ACCEPT_ALL));
        }
    }

    public static synchronized CookieStore getInstance() {
        if (instance == null) {
            instance = new CookieStore();
        }
        return instance;
    }

    /**
     * Adds or replaces the cookie of that name, without an expiry.
     */
    public static void setCookie(String name, String value) {
        // HttpCookie rejects a name that is not a valid cookie token with
        // IllegalArgumentException, before the store is touched.
        HttpCookie cookie = new HttpCookie(name, value);
        getInstance().add(null, cookie);
    }

    /**
     * A cookie with max-age 0 deletes the one of its name, as the server means it to.
     */
    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        if (cookie == null) {
            throw new NullPointerException("cookie is null");
        }
        String name = cookie.getName();
        // The removal is written through at once, so a deleted session cookie does not come back
        // after a restart.
        if (cookie.getMaxAge() == 0) {
            cookies.remove(name);
            KeyValueStore.remove(name);
            return;
        }
        // Stored as a clone, so the attribute changes below and any later change to the caller's
        // object do not affect each other.
        HttpCookie stored = (HttpCookie) cookie.clone();
        // Plain name=value cookies for the whole site: no $Version attributes in the Cookie header,
        // and not bound to the path or host that set them.
        stored.setVersion(0);
        stored.setPath("/");
        stored.setDomain(null);
        cookies.put(name, stored);
        // Only the value is persisted; attributes such as max-age live in memory only.
        KeyValueStore.put(name, stored.getValue());
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        // The URI is ignored, so every request is sent every stored cookie.
        return getCookies();
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> result = new ArrayList<>();
        // Expired cookies are pruned here from memory and from KeyValueStore, through the iterator
        // so the map can change while it is walked. The result is a new list, so callers may
        // change the store while they go through it.
        Iterator<HttpCookie> iterator = cookies.values().iterator();
        while (iterator.hasNext()) {
            HttpCookie cookie = iterator.next();
            if (cookie.hasExpired()) {
                iterator.remove();
                KeyValueStore.remove(cookie.getName());
            } else {
                result.add(cookie);
            }
        }
        return result;
    }

    /**
     * Cookies are not bound to any URI here.
     */
    @Override
    public List<URI> getURIs() {
        return Collections.emptyList();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        if (cookie == null) {
            throw new NullPointerException("cookie is null");
        }
        // Matches by name only; the cookie passed in need not be the stored instance.
        if (cookies.remove(cookie.getName()) == null) {
            return false;
        }
        KeyValueStore.remove(cookie.getName());
        return true;
    }

    @Override
    public synchronized boolean removeAll() {
        // Reports whether memory held anything; KeyValueStore is cleared either way.
        boolean hadCookies = !cookies.isEmpty();
        cookies.clear();
        KeyValueStore.clear();
        return hadCookies;
    }
}
