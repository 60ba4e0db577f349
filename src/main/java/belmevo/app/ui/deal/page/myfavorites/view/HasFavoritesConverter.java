/*
 * Wraps each tracking item in a row that uses the has-favorites layout. submitItems applies it to
 * its second list argument, whose rows go first with no title.
 */
package belmevo.app.ui.deal.page.myfavorites.view;

import app.databinding3.adapter.CategoryListItem;
import app.deal.remote.model.TrackingItem;
import app.ids.LayoutIds;
import belmevo.app.fundamental.Tools.CollectionUtils2;

class HasFavoritesConverter implements CollectionUtils2.Converter<TrackingItem, CategoryListItem> {
        final MyFavoritesController controller;

        HasFavoritesConverter(MyFavoritesController controller) {
            this.controller = controller;
        }

        @Override
        public CategoryListItem convert(TrackingItem item) {
            CategoryListItem converted = new CategoryListItem(LayoutIds.item_deal_may_favorites_has_favorites, item);
            return converted;
        }
    }
