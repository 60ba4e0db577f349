/*
 * Click handler for the bottom bar's forward button. It moves one page forward in the web view and
 * does nothing when there is no forward history.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import android.view.View;

import app.deal.databinding.WebViewBinding;

class ForwardClickListener implements View.OnClickListener {
    final DealsLITBWebPresenter presenter;
    final WebViewBinding binding;

    ForwardClickListener(DealsLITBWebPresenter presenter, WebViewBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (binding.webView.canGoForward()) {
            binding.webView.goForward();
        }
    }
}
