/*
 * Rebuilds the rows of the deals main list whenever the banner list or the recommended merchant
 * list changes. It reads the model's sections directly and ignores the two values passed in.
 */
package app.deal.main.control;

import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.deal.databinding.MainTabsBaseBinding;
import app.deal.remote.model.Banner;
import app.deal.remote.model.detail.MerchantItem;
import app.di.AppContext;
import app.ids.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;

class DealsMainItemsUpdater implements BindingScope.PairComputer<List<Banner>, List<MerchantItem>> {
    final DealsMainPresenter presenter;
    final MainTabsBaseBinding binding;
    final DealsMainViewModel model;

    DealsMainItemsUpdater(DealsMainPresenter presenter, MainTabsBaseBinding binding, DealsMainViewModel model) {
        this.presenter = presenter;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public BindingScope[] compute(List<Banner> v1, List<MerchantItem> v2) {
        // DealsMainPresenter.setupRecyclerView installs this adapter. If the adapter is not there
        // yet, nothing is updated and no child scopes are returned.
        BaseCategoryAdapter adapter = (BaseCategoryAdapter) binding.recyclerView.getAdapter();

        if (adapter == null) {
            return new BindingScope[0];
        }

        List<CategoryListItem> items = new ArrayList<>();
        items.add(new CategoryListItem(LayoutIds.item_deals_main_banner, model.bannerSection));
        items.add(new CategoryListItem(LayoutIds.item_deals_main_product_category, model));

        // Pads get one combined store-and-link row, so the list has three rows there and four on
        // other devices (banner, product category, store, link).
        if (AppContext.isPad()) {
            items.add(new CategoryListItem(LayoutIds.item_deals_main_store_link_for_pad, model));
        } else {
            items.add(new CategoryListItem(LayoutIds.item_deals_main_store, model.recommendSection));
            items.add(new CategoryListItem(LayoutIds.item_deals_main_link, model));
        }

        // Each layout id used here needs a presenter registered in setupRecyclerView, which
        // registers all five.
        adapter.setItems(items);

        return new BindingScope[0];
    }
}
