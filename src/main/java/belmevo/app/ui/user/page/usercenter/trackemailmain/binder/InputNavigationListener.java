/*
 * Click handler for the list page's add control. It posts payload 20001 to the page view model's
 * navigationEvent, and TrackEmailNavigator then starts UserTrackEmailInputActivity for a result
 * with that same request code.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.binder;

import android.view.View;

import belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel.UserTrackEmailMainViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class InputNavigationListener implements View.OnClickListener {
    final TrackEmailMainBinder binder;
    final UserTrackEmailMainViewModel model;


    InputNavigationListener(TrackEmailMainBinder binder, UserTrackEmailMainViewModel viewModel) {
        this.binder = binder;
        model = viewModel;
    }

    @Override
    public void onClick(View view) {
        // 跳转到邮箱输入页面
        model.navigationEvent.post(new NavigationPayload(20001));
    }
}
