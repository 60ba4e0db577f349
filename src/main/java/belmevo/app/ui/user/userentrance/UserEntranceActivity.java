/*
 * Hosts the entrance screen and forwards its lifecycle to UserEntranceViewModel. onCreate builds
 * the view model, binds the layout and calls connect; onResume checks login status and registers
 * for login events; onActivityResult passes results to the OAuth login manager; onDestroy calls
 * disconnect. Cancel resets the view model so the provider buttons accept taps again.
 */
package belmevo.app.ui.user.userentrance;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.di.AppContext;
import app.track.databinding.AnimRes;
import app.ids.LayoutIds;
import app.image.viewmodel.RequestViewModel;
import app.core.ui.user.databinding.UserEntranceBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;

/**
 * user entrance activity
 */

public class UserEntranceActivity extends BaseUserActivity {
    private UserEntranceViewModel viewModel;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this animation replaces the default one, and every finish
        // call on this activity, including the cancel button and a successful login, goes through
        // it.
        overridePendingTransition(AnimRes.true_fade_in, AnimRes.slide_out_bottom);
    }


    @Override
    public RequestViewModel getUserViewModel() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCancel() {
        super.onCancel();
        viewModel.reset();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before the binding receives it and before connect is called,
        // since both use it.
        viewModel = new UserEntranceViewModel(this);
        UserEntranceBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_main_user_entrance);
        binding.setViewModel(viewModel);

        viewModel.connect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        viewModel.disconnect();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        if (!AppContext.isFullScreen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Color 0 is fully transparent; it is applied only outside full screen and on API 21
            // and above, where setStatusBarColor exists.
            getWindow().setStatusBarColor(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.checkLoginStatus();
    }
}
