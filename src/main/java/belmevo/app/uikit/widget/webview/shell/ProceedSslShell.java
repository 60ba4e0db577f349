/*
 * Overrides only the SSL-error hook and returns an unhandled result from it, so ShellWebViewClient
 * still cancels the handler unless another shell reports handled.
 */
package belmevo.app.uikit.widget.webview.shell;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import belmevo.app.uikit.widget.webview.ShellWebViewClient;
import belmevo.app.uikit.widget.webview.WebShell;

public class ProceedSslShell extends WebShell.DefaultWebShell {
    @Override
    public ShellWebViewClient.ShellResult<Void> onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        return new ShellWebViewClient.ShellResult<>(false, null);
    }
}
