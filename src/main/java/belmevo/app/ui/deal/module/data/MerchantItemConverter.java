/*
 * Turns one merchant search result into a merchant-result row whose data pairs the view model with
 * the merchant; DealSearchModule maps that layout to AdItemDelegate.
 */
package belmevo.app.ui.deal.module.data;

import app.deal.remote.model.detail.MerchantItem;
import app.databinding3.adapter.CategoryListItem;
import app.ids.LayoutIds;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;

class MerchantItemConverter implements CollectionUtils2.Converter<MerchantItem, CategoryListItem> {
  final DealSearchModule module;
  final DealSearchDataModuleViewModel viewModel;

  MerchantItemConverter(DealSearchModule module, DealSearchDataModuleViewModel viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  @Override
  public CategoryListItem convert(MerchantItem from) {
    return new CategoryListItem(LayoutIds.item_deal_search_result_merchant,
        Pair.of(viewModel, from));
  }
}
