/*
 * Turns one product search result into a product-result row whose data pairs the view model with
 * the product; DealSearchModule maps that layout to ProductItemDelegate.
 */
package belmevo.app.ui.deal.module.data;

import app.deal.remote.model.detail.ProductItem;
import app.databinding3.adapter.CategoryListItem;
import app.ids.LayoutIds;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;

class ProductItemConverter implements CollectionUtils2.Converter<ProductItem, CategoryListItem> {

  final DealSearchModule module;
  final DealSearchDataModuleViewModel viewModel;

  ProductItemConverter(DealSearchModule module, DealSearchDataModuleViewModel viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  @Override
  public CategoryListItem convert(ProductItem from) {
    return new CategoryListItem(LayoutIds.item_deal_search_result_product,
        Pair.of(viewModel, from));
  }
}
