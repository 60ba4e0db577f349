/*
 * Fans each WebView callback out to a set of registered WebShell objects and merges their answers.
 * Plain events such as resource load, page start, page finish and load errors are forwarded to
 * every shell, and their results are discarded. For decision callbacks each shell returns a
 * ShellResult, and only results with handled set count. The last such result in iteration order
 * supplies the return value, and a second handler triggers a warning log. When no shell handles
 * the callback, the WebViewClient default applies; for SSL errors the handler is cancelled
 * instead.
 */
package belmevo.app.uikit.widget.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.main.util.log.Logger;

import java.util.HashSet;
import java.util.Set;

public class ShellWebViewClient extends WebViewClient {
    private static final String TAG = "belmevo.app.uikit.widget.d.b";
    /**
     * A HashSet, so adding the same instance twice has no effect. Its iteration order, which
     * decides which handled result wins, is not guaranteed to follow the order of addShell calls.
     */
    private final Set<WebShell> shells = new HashSet<>();

    /**
     * 添加shell；多个shell处理同一事件时，以最后一个处理的结果为准
     */
    public void addShell(WebShell shell) {
        shells.add(shell);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Shell results are ignored here, so every shell sees the event whatever the others
        // return.
        for (WebShell shell : shells)
            shell.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        for (WebShell shell : shells)
            shell.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        for (WebShell shell : shells)
            shell.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        for (WebShell shell : shells)
            shell.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // No superclass default is used. If no shell reports handled, the error is cancelled; if
        // one does, this method makes no call on handler, so any proceed or cancel must come from
        // that shell.
        ShellWebViewClient.ShellResult<Void> result = null;
        for (WebShell shell : shells) {
            final ShellWebViewClient.ShellResult<Void> t = shell.onReceivedSslError(view, handler, error);
            if (t.handled) {
                if (result != null)
                    Logger.warn(TAG, "多个 shell 处理 shouldOverrideUrlLoading");
                result = t;
            }
        }
        if (result == null)
            handler.cancel();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // On API 21 and later only main-frame requests reach the shells; subframe and subresource
        // requests take the default path at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !request.isForMainFrame()) {
            return super.shouldInterceptRequest(view, request);
        }

        ShellWebViewClient.ShellResult<WebResourceResponse> result = null;
        for (WebShell shell : shells) {
            final ShellWebViewClient.ShellResult<WebResourceResponse> t = shell.shouldInterceptRequest(view, request);
            if (t.handled) {
                if (result != null)
                    Logger.warn(TAG, "多个 shell 处理 shouldInterceptRequest");
                result = t;
            }
        }
        // Example: shells A and B both return handled, and B is iterated last; a warning is logged
        // and B's value is returned, even if it is null.
        return result != null ? result.value : super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        ShellWebViewClient.ShellResult<Boolean> result = null;
        for (WebShell shell : shells) {
            final ShellWebViewClient.ShellResult<Boolean> t = shell.shouldOverrideKeyEvent(view, event);
            if (t.handled) {
                if (result != null)
                    Logger.warn(TAG, "多个 shell 处理 shouldOverrideKeyEvent");
                result = t;
            }
        }
        // result.value is unboxed here, so a shell that reports handled must supply a non-null
        // Boolean.
        return result != null ? result.value : super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !request.isForMainFrame()) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        ShellWebViewClient.ShellResult<Boolean> result = null;
        for (WebShell shell : shells) {
            final ShellWebViewClient.ShellResult<Boolean> t = shell.shouldOverrideUrlLoading(view, request);
            if (t.handled) {
                if (result != null)
                    Logger.warn(TAG, "多个 shell 处理 shouldOverrideUrlLoading");
                result = t;
            }
        }
        return result != null ? result.value : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Routes the String-url overload to each shell's shouldInterceptUrl, with no main-frame
        // filter because no request object is available.
        ShellWebViewClient.ShellResult<WebResourceResponse> result = null;
        for (WebShell shell : shells) {
            final ShellWebViewClient.ShellResult<WebResourceResponse> t = shell.shouldInterceptUrl(view, url);
            if (t.handled) {
                if (result != null)
                    Logger.warn(TAG, "多个 shell 处理 shouldInterceptRequest");
                result = t;
            }
        }
        return result != null ? result.value : super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ShellWebViewClient.ShellResult<Boolean> result = null;
        for (WebShell shell : shells) {
            // Routes to shouldOverrideUrl with the same merge rule as the request-based overload,
            // passing every URL to the shells.
            final ShellWebViewClient.ShellResult<Boolean> t = shell.shouldOverrideUrl(view, url);
            if (t.handled) {
                if (result != null)
                    Logger.warn(TAG, "多个 shell 处理 shouldOverrideUrlLoading");
                result = t;
            }
        }
        return result != null ? result.value : super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * One shell's answer: handled says whether this shell claims the event, and value is read only
     * when it does, so unhandled results are dropped whatever value they carry.
     */
    public static class ShellResult<T> {
        public boolean handled;
        public T value;

        public ShellResult(boolean handled, T value) {
            this.handled = handled;
            this.value = value;
        }
    }

}
