/*
 * Click handler installed by ErrorPageShell after an SSL error, with the same steps as the reload
 * listener: hide the error state through the owner's binding, then reload the WebView.
 */
package belmevo.app.uikit.widget.webview.shell;

import android.view.View;
import android.webkit.WebView;

import app.databinding2.BR;

class ErrorPageRetryListener implements View.OnClickListener {
    final ErrorPageShell owner;
    final WebView webView;

    ErrorPageRetryListener(ErrorPageShell owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        owner.binding.setVariable(BR.showError, false);
        webView.reload();
    }
}
