/*
 * Handles the app bar's toolbar menu. TrackEmailMainBinder.bindAppBar registers a single item with
 * id 10000. Selecting it posts payload 20002, which TrackEmailNavigator answers by opening the
 * help web page; any other id is ignored.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.binder;

import belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel.UserTrackEmailMainViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class DialogResultListener implements ListenerBinder.OnItemSelectedListener {
    final TrackEmailMainBinder binder;
    final UserTrackEmailMainViewModel model;


    DialogResultListener(TrackEmailMainBinder binder, UserTrackEmailMainViewModel viewModel) {
        this.binder = binder;
        model = viewModel;
    }

    @Override
    public void onItemSelected(int resultCode) {
        // 标题栏菜单项 10000 打开帮助页面
        if (resultCode == 10000) {
            model.navigationEvent.post(new NavigationPayload(20002));
        }
    }
}
