/*
 * Click handler for the carrier select toolbar's back button; it posts a navigation payload of
 * type 1 on the view model's event, the same type the search screen's back button posts.
 */
package belmevo.app.ui.track.page.carrierselect.handlers;

import android.view.View;

import belmevo.app.ui.track.page.carrierselect.viewmodel.TrackCarrierSelectViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class CarrierSelectBackListener implements View.OnClickListener
	{
		private final TrackCarrierSelectViewModel viewModel;
		private final CarrierSelectPresenter presenter;

		CarrierSelectBackListener(CarrierSelectPresenter presenter, TrackCarrierSelectViewModel model)
		{
			this.presenter = presenter;
			viewModel = model;
		}

		@Override
		public void onClick(View v)
		{
			viewModel.navigationEvent.post(new NavigationPayload(1));
		}
	}
