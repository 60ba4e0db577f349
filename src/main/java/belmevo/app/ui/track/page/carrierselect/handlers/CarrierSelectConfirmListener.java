/*
 * Handles toolbar menu selections on the carrier select screen. Only item id 1, the search item
 * the presenter registers, has any effect. It posts type 20004 with the read-only flag, and the
 * navigator turns that into a launch of the search screen.
 */
package belmevo.app.ui.track.page.carrierselect.handlers;

import belmevo.app.ui.track.page.carrierselect.viewmodel.TrackCarrierSelectViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class CarrierSelectConfirmListener implements ListenerBinder.OnItemSelectedListener
	{
		/**
		 * Captured at construction, so it keeps the flag value the presenter read during binding.
		 */
		final boolean readOnly;
		private final TrackCarrierSelectViewModel viewModel;
		private final CarrierSelectPresenter presenter;

		CarrierSelectConfirmListener(CarrierSelectPresenter presenter, TrackCarrierSelectViewModel model, boolean isReadOnly)
		{
			this.presenter = presenter;
			viewModel = model;
			this.readOnly = isReadOnly;
		}

		@Override public void onItemSelected(int id)
		{
			if (id == 1)
			{
				// opens the carrier search
				viewModel.navigationEvent.post(20004, readOnly);
			}
		}
	}
