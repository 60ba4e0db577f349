/*
 * Turns the search view model's dataField into the rows of the result list, and names the binder
 * for each row layout. A pair holding a type and a list becomes a header row carrying size, title
 * and type, followed by one row per result. A pair whose second element is a LoadState becomes
 * either a progress row or a failure row with a retry button.
 */
package belmevo.app.ui.deal.module.data;

import app.ui.binding4.ArrayBinder;
import app.ui.binding4.NoOpBinder;
import app.databinding3.BaseBinder;
import app.databinding3.adapter.CategoryListItem;
import app.paging.LoadState;
import app.res.keys.AppConstants;
import app.res.keys.AppStrings;
import app.res.keys.ErrorOtherRes;
import app.ids.LayoutIds;
import app.deal.search.DealSearchItemFactory;
import deal.item.DealStoreItemBinder;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.module.data.items.AdItemDelegate;
import belmevo.app.ui.deal.module.data.items.ProductItemDelegate;
import belmevo.app.ui.deal.module.data.items.SearchHeaderDelegate;
import belmevo.app.uikit.framework.module.ModuleItemProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealSearchModule implements ModuleItemProvider<DealSearchDataModuleViewModel> {

  @Override
  public Map<Integer, BaseBinder> getViewAdapters() {
    // Each row layout used in getItems is mapped to the binder that renders it; merchant rows are
    // bound by AdItemDelegate and link rows by DealStoreItemBinder.
    Map<Integer, BaseBinder> viewAdapters = new HashMap<>();

    viewAdapters.put(LayoutIds.item_deal_search_result_title,
        new SearchHeaderDelegate());
    viewAdapters.put(LayoutIds.item_deal_search_result_merchant,
        new AdItemDelegate());
    viewAdapters.put(LayoutIds.item_deal_search_result_product,
        new ProductItemDelegate());
    viewAdapters.put(LayoutIds.item_common_link,
        new DealStoreItemBinder());
    viewAdapters.put(LayoutIds.progress_item,
        new NoOpBinder());
    viewAdapters.put(LayoutIds.item_deal_search_result_failed,
        new ArrayBinder());
    return viewAdapters;
  }

  @Override
  public List<CategoryListItem> getItems(DealSearchDataModuleViewModel item) {
    List data = item.dataField.get();
    List<CategoryListItem> layoutItems = new ArrayList<>();
    // A null or empty list, as left by an empty keyword, yields no rows.
    if (data == null || data.size() == 0) {
      return layoutItems;
    }
    for (Object o : data) {
      // Stops at the first element that is not a Pair and returns the rows built so far.
      if (!(o instanceof Pair)) {
        return layoutItems;
      }
      Pair p = (Pair) o;
      // Identity comparison matches because Integer.valueOf returns cached instances for small
      // values, the same ones autoboxing put into the view model's pairs.
      if (p.first == Integer.valueOf(1)) {
        List merchant = (List) p.second;
        // The header row's data pairs the view model with a map of size, which is the number of
        // results, title and type.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("size", merchant.size());
        map.put("title", AppStrings.searchMerchantsTitle.getText());
        map.put("type", 1);
        layoutItems
            .add(new CategoryListItem(LayoutIds.item_deal_search_result_title,
                Pair.of(item, map)));
        // The results follow the header one row each, so an empty result list still produces a
        // header with size 0.
        layoutItems.addAll(CollectionUtils2.map(merchant, new MerchantItemConverter(this, item)));
      } else if (p.first == Integer.valueOf(2)) {
        List links = (List) p.second;
        HashMap<Object, Object> map = new HashMap<>();
        map.put("size", links.size());
        map.put("title", AppStrings.searchLinksTitle.getText());
        map.put("type", 2);
        layoutItems
            .add(new CategoryListItem(LayoutIds.item_deal_search_result_title,
                Pair.of(item, map)));
        layoutItems.addAll(CollectionUtils2.map(links, new LinkItemConverter(this, item)));
      } else if (p.first == Integer.valueOf(3)) {
        List products = (List) p.second;
        HashMap<Object, Object> map = new HashMap<>();
        map.put("size", products.size());
        map.put("title", AppStrings.searchProductsTitle.getText());
        map.put("type", 3);
        layoutItems
            .add(new CategoryListItem(LayoutIds.item_deal_search_result_title,
                Pair.of(item, map)));
        layoutItems.addAll(CollectionUtils2.map(products, new ProductItemConverter(this, item)));
      } else if (p.second instanceof LoadState) {
        LoadState state = (LoadState) p.second;
        if (state.getCode() == 0) {
          layoutItems.add(new CategoryListItem(LayoutIds.progress_item));
        } else if (state.getCode() == 2) {
          layoutItems.add(DealSearchItemFactory.createSearchResultFailedItem(
              ErrorOtherRes.networkOtherError.getText(),
              AppConstants.retry.getText(),
              new RetryClickListener(this, item)));
        }
      }
    }
    return layoutItems;
  }
}
