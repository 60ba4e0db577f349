/*
 * Builds the main screen's view by inflating its binding and binding it to the view model. It then
 * creates a navigation object for the view model's navigation event and returns the binding root.
 */
package app.ui.track.main;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding2.TrackMainBinding;

import belmevo.app.ui.track.page.trackmain.binding.TrackMainBinder;
import belmevo.app.ui.track.page.trackmain.binding.TrackMainNavigation;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMFragment;

/**
 * 主页
 */
public class TrackMainFragment extends MVVMFragment<TrackMainViewModel> {
    @Override
    protected View createView(TrackMainViewModel viewModel) {
        TrackMainBinding binding = TrackMainBinding.inflate(getLayoutInflater());

        TrackMainBinder uvb = new TrackMainBinder();
        uvb.bind(viewModel, binding);

        // The cast throws ClassCastException unless the host activity is an AppCompatActivity. The
        // navigation object is not kept in a field; it only receives the activity, the fragment
        // and the event.
        new TrackMainNavigation((AppCompatActivity) getActivity(), this, viewModel.navigationEvent);
        return binding.getRoot();
    }

    @Override
    protected TrackMainViewModel createViewModel() {
        // Each call returns a fresh view model.
        return new TrackMainViewModel();
    }
}
