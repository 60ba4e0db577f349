/*
 * Wraps each tracking item in a row that uses the no-favorites layout. submitItems applies it to
 * its first list argument, the view model's favorites, after the section title.
 */
package belmevo.app.ui.deal.page.myfavorites.view;

import app.databinding3.adapter.CategoryListItem;
import app.deal.remote.model.TrackingItem;
import app.ids.LayoutIds;
import belmevo.app.fundamental.Tools.CollectionUtils2;

class NoFavoritesConverter implements CollectionUtils2.Converter<TrackingItem, CategoryListItem> {
        final MyFavoritesController controller;

        NoFavoritesConverter(MyFavoritesController controller) {
            this.controller = controller;
        }

        @Override
        public CategoryListItem convert(TrackingItem item) {
            final CategoryListItem converted = new CategoryListItem(LayoutIds.item_deal_may_favorites_no_favorites,
                    item);
            return converted;
        }
    }
