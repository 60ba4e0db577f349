/*
 * Reacts to the pager changing page by fetching the list view model for the category at that
 * position and calling retry on it.
 */
package belmevo.app.ui.deal.page.product.binding;

import androidx.viewpager.widget.ViewPager;

import belmevo.app.ui.deal.page.product.viewmodel.DealsProductViewModel;
import belmevo.app.ui.deal.page.product.viewmodel.request.CategoryListViewModel;

class CategoryPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final DealsProductBinder binder;
    final DealsProductViewModel viewModel;

    CategoryPageChangeListener(DealsProductBinder binder, DealsProductViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The position indexes binder.categories, the same list the pages were built from, and
        // getCategoryViewModel creates the model if this category has none yet.
        CategoryListViewModel list= viewModel.getCategoryViewModel(binder.categories.get(position));
        list.retry();
    }
}
