/*
 * Supplies the product tab fragment with its pager: given the store detail view model, it returns
 * getProductPager. TabPageChangeListener notifies this same pager when position 0 is selected.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;
import belmevo.app.ui.deal.page.storedetail.viewmodel.pager.ProductPager;

class ProductTabConverter implements CollectionUtils2.Converter<DealStoreDetailViewModel, ProductPager> {
    final DealStoreDetailBinder binder;
    
    ProductTabConverter(DealStoreDetailBinder binder) {
        this.binder = binder;
    }
    
    @Override
    public ProductPager convert(DealStoreDetailViewModel dealStoreDetailViewModel) {
        return dealStoreDetailViewModel.getProductPager();
    }
}
