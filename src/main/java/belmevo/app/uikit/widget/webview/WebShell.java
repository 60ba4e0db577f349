/*
 * Declares the hooks that ShellWebViewClient calls on each registered shell, one per WebViewClient
 * callback it forwards, each returning a ShellResult. DefaultWebShell answers every hook with an
 * unhandled result. A concrete shell extends it and overrides only the events it needs, and an
 * unhandled answer leaves the decision to other shells or to the platform default.
 */
package belmevo.app.uikit.widget.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebShell {
    /**
     * The results of the four event hooks (load resource, page finished, page started, received
     * error) are not read by ShellWebViewClient, so only their side effects matter.
     */
    ShellWebViewClient.ShellResult<Void> onLoadResource(WebView view, String url);

    ShellWebViewClient.ShellResult<Void> onPageFinished(WebView view, String url);

    ShellWebViewClient.ShellResult<Void> onPageStarted(WebView view, String url, Bitmap favicon);

    ShellWebViewClient.ShellResult<Void> onReceivedError(WebView view, int errorCode, String description,
                                                         String failingUrl);

    /**
     * Returning handled stops ShellWebViewClient from cancelling the handler, so the handler is
     * left for the implementation to resolve.
     */
    ShellWebViewClient.ShellResult<Void> onReceivedSslError(WebView view, SslErrorHandler handler,
                                                            SslError error);

    /**
     * Receives only main-frame requests on API 21 and later; subresource requests bypass the
     * shells.
     */
    ShellWebViewClient.ShellResult<WebResourceResponse> shouldInterceptRequest(WebView view,
                                                                               WebResourceRequest request);

    /**
     * Called for the String-url overload of shouldInterceptRequest.
     */
    ShellWebViewClient.ShellResult<WebResourceResponse> shouldInterceptUrl(WebView view, String url);

    ShellWebViewClient.ShellResult<Boolean> shouldOverrideKeyEvent(WebView view, KeyEvent event);

    /**
     * Called for the String-url overload of shouldOverrideUrlLoading; a handled result with value
     * true means the WebView does not load the URL itself.
     */
    ShellWebViewClient.ShellResult<Boolean> shouldOverrideUrl(WebView view, String url);

    ShellWebViewClient.ShellResult<Boolean> shouldOverrideUrlLoading(WebView view, WebResourceRequest request);


    class DefaultWebShell implements WebShell {

        @Override
        public ShellWebViewClient.ShellResult<Void> onLoadResource(WebView view, String url) {
            return new ShellWebViewClient.ShellResult<>(false, null);
        }

        @Override
        public ShellWebViewClient.ShellResult<Void> onPageFinished(WebView view, String url) {
            return new ShellWebViewClient.ShellResult<>(false, null);
        }

        @Override
        public ShellWebViewClient.ShellResult<Void> onPageStarted(WebView view, String url, Bitmap favicon) {
            return new ShellWebViewClient.ShellResult<>(false, null);
        }

        @Override
        public ShellWebViewClient.ShellResult<Void> onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            return new ShellWebViewClient.ShellResult<>(false, null);
        }

        @Override
        public ShellWebViewClient.ShellResult<Void> onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            return new ShellWebViewClient.ShellResult<>(false, null);
        }

        @Override
        public ShellWebViewClient.ShellResult<WebResourceResponse> shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return new ShellWebViewClient.ShellResult<WebResourceResponse>(false, null);
        }

        @Override
        public ShellWebViewClient.ShellResult<WebResourceResponse> shouldInterceptUrl(WebView view, String url) {
            return new ShellWebViewClient.ShellResult<WebResourceResponse>(false, null);
        }

        @Override
        public ShellWebViewClient.ShellResult<Boolean> shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            // The value false matches the platform default but is never read, since handled is
            // false.
            return new ShellWebViewClient.ShellResult<Boolean>(false, false);
        }

        @Override
        public ShellWebViewClient.ShellResult<Boolean> shouldOverrideUrl(WebView view, String url) {
            return new ShellWebViewClient.ShellResult<Boolean>(false, false);
        }

        @Override
        public ShellWebViewClient.ShellResult<Boolean> shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return new ShellWebViewClient.ShellResult<Boolean>(false, false);
        }
    }
}
