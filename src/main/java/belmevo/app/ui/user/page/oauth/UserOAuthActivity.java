/*
 * Authorization screen built on MVVMActivity: createViewModel supplies a new UserOAuthViewModel.
 * createContentView inflates the edit layout, lets OAuthBinder bind the view model to it and
 * attaches an OAuthNavigator to the view model's navigation events. Every finish adds a fade-in
 * and slide-out-bottom transition.
 */
package belmevo.app.ui.user.page.oauth;

import android.view.View;

import app.ui.binding3.TrackEditLayoutBinding;
import app.track.databinding.AnimRes;

import belmevo.app.ui.user.page.oauth.view.OAuthBinder;
import belmevo.app.ui.user.page.oauth.view.OAuthNavigator;
import belmevo.app.ui.user.page.oauth.viewmodel.UserOAuthViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class UserOAuthActivity extends MVVMActivity<UserOAuthViewModel> {
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AnimRes.true_fade_in, AnimRes.slide_out_bottom);
    }

    @Override
    protected View createContentView(UserOAuthViewModel viewModel) {
        TrackEditLayoutBinding trackEditLayoutBinding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        OAuthBinder binder = new OAuthBinder();
        binder.bind(viewModel, trackEditLayoutBinding);

        // The navigator is only constructed here; this class keeps no reference to it.
        new OAuthNavigator(this, viewModel.navigationEvent);

        return trackEditLayoutBinding.getRoot();
    }

    @Override
    protected UserOAuthViewModel createViewModel() {
        return new UserOAuthViewModel();
    }
}
