/*
 * Turns each track number into a list item for the track adapter.
 */
package belmevo.app.ui.track.page.trackmain.binding.binders;

import app.ids.LayoutIds;

import app.databinding3.adapter.CategoryListItem;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;

class TrackItemConverter implements CollectionUtils2.Converter<String, CategoryListItem> {
    final TrackListBinder parent;

    TrackItemConverter(TrackListBinder parent) {
        this.parent = parent;
    }

    @Override
    public CategoryListItem convert(String item) {
        // The layout id matches the one TrackMainBinder registers TrackMainItemBinder under, and
        // the pair hands that binder the number together with the shared main view model.
        return new CategoryListItem(LayoutIds.item_track_main, Pair.of(item, parent.viewModel));
    }
}
