/*
 * Sits on the loading view's retry button; each tap asks the view model to load the plans again.
 */
package app.ui.userplan.adapter;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final UserPlanPresenter owner;

    RefreshClickListener(UserPlanPresenter host) {
        owner = host;
    }

    @Override
    public void onClick(View v) {
        owner.viewModel.loadPlans();
    }
}
