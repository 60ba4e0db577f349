/*
 * Continuation passed to CookieManager.removeAllCookies on API 21 and later. When the asynchronous
 * clear finishes, it calls DealsLITBWebPresenter.writeCookies with the same manager, sync manager
 * and cookie, so the new cookies are set only after the old ones are gone. It writes whether or
 * not anything was removed.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import java.net.HttpCookie;

class CookieClearCallback implements ValueCallback<Boolean> {
    final DealsLITBWebPresenter presenter;
    final CookieManager cookieManager;
    final CookieSyncManager syncManager;
    final HttpCookie cookie;

    CookieClearCallback(DealsLITBWebPresenter presenter, CookieManager cookieManager, CookieSyncManager syncManager, HttpCookie cookie) {
        this.presenter = presenter;
        this.cookieManager = cookieManager;
        this.syncManager = syncManager;
        this.cookie = cookie;
    }

    @Override
    public void onReceiveValue(Boolean value) {
        presenter.writeCookies(cookieManager, syncManager, cookie);
    }
}
