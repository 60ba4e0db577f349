package belmevo.app.ui.user.page.oauth;

import android.view.View;

import app.ui.binding3.TrackEditLayoutBinding;
import base.app.modules.user.AnimIds;

import belmevo.app.ui.user.page.oauth.view.OAuthBinder;
import belmevo.app.ui.user.page.oauth.view.OAuthNavigator;
import belmevo.app.ui.user.page.oauth.viewmodel.UserOAuthViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class UserOAuthActivity extends MVVMActivity<UserOAuthViewModel> {
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AnimIds.true_fade_in, AnimIds.slide_out_bottom);
    }

    @Override
    protected View createContentView(UserOAuthViewModel viewModel) {
        TrackEditLayoutBinding trackEditLayoutBinding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        OAuthBinder binder = new OAuthBinder();
        binder.bind(viewModel, trackEditLayoutBinding);

        // The navigator is built only for what its constructor does with the event, and the
        // reference is not kept.
        new OAuthNavigator(this, viewModel.navigationEvent);

        return trackEditLayoutBinding.i();
    }

    @Override
    protected UserOAuthViewModel createViewModel() {
        return new UserOAuthViewModel();
    }
}
