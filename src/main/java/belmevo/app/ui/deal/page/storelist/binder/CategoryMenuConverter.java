/*
 * Turns each category id from the menu data into the three variable/value pairs that fill one item
 * of the grid menu.
 */
package belmevo.app.ui.deal.page.storelist.binder;

import app.databinding2.BR;
import app.deal.databinding.LoadingMenuBinding;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.page.storelist.viewmodel.DealStoreListViewModel;

class CategoryMenuConverter implements CollectionUtils2.Converter<String, Pair[]> {

    final DealStoreListBinder binder;
    final LoadingMenuBinding binding;
    final DealStoreListViewModel viewModel;

    CategoryMenuConverter(DealStoreListBinder binder, LoadingMenuBinding binding, DealStoreListViewModel viewModel) {
        this.binder = binder;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    /**
     * The keys are data-binding variable ids from BR, matched to the item layout that bindContent
     * sets. The click handler keeps a reference to this converter so that a tap can reach its
     * viewModel and binding.
     */
    @Override
    public Pair[] convert(final String source) {
        return new Pair[]{
                Pair.of(BR.title, binder.getCategoryTitle(source)),
                Pair.of(BR.icon, binder.getCategoryIcon(binding.getRoot().getContext(), source)),
                Pair.of(BR.clickHandler, new CategoryItemClickListener(this,source))
        };
    }
}
