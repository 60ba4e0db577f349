/*
 * Maps each pager page's payload, a pair of the screen view model and a category id, to that
 * category's list view model.
 */
package belmevo.app.ui.deal.page.product.binding;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.page.product.viewmodel.DealsProductViewModel;
import belmevo.app.ui.deal.page.product.viewmodel.request.CategoryListViewModel;

class CategoryItemConverter implements CollectionUtils2.Converter<Pair<DealsProductViewModel, String>, CategoryListViewModel> {
    final DealsProductBinder binder;

    CategoryItemConverter(DealsProductBinder binder) {
        this.binder = binder;
    }

    @Override
    public CategoryListViewModel convert(Pair<DealsProductViewModel, String> pair) {
        // getCategoryViewModel caches one model per category, so binding a page for the same
        // category again returns the same list instance.
        return pair.first.getCategoryViewModel(pair.second);
    }
}
