/*
 * Binds the recommended-stores section: title, view-all text and click handler, then a one-row
 * grid whose column count comes from a resource. The section's item list is watched through a
 * StoreListCallback, which turns each update into cells for DealItemPresenter to bind.
 */
package app.deal.main.home.sections;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.resource.drawable.DealResourceIds;
import app.ids.LayoutIds;
import app.deal.databinding.RecommendStoresBinding;
import app.deal.main.home.items.DealItemPresenter;
import app.res.keys.DealsMainRes;

import belmevo.app.ui.deal.page.main.viewmodel.section.RecommendStoreSection;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class RecommendStoresPresenter  extends BaseBinder<RecommendStoreSection, RecommendStoresBinding> {
    @Override
    protected void bindValues(BindingScope scope, RecommendStoreSection data, RecommendStoresBinding binding) {
        binding.setTitle(DealsMainRes.recommendStoresTitle.getString());
        binding.setViewAllText(DealsMainRes.recommendStoresViewAll.getString() + " >>");
        binding.setOnClickListener(new NavigateClickListener(this, data));

        // The same resource value sets both the grid's column count and the cell cap in
        // StoreListCallback, so a value of 4 gives one row of at most 4 stores.
        int cPageCountDef = ResourceUtils.getIntegerById(DealResourceIds.deal_recommend_store_count);
        BaseCategoryAdapter adapter = new BaseCategoryAdapter();
        // Every cell uses this one layout id, which is also the id StoreListCallback tags its
        // items with, so each cell is bound by DealItemPresenter.
        adapter.registerBinder(LayoutIds.item_deals_main_store_cell, new DealItemPresenter());

        YQGridLayoutManager manager = new YQGridLayoutManager(binding.getRoot().getContext(), cPageCountDef);
        manager.setMargins(ResourceUtils.dpToPx(8), ResourceUtils.dpToPx(12), ResourceUtils.dpToPx(8), ResourceUtils.dpToPx(8));
        RecyclerViewSetup.configure(binding.recyclerView, manager, null, adapter);

        scope.bindSingle(data.items, new StoreListCallback(this,cPageCountDef, data, adapter));
    }
}
