/*
 * Web view client shell that intercepts authorization redirects and logs some page events.
 * Main-frame navigations to the OAuth host with a query are turned into navigation events: 20001
 * carries the raw encoded query of an /oauth path, and 20002 carries the errorCode of
 * /oauth-error. WebNavigationHandler acts on both. All other URLs fall through to the default
 * shell behavior.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.main.util.log.Logger;

import java.util.regex.Pattern;

import belmevo.app.ui.deal.page.lightinthebox.viewmodel.DealsLITBWebViewModel;
import belmevo.app.uikit.widget.webview.ShellWebViewClient.ShellResult;
import belmevo.app.uikit.widget.webview.WebShell.DefaultWebShell;

class LitbWebViewClient extends DefaultWebShell {
    private static final String OAUTH_HOST = "user.parcelhub.example";
    /**
     * Matches a path ending in /oauth with any prefix, such as "/oauth" or "/en/oauth", but not
     * "/oauth/x" or "/oauth-error".
     */
    private static final Pattern OAUTH_PATH = Pattern.compile("(/.*)?/oauth");
    private static final String OAUTH_ERROR_PATH = "/oauth-error";

    private final DealsLITBWebViewModel viewModel;

    LitbWebViewClient(DealsLITBWebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ShellResult<Boolean> shouldOverrideUrl(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return new ShellResult<>(false, false);
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // Only URLs on the OAuth host (case-insensitive) that have a query are considered. Without
        // a query, even /oauth-error is not intercepted.
        if (host == null || !OAUTH_HOST.equalsIgnoreCase(host) || uri.getEncodedQuery() == null) {
            return new ShellResult<>(false, false);
        }
        String path = uri.getPath();
        if (path != null && OAUTH_PATH.matcher(path).matches()) {
            // The whole encoded query, not a single parameter, is passed on and later resolved to
            // a full URL.
            viewModel.navigationEvent.navigateWithData(20001, uri.getEncodedQuery());
            return new ShellResult<>(true, true);
        }

        if (OAUTH_ERROR_PATH.equals(path)) {
            // errorCode may be null if the query lacks it, and that null is still posted.
            viewModel.navigationEvent.navigateWithData(20002, uri.getQueryParameter("errorCode"));
            return new ShellResult<>(true, true);
        }
        return new ShellResult<>(false, false);
    }

    @Override
    public ShellResult<Void> onPageFinished(WebView view, String url) {
        // Logs when the mobile site's sign-in page finishes loading, with or without one language
        // segment, for example ".../de/signin" or ".../signin".
        if (null != url && url.matches("https:\\/\\/m\\.lightinthebox\\.com((\\/(en|ja|ko|fi|pl|tr|cs|it|de|es|fr|ru|pt|nl|hu|sv|el|th|ro|no|da)){0,1})\\/signin")) {
            Logger.log("特殊事件", "疑似兰亭第三方登录授权失败", url);
        }
        return super.onPageFinished(view, url);
    }

    @Override
    public ShellResult<Boolean> shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Subframe navigations are never intercepted, so OAuth detection applies only to the top
        // page.
        if (!request.isForMainFrame()) {
            return new ShellResult<>(false, false);
        }
        return shouldOverrideUrl(view, request.getUrl().toString());
    }

    @Override
    public ShellResult<Void> onPageStarted(WebView view, String url, Bitmap icon) {
        if (TextUtils.isEmpty(url)) {
            return super.onPageStarted(view, url, icon);
        }
        String[] parts = url.split("\\?");
        String result = parts[0];
        parts = result.split("#");
        result = parts[0];
        Pattern smallPattern = Pattern.compile("https://.*\\.lightinthebox\\.com((/.*)?)");
        // Logs every started page that is not an https page on a subdomain of the shop domain.
        if (!smallPattern.matcher(result).matches()) {
            Logger.log("特殊事件", "兰亭打开页面", "url:" + result);
        }
        return super.onPageStarted(view, url, icon);
    }
}
