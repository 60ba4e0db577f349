/*
 * Reacts to the toolbar share item by building a share URL from the view model's merchantId and
 * productId through DealUrlBuilder. It sends that URL with code 10003 on navigationEvent, and the
 * navigation handler acts on it.
 */
package belmevo.app.ui.deal.page.productdetail.binder;

import belmevo.app.ui.deal.common.utils.DealUrlBuilder;
import belmevo.app.ui.deal.page.productdetail.viewmodel.DealsProductDetailViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class ProductDetailShareListener implements ListenerBinder.OnItemSelectedListener {
    final ProductDetailBinder binder;
    final DealsProductDetailViewModel viewModel;
    ProductDetailShareListener(ProductDetailBinder binder, DealsProductDetailViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(int id) {
        String shareUrl = DealUrlBuilder.build(viewModel.merchantId, viewModel.productId);
        viewModel.navigationEvent.send(10003, shareUrl);
    }
}
