/*
 * Click handler for the search toolbar's clear button; it empties the shared search text, and a
 * change to that text makes the view model's text callback rerun the search.
 */
package belmevo.app.ui.track.page.carriersearch.binding;

import android.view.View;

import belmevo.app.ui.track.page.carriersearch.viewmodel.TrackCarrierSearchViewModel;

class CarrierSearchClearListener implements View.OnClickListener
	{
		private final TrackCarrierSearchViewModel viewModel;
		private final CarrierSearchPresenter presenter;

		CarrierSearchClearListener(CarrierSearchPresenter presenter, TrackCarrierSearchViewModel model)
		{
			this.presenter = presenter;
			viewModel = model;
		}

		@Override
		public void onClick(View v)
		{
			viewModel.searchText.set("");
		}
	}
