/*
 * Turns one link search result into a common-link row for DealStoreItemBinder to render. The row's
 * data pairs the link first and the view model second, the reverse of the merchant and product
 * converters.
 */
package belmevo.app.ui.deal.module.data;

import app.deal.remote.model.detail.LinkItem;
import app.databinding3.adapter.CategoryListItem;
import app.ids.LayoutIds;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;

class LinkItemConverter implements CollectionUtils2.Converter<LinkItem, CategoryListItem> {
  final DealSearchModule module;
  final DealSearchDataModuleViewModel viewModel;

  LinkItemConverter(DealSearchModule module, DealSearchDataModuleViewModel viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  @Override
  public CategoryListItem convert(LinkItem from) {
    return new CategoryListItem(LayoutIds.item_common_link, Pair.of(from, viewModel));
  }
}
