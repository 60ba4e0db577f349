/*
 * Rebuilds the recommended-store cells each time the section's store list changes, caps them at
 * the grid's column count and passes them to the adapter. Each cell pairs a merchant with the main
 * view model, which is the shape DealItemPresenter expects.
 */
package app.deal.main.home.sections;

import com.google.android.gms.common.util.CollectionUtils;

import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.ids.LayoutIds;
import app.deal.remote.model.detail.MerchantItem;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.page.main.viewmodel.section.RecommendStoreSection;

class StoreListCallback implements BindingScope.SingleComputer<List<MerchantItem>> {
    final RecommendStoresPresenter presenter;
    final int columnCount;
    final RecommendStoreSection viewModel;
    final BaseCategoryAdapter adapter;

    StoreListCallback(RecommendStoresPresenter recommendStoresPresenter, int cPageCountDef, RecommendStoreSection recommendStoreSection, BaseCategoryAdapter baseCategoryAdapter) {
        presenter = recommendStoresPresenter;
        columnCount = cPageCountDef;
        viewModel = recommendStoreSection;
        adapter = baseCategoryAdapter;
    }

    @Override
    public BindingScope[] compute(List<MerchantItem> t) {
        List<CategoryListItem> items =  new ArrayList<>();
        // CollectionUtils.isEmpty treats a null list the same as an empty one. The blank
        // MerchantItem cells are then cleared by DealItemPresenter when their id is empty.
        if (CollectionUtils.isEmpty(t)) {
            // no stores yet: fill the row with empty placeholder cells
            for (int i =0; i < columnCount; ++i ) {
                items.add(new CategoryListItem(LayoutIds.item_deals_main_store_cell, Pair.of(new MerchantItem(), viewModel.viewModel)));
            }
        } else {
            // Extra stores are dropped and short lists are not padded: with 4 columns, 6 stores
            // show 4 cells and 2 stores show 2.
            int count = Math.min(columnCount, t.size());
            for (int i =0; i < count; ++i ) {
                items.add(new CategoryListItem(LayoutIds.item_deals_main_store_cell, Pair.of(t.get(i), viewModel.viewModel)));
            }
        }

        adapter.setItems(items);

        return new BindingScope[0];
    }
}
