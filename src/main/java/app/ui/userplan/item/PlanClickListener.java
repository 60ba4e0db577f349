/*
 * Posts a navigation event carrying the clicked plan to the view model held by the binder that
 * created this listener.
 */
package app.ui.userplan.item;

import android.view.View;

import belmevo.app.backendpay.model.PayProduct;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class PlanClickListener implements View.OnClickListener {
    final PlanItemBinder PlanItemBinder;
    final PayProduct plan;

    /**
     * Each listener fixes its plan when the row is bound.
     */
    PlanClickListener(PlanItemBinder PlanItemBinder, PayProduct plan) {
        this.PlanItemBinder = PlanItemBinder;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        // 20001 is the navigation action id carried with the selected plan
        PlanItemBinder.viewModel.navigationEvent.post(new NavigationPayload(20001, plan));
    }
}
