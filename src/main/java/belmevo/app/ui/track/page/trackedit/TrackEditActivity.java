/*
 * Hosts the track edit screen. It creates the view model, inflates the layout and lets
 * TrackEditBinder tie the toolbar and list to the view model. It then attaches a
 * TrackEditNavigator that acts on the view model's navigation events. The fade animation is set
 * both when the content is created and when the activity finishes.
 */
package belmevo.app.ui.track.page.trackedit;

import android.view.View;

import app.ui.binding3.TrackEditLayoutBinding;
import app.track.databinding.AnimRes;

import belmevo.app.ui.track.page.trackedit.action.TrackEditBinder;
import belmevo.app.ui.track.page.trackedit.action.TrackEditNavigator;
import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class TrackEditActivity extends MVVMActivity<TrackEditViewModel> {
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that the fade replaces the default exit animation.
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    @Override
    protected View createContentView(TrackEditViewModel viewModel) {

        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        TrackEditLayoutBinding rootBinding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        new TrackEditBinder().bind(viewModel, rootBinding);

        //应用跳转
        new TrackEditNavigator(this, null, viewModel.navigationEvent);
        return rootBinding.getRoot();
    }

    @Override
    protected TrackEditViewModel createViewModel() {
        return new TrackEditViewModel();
    }
}
