/*
 * Activity for choosing a carrier. It creates its view model, inflates the carrier select layout
 * and has the presenter bind the model to it. It then builds a navigator on the model's navigation
 * event, which returns a picked carrier or opens the search screen.
 */
package belmevo.app.ui.track.page.carrierselect;

import android.view.View;

import app.ui.binding2.CarrierSelectBinding;

import belmevo.app.ui.track.page.carrierselect.handlers.CarrierSelectNavigator;
import belmevo.app.ui.track.page.carrierselect.handlers.CarrierSelectPresenter;
import belmevo.app.ui.track.page.carrierselect.viewmodel.TrackCarrierSelectViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class TrackCarrierSelectActivity extends MVVMActivity<TrackCarrierSelectViewModel>
{
	@Override
	protected TrackCarrierSelectViewModel createViewModel()
	{
		return new TrackCarrierSelectViewModel();
	}

	@Override
	protected View createContentView(TrackCarrierSelectViewModel model)
	{

		CarrierSelectBinding carrierBinding = CarrierSelectBinding.inflate(getLayoutInflater());

		CarrierSelectPresenter carrierSelectPresenter = new CarrierSelectPresenter();

		carrierSelectPresenter.bind(model, carrierBinding);

		// The navigator is created after binding and given the model's navigation event; this
		// method keeps no reference to it.
		CarrierSelectNavigator navigator = new CarrierSelectNavigator(this, model.navigationEvent);

		return carrierBinding.getRoot();
	}
}
