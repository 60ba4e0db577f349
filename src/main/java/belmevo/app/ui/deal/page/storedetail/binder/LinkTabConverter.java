/*
 * Supplies the link tab fragment with its pager: given the store detail view model, it returns
 * getDealPager. TabPageChangeListener notifies this same pager when any page other than the first
 * is selected.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;
import belmevo.app.ui.deal.page.storedetail.viewmodel.pager.DealPager;

class LinkTabConverter implements CollectionUtils2.Converter<DealStoreDetailViewModel, DealPager> {
    final DealStoreDetailBinder binder;
    
    LinkTabConverter(DealStoreDetailBinder binder) {
        this.binder = binder;
    }
    
    @Override
    public DealPager convert(DealStoreDetailViewModel dealStoreDetailViewModel) {
        return dealStoreDetailViewModel.getDealPager();
    }
}
