/*
 * Click handler for the product button, wired by DealsLITBWebPresenter.bindNavButtons. It loads
 * the URL that the view model builds for the "productMain" key into the shared web view.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import android.view.View;

import app.deal.databinding.WebViewBinding;

import belmevo.app.ui.deal.page.lightinthebox.viewmodel.DealsLITBWebViewModel;

class ProductClickListener implements View.OnClickListener {
    final DealsLITBWebPresenter presenter;
    final WebViewBinding binding;
    final DealsLITBWebViewModel viewModel;

    ProductClickListener(DealsLITBWebPresenter presenter, WebViewBinding binding, DealsLITBWebViewModel viewModel) {
        this.presenter = presenter;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        binding.webView.loadUrl(viewModel.buildUrl("productMain"));
    }
}
