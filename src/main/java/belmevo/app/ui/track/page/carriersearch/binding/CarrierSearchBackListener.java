/*
 * Click handler for the search toolbar's back button; it posts navigation type 1 on the view
 * model's navigation event and leaves the rest to whatever observes that event.
 */
package belmevo.app.ui.track.page.carriersearch.binding;

import android.view.View;

import belmevo.app.ui.track.page.carriersearch.viewmodel.TrackCarrierSearchViewModel;

class CarrierSearchBackListener implements View.OnClickListener
	{
		private final TrackCarrierSearchViewModel viewModel;
		private final CarrierSearchPresenter presenter;

		CarrierSearchBackListener(CarrierSearchPresenter presenter, TrackCarrierSearchViewModel model)
		{
			this.presenter = presenter;
			viewModel = model;
		}

		@Override
		public void onClick(View v)
		{
			viewModel.navigationEvent.postType(1);
		}
	}
