/*
 * Handles the toolbar back click by sending type 1 on navigationEvent. This is the same code the
 * view model sends from onCreate when it has no url; the stored binder is not used.
 */
package belmevo.app.ui.deal.page.productdetail.binder;

import android.view.View;

import belmevo.app.ui.deal.page.productdetail.viewmodel.DealsProductDetailViewModel;

class ProductDetailNavClickListener implements View.OnClickListener {
    final ProductDetailBinder binder;
    final DealsProductDetailViewModel viewModel;
    ProductDetailNavClickListener(ProductDetailBinder binder, DealsProductDetailViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.sendType(1);
    }
}
