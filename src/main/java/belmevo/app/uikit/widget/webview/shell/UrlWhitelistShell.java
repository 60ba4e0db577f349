/*
 * Restricts which pages a WebView may open. At each page start the URL, stripped of query and
 * fragment, must fully match some allow regex and no deny regex; otherwise the view is sent to
 * about:blank. Patterns are compiled on every check, so an invalid one throws when it is reached.
 */
package belmevo.app.uikit.widget.webview.shell;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;

import app.main.util.log.Logger;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import belmevo.app.uikit.widget.webview.ShellWebViewClient;
import belmevo.app.uikit.widget.webview.WebShell;

public class UrlWhitelistShell extends WebShell.DefaultWebShell {

    private static final String TAG = "belmevo.app.uikit.widget.d.a.e";
    /**
     * With an empty allow set, every URL other than about:blank is rejected.
     */
    private Set<String> allowPatterns = new HashSet<>();
    private Set<String> denyPatterns = new HashSet<>();

    public void setDenyPatterns(Set<String> patterns) {
        // Keeps the caller's set itself, unlike setAllowPatterns, which copies into its own set;
        // later changes to the passed deny set take effect here.
        denyPatterns = patterns;
    }

    public void setAllowPatterns(Set<String> patterns) {
        allowPatterns.clear();
        allowPatterns.addAll(patterns);
    }

    private boolean isAllowed(String url) {
        // Example: page?x=1#top becomes page, and a fragment before a query, as in page#a?b, also
        // reduces to page.
        url = url.split("\\?")[0].split("#")[0]; // remove query and fragment
        // allow match
        boolean isAllowed = false;
        for (String pattern : new HashSet<>(allowPatterns)) {
            if (Pattern.compile(pattern).matcher(url).matches()) {
                isAllowed = true;
                break;
            }
        }
        if (!isAllowed)
            return false;

        // deny match
        for (String pattern : new HashSet<>(denyPatterns)) {
            if (Pattern.compile(pattern).matcher(url).matches()) {
                isAllowed = false;
                break;
            }
        }

        return isAllowed;
    }

    @Override
    public ShellWebViewClient.ShellResult<Void> onPageStarted(WebView view, String url, Bitmap favicon) {
        // about:blank is exempt so that the redirect below, which itself fires onPageStarted, does
        // not loop.
        if (TextUtils.equals("about:blank", url))
            return new ShellWebViewClient.ShellResult<>(false, null);

        if (isAllowed(url)) {
            Logger.debug(TAG, "打开url:%s", url);
            return new ShellWebViewClient.ShellResult<>(false, null);
        } else {
            Logger.warn(TAG, "捕获非法 url：" + url);
            view.loadUrl("about:blank");
            return new ShellWebViewClient.ShellResult<>(true, null);
        }
    }
}
