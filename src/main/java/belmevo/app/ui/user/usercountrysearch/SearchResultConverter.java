/*
 * Wraps one search result as a category-adapter item that pairs the search item layout, for which
 * the activity registers a binder, with the result bound to the layout's searchItem variable.
 */
package belmevo.app.ui.user.usercountrysearch;

import app.ids.LayoutIds;
import app.databinding2.BR;
import app.databinding3.adapter.CategoryListItem;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;

class SearchResultConverter implements CollectionUtils2.Converter<SearchCountryItem, CategoryListItem> {
  final SearchListCallback callback;

  SearchResultConverter(SearchListCallback callback) {
    this.callback = callback;
  }

  @Override public CategoryListItem convert(SearchCountryItem item) {
    return new CategoryListItem(LayoutIds.activity_user_country_search_item,
        new Pair[]{Pair.of(BR.searchItem, item)});
  }
}
