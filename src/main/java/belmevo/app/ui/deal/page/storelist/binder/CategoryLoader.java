/*
 * Rebuilds the page content each time the selected category changes, and is registered by
 * DealStoreListBinder through scope.bindSingle on viewModel.category.
 */
package belmevo.app.ui.deal.page.storelist.binder;

import app.deal.databinding.LoadingMenuBinding;
import app.core.ui.binding.ListBinding;
import app.databinding3.BindingScope;

import belmevo.app.ui.deal.page.storelist.viewmodel.DealStoreListViewModel;

class CategoryLoader implements BindingScope.SingleComputer<String> {

    final DealStoreListBinder binder;
    final LoadingMenuBinding binding;
    final ListBinding recycler;
    final DealStoreListViewModel viewModel;

    CategoryLoader(DealStoreListBinder dealStoreListBinder, LoadingMenuBinding binding, DealStoreListViewModel viewModel, ListBinding recyclerBinding) {
        this.binder = dealStoreListBinder;
        this.binding = binding;
        this.viewModel = viewModel;
        this.recycler = recyclerBinding;
    }

    /**
     * For a new value such as "5", it sets the header text to that category's title and gets the
     * cached or new CategoryViewModel for "5". It then binds the shared listFragment to that model
     * and the one recycler binding.
     */
    @Override
    public BindingScope[] compute(String newValue) {
        binding.setCategoryText(binder.getCategoryTitle(newValue));

        DealStoreListViewModel.CategoryViewModel categoryViewModel = viewModel.getCategoryViewModel(newValue);

        BindingScope merchantList = binder.listFragment.bind(categoryViewModel, recycler);

        // The merchant list scope is the only element of the returned array.
        return new BindingScope[]{
                merchantList
        };
    }
}
