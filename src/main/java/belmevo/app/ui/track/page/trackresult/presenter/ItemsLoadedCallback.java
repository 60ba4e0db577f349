/*
 * Rebuilds the ViewPager adapter's pages whenever the bound tracking-number list changes. It
 * creates one page_track_result_item per number, each paired with the shared view model, and
 * replaces the adapter items.
 */
package belmevo.app.ui.track.page.trackresult.presenter;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.BindingScope;
import core.app.framework.mvvm.list.ListAdapter;
import core.app.framework.mvvm.list.ListItem;
import app.ids.LayoutIds;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel;

class ItemsLoadedCallback implements BindingScope.SingleComputer<List<String>> {
    final TrackResultPresenter presenter;
    final TrackResultViewModel viewModel;
    final ListAdapter adapter;

    ItemsLoadedCallback(TrackResultPresenter presenter, TrackResultViewModel viewModel, ListAdapter adapter) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.adapter = adapter;
    }

    @Override
    public BindingScope[] compute(List<String> trackNoList) {
        // A null or empty list returns early and leaves the adapter's previous items in place.
        if (trackNoList == null || trackNoList.size() == 0) {
            return new BindingScope[0];
        }
        List<ListItem> items = new ArrayList<>();
        for (String trackNo : trackNoList) {
            items.add(new ListItem(LayoutIds.page_track_result_item, Pair.of(viewModel, trackNo)));
        }
        adapter.setItems(items);
        // Creates no child scopes; the only effect is the adapter update above.
        return new BindingScope[0];
    }
}
