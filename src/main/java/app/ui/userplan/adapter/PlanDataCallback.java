/*
 * Bound to pendingRequest and plans together, it shows the loading view's error state only when
 * both are null, meaning no request is running and no plan list exists; either value being present
 * hides it. It returns no child scopes.
 */
package app.ui.userplan.adapter;

import app.databinding3.BindingScope;
import app.ui.binding3.LoadingView;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backendpay.model.PayProduct;

import java.util.List;

class PlanDataCallback implements BindingScope.PairComputer<ApiJsonRequest, List<PayProduct>> {
    final UserPlanPresenter owner;
    final LoadingView view;

    PlanDataCallback(UserPlanPresenter host, LoadingView v) {
        owner = host;
        view = v;
    }

    @Override
    public BindingScope[] compute(ApiJsonRequest apiJsonRequest, List<PayProduct> baseProducts) {
        view.setShowError(apiJsonRequest == null && baseProducts == null);
        return new BindingScope[0];
    }
}
