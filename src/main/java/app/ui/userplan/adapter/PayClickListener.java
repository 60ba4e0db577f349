/*
 * Posts a NavigationPayload of type 1 to the view model's navigationEvent on each click;
 * UserPlanPresenter puts it on the app bar navigation button.
 */
package app.ui.userplan.adapter;

import android.view.View;

import belmevo.app.uikit.utils.navigation.NavigationPayload;

class PayClickListener implements View.OnClickListener {
    final UserPlanPresenter owner;

    PayClickListener(UserPlanPresenter  host){
        owner=host;
    }
    @Override
    public void onClick(View v) {
        owner.viewModel.navigationEvent
                .post(new NavigationPayload(1));
    }
}
