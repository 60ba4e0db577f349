/*
 * Hosts the carrier search screen: createViewModel supplies a new TrackCarrierSearchViewModel, and
 * createContentView inflates the edit layout, lets a CarrierSearchPresenter wire that view model
 * to the binding, and hooks a CarrierSelectNavigator to the model's navigation event before
 * returning the root view.
 */
package belmevo.app.ui.track.page.carriersearch;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.track.page.carriersearch.binding.CarrierSearchPresenter;
import belmevo.app.ui.track.page.carriersearch.viewmodel.TrackCarrierSearchViewModel;
import belmevo.app.ui.track.page.carrierselect.handlers.CarrierSelectNavigator;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * 快递公司列表界面
 */
public class TrackCarrierSearchActivity extends MVVMActivity<TrackCarrierSearchViewModel> {
    @Override
    protected View createContentView(TrackCarrierSearchViewModel mvvmOfCompany) {
        TrackEditLayoutBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        CarrierSearchPresenter presenter = new CarrierSearchPresenter();
        presenter.bind(mvvmOfCompany, binding);
        // Created for its effect only; its reference is not kept in this class.
        new CarrierSelectNavigator(this, mvvmOfCompany.navigationEvent);
        return binding.getRoot();
    }


    @Override
    protected TrackCarrierSearchViewModel createViewModel() {
        return new TrackCarrierSearchViewModel();
    }
}
