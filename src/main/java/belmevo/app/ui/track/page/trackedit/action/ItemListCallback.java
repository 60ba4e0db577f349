/*
 * Replaces the adapter's rows whenever the bound item list changes, turning each track number into
 * a row through ItemConverter.
 */
package belmevo.app.ui.track.page.trackedit.action;

import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;

import java.util.List;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;

class ItemListCallback implements BindingScope.SingleComputer<List<String>> {
    final TrackEditBinder presenter;
    final BaseCategoryAdapter adapter;
    final TrackEditViewModel viewModel;

    ItemListCallback(TrackEditBinder presenter, BaseCategoryAdapter adapter, TrackEditViewModel viewModel) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.viewModel = viewModel;
    }

    @Override
    public BindingScope[] compute(List<String> value) {
        // A null list is ignored and the adapter keeps its previous rows, while an empty list is
        // still passed on.
        if (value == null) return new BindingScope[0];
        // The converter receives this callback only to reach viewModel, so every row is paired
        // with the same view model instance.
        adapter.setItems(CollectionUtils2.map(value, new ItemConverter(this)));
        return new BindingScope[0];
    }
}
