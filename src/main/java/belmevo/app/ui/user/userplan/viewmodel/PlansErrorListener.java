/*
 * On a failed plan-list request it only clears pendingRequest, which lets loadPlans pass its guard
 * again; the plan list stays as it was.
 */
package belmevo.app.ui.user.userplan.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PlansErrorListener implements Response.ErrorListener {


    final UserPlanViewModel viewModel;

    PlansErrorListener(UserPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.pendingRequest.set(null);
    }
}
