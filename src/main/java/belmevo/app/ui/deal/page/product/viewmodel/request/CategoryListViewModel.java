/*
 * Supplies one category's paged product list. CategoryListViewModel wraps a SinglePagedList whose
 * loader, CategoryPageDataSource, turns each page request into a network call for that category
 * and returns a canceller for it. Results and failures come back through PageResponseListener and
 * PageErrorListener, which feed the paging callback.
 */
package belmevo.app.ui.deal.page.product.viewmodel.request;

import app.deal.remote.model.detail.ProductItem;
import deal.item.DealProductLinkBinder;
import app.core.feature.deal.page.di.DealDependencies;
import app.main.util.log.Logger;
import app.paging.SinglePagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.page.product.viewmodel.DealsProductViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class CategoryListViewModel extends SinglePagedList<ProductItem> implements DealProductLinkBinder.ProductLinkHost {
    private final DealsProductViewModel viewModel;
    private final String category;

    public CategoryListViewModel(DealsProductViewModel mainViewModel, String category) {
        super(new CategoryPageDataSource(category));
        this.viewModel = mainViewModel;
        this.category = category;
    }

    @Override
    public String getPageType() {
        return String.format("%s&%s",
                "ProListCategory", category);
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public MVVMViewModel getViewModel() {
        return viewModel;
    }

    public static class CategoryPageDataSource implements SinglePagedList.SingleLoader<ProductItem> {
        int categoryId = 0;
        DealDependencies dependencies = DealDependencies.getInstance();

        CategoryPageDataSource(String category) {
            // A category that is not an integer, such as "more", is logged and leaves categoryId
            // at 0, so requests still go out with id 0.
            try {
                categoryId = Integer.parseInt(category);
            } catch (Exception e) {
                Logger.error(CategoryListViewModel.class.getName(), "强转产品categoryId异常 exception:%s", e.toString());
            }
        }

        @Override
        public SinglePagedList.Cancelable load(final int page, final SinglePagedList.SingleLoadCallback<ProductItem> callback) {
            // Pages are requested 20 items at a time, and PageResponseListener uses the same 20 to
            // decide whether another page exists.
            ApiJsonRequest request = dependencies.getNetwork().getCategoryProducts(20, page, 0, categoryId,
                    new PageResponseListener(this, callback),
                    new PageErrorListener(this, callback));
            dependencies.getPreferences().add(request);
            return new PageRequestCanceller(this, request);
        }
    }

}
