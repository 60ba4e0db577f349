/*
 * Converts each Pair[] row of the grid menu's data into a list item, using the menu's item layout
 * as it stands when the conversion runs.
 */
package belmevo.app.ui.deal.common.widget;

import app.databinding3.adapter.CategoryListItem;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;

class ItemConverter implements CollectionUtils2.Converter<Pair[], CategoryListItem> {
  final GridMenuView view;

  ItemConverter(final GridMenuView view) {
    this.view = view;
  }

  @Override
  public CategoryListItem convert(Pair[] items) {
    return new CategoryListItem(view.itemLayout, items);
  }
}
