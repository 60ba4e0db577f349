/*
 * Handler for the toolbar refresh item added in onBindingReady. It reloads the current page and
 * ignores the item id it receives.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import app.deal.databinding.WebViewBinding;

import belmevo.app.uikit.widget.menu.ListenerBinder.OnItemSelectedListener;

class ReloadMenuListener implements OnItemSelectedListener {
    final DealsLITBWebPresenter presenter;
    final WebViewBinding binding;

    ReloadMenuListener(DealsLITBWebPresenter presenter, WebViewBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(int itemId) {
        binding.webView.reload();
    }
}
