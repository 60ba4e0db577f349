/*
 * Refreshes the search result list whenever the view model's carriers field changes. It sets the
 * empty-state flag from the new list and replaces the adapter's items with rows the presenter
 * rebuilds. It reads the field itself instead of the sender, so it uses the current value.
 */
package belmevo.app.ui.track.page.carriersearch.binding;

import androidx.databinding.Observable;

import app.ui.binding3.PlanListView;

import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;

import java.util.List;

import belmevo.app.ui.track.page.carriersearch.viewmodel.TrackCarrierSearchViewModel;

class CarrierSearchResultsCallback extends Observable.OnPropertyChangedCallback
	{
		private final TrackCarrierSearchViewModel viewModel;
		private final CarrierSearchPresenter presenter;
		private final PlanListView binding;
		private final BaseCategoryAdapter adapter;

		CarrierSearchResultsCallback(CarrierSearchPresenter presenter, TrackCarrierSearchViewModel model, PlanListView listBinding, BaseCategoryAdapter adapter)
		{
			this.presenter = presenter;
			this.viewModel = model;
			this.binding = listBinding;
			this.adapter = adapter;
		}

		@Override
		public void onPropertyChanged(Observable sender, int propertyId)
		{
			List<String> list = viewModel.carriers.get();
			// A null list and a zero-size list both show the empty-state text; buildItems then
			// also returns no rows.
			binding.setEmpty(list == null || list.size() == 0);
			List<CategoryListItem> items = presenter.buildItems(viewModel);
			adapter.setItems(items);
		}
	}
