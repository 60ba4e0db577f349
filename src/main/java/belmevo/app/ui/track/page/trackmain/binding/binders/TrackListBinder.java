/*
 * Feeds a list of track numbers into the adapter, converting each through TrackItemConverter, and
 * flags the layout as loading while the list is empty.
 */
package belmevo.app.ui.track.page.trackmain.binding.binders;

import app.databinding3.BindingScope;
import app.ui.binding2.RefreshListBinding;

import module.app.ui.binding.adapter.TrackItemAdapter;

import java.util.List;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;

class TrackListBinder implements BindingScope.SingleComputer<List<String>> {
    final TrackMainBinder binder;
    final RefreshListBinding layout;
    final TrackItemAdapter adapter;
    final TrackMainViewModel viewModel;

    TrackListBinder(TrackMainBinder binder, RefreshListBinding layout, TrackItemAdapter adapter, TrackMainViewModel viewModel) {
        this.binder = binder;
        this.layout = layout;
        this.adapter = adapter;
        this.viewModel = viewModel;
    }

    @Override
    public BindingScope[] compute(List<String> value) {
        // A null list, as the field holds before TrackMainLoadTask first sets it, leaves the
        // adapter and the loading state untouched.
        if (value == null) {
            return new BindingScope[0];
        }

        // An empty list sets loading true; any non-empty list clears it.
        layout.setLoading(value.isEmpty());
        adapter.setItems(CollectionUtils2.convert(value, new TrackItemConverter(this)));
        return new BindingScope[0];
    }
}
