/*
 * Retry handler that TrackEmailMainBinder sets on the loading view. Each click asks the page view
 * model to run queryTrackEmail again.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.binder;

import android.view.View;

import belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel.UserTrackEmailMainViewModel;

class RetryClickListener implements View.OnClickListener {
    final TrackEmailMainBinder binder;
    final UserTrackEmailMainViewModel model;


    RetryClickListener(TrackEmailMainBinder binder, UserTrackEmailMainViewModel viewModel) {
        this.binder = binder;
        model = viewModel;
    }

    @Override
    public void onClick(View view) {
        model.queryTrackEmail();
    }
}
