/*
 * Mirrors WebView load state into a data-binding layout by setting the loading, showError,
 * canGoBack, canGoForward and onRetryClick variables as page events arrive. Every hook returns an
 * unhandled result, so this shell only updates the UI and never decides an outcome. In particular,
 * an SSL error it displays is still cancelled unless another shell reports handled.
 */
package belmevo.app.uikit.widget.webview.shell;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

import app.main.util.log.Logger;

import belmevo.app.uikit.widget.webview.ShellWebViewClient;
import belmevo.app.uikit.widget.webview.WebShell;

public class ErrorPageShell extends WebShell.DefaultWebShell {

    /**
     * Package-private so the retry listeners can reach it through their owner field.
     */
    ViewDataBinding binding;

    public ErrorPageShell(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public ShellWebViewClient.ShellResult<Void> onPageFinished(WebView view, String url) {
        binding.setVariable(BR.loading, false);
        return new ShellWebViewClient.ShellResult<>(false, null);
    }


    @Override
    public ShellWebViewClient.ShellResult<Void> onPageStarted(WebView view, String url, Bitmap favicon) {
        binding.setVariable(BR.loading, true);
        binding.setVariable(BR.showError, false);
        // Navigation flags are read when a page starts, so they reflect the history as it stood at
        // the start of this navigation.
        binding.setVariable(BR.canGoBack, view.canGoBack());
        binding.setVariable(BR.canGoForward, view.canGoForward());
        return new ShellWebViewClient.ShellResult<>(false, null);
    }

    @Override
    public ShellWebViewClient.ShellResult<Void> onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        binding.setVariable(BR.loading, false);
        binding.setVariable(BR.showError, true);
        binding.setVariable(BR.onRetryClick, new ErrorPageReloadListener(this, view));
        return new ShellWebViewClient.ShellResult<>(false, null);
    }

    @Override
    public ShellWebViewClient.ShellResult<Void> onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // When Logger reports debug mode, no error page is shown for SSL errors and the current
        // loading state is left as it was.
        if (!Logger.isDebug()) {
            binding.setVariable(BR.loading, false);
            binding.setVariable(BR.showError, true);
            binding.setVariable(BR.onRetryClick, new ErrorPageRetryListener(this, view));

        }
        return new ShellWebViewClient.ShellResult<>(false, null);
    }
}
