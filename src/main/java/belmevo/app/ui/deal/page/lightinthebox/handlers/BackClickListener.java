/*
 * Click handler for the bottom bar's back button. It goes back one page and does nothing when
 * there is no history, so unlike the system back key it never closes the activity.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import android.view.View;

import app.deal.databinding.WebViewBinding;

class BackClickListener implements View.OnClickListener {
    final DealsLITBWebPresenter presenter;
    final WebViewBinding binding;

    BackClickListener(DealsLITBWebPresenter presenter, WebViewBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
    }
}
