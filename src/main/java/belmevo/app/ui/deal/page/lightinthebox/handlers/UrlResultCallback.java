/*
 * Receives values of the view model's authorize event, bound in bindValues, and loads each
 * non-empty URL into the web view. Null or empty values are skipped. It returns no child scopes.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import android.text.TextUtils;

import app.deal.databinding.WebViewBinding;
import app.databinding3.BindingScope;

class UrlResultCallback implements BindingScope.SingleComputer<String> {
    final DealsLITBWebPresenter presenter;
    final WebViewBinding binding;

    UrlResultCallback(DealsLITBWebPresenter presenter, WebViewBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public BindingScope[] compute(String url) {
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
        return new BindingScope[0];
    }
}
