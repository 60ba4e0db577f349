/*
 * Wraps each track number string in a list item that uses the item_track_edit layout and carries
 * the view model paired with that string, for the rows that ItemListCallback builds.
 */
package belmevo.app.ui.track.page.trackedit.action;

import app.databinding3.adapter.CategoryListItem;
import app.ids.LayoutIds;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;

class ItemConverter implements CollectionUtils2.Converter<String, CategoryListItem> {
    final ItemListCallback listCallback;

    ItemConverter(ItemListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public CategoryListItem convert(String s) {
        return new CategoryListItem(LayoutIds.item_track_edit, Pair.of(listCallback.viewModel, s));
    }
}
