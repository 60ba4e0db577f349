/*
 * Adapter for the favorites list that maps each row layout id to the binder that draws it.
 */
package belmevo.app.ui.deal.page.myfavorites.view;

import app.databinding3.BaseBinder;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.ids.LayoutIds;
import app.ui.binding4.ArrayBinder;
import belmevo.app.ui.deal.page.myfavorites.adapter.binder.FavoriteItemBinder;

import java.util.Map;

class FavoriteItemsBuilder extends BaseCategoryAdapter {
        final MyFavoritesController controller;

        FavoriteItemsBuilder(MyFavoritesController controller) {
            this.controller = controller;
        }

        @Override
        protected void registerBinders(Map<Integer, BaseBinder> builder) {
            // These layout ids must match the ones given to CategoryListItem in submitItems and in
            // the two converters; the two FavoriteItemBinder instances differ only in their
            // boolean flag.
            builder.put(LayoutIds.item_common_title, new ArrayBinder());
            builder.put(LayoutIds.item_deal_may_favorites_has_favorites, new FavoriteItemBinder(controller.viewModel, true));
            builder.put(LayoutIds.item_deal_may_favorites_no_favorites, new FavoriteItemBinder(controller.viewModel, false));
        }
    }
