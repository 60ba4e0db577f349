/*
 * Builds the track-result screen from a new TrackResultViewModel. It inflates the main binding and
 * binds it through TrackResultPresenter. It then hands the view model's navigation, toast and
 * hasTracks values to a navigator and to a controller for TrackResultDialogFragment, and returns
 * the binding root as the content view.
 */
package belmevo.app.ui.track.page.trackresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding2.MainBindingBase;

import belmevo.app.ui.track.page.trackresult.presenter.TrackResultPresenter;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel;
import belmevo.app.uikit.activityandfragment.base.FragmentVisibilityController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class TrackResultActivity extends MVVMActivity<TrackResultViewModel> {
    @Override
    protected View createContentView(TrackResultViewModel viewModel) {
        MainBindingBase binding = MainBindingBase.inflate(LayoutInflater.from(this));
        new TrackResultPresenter().bind(viewModel, binding);
        // This instance is not kept in a field; it is only built with the activity and the view
        // model's navigation and toast event streams.
        new TrackResultNavigator(this, viewModel.navigationEvent, viewModel.toastEvent);
        // Receives the dialog class, request code 20009, an empty argument Bundle and the view
        // model's hasTracks value.
        new FragmentVisibilityController(this, TrackResultDialogFragment.class, 20009, new Bundle(), viewModel.hasTracks);
        return binding.getRoot();
    }

    @Override
    protected TrackResultViewModel createViewModel() {
        return new TrackResultViewModel();
    }
}
