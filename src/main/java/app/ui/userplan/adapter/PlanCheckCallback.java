/*
 * Bound to the view model's pendingRequest: the loading view shows its loading state while a
 * request is present and drops it when the value is null. It returns no child scopes.
 */
package app.ui.userplan.adapter;

import app.databinding3.BindingScope;
import app.ui.binding3.LoadingView;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class PlanCheckCallback implements BindingScope.SingleComputer<ApiJsonRequest> {
    final UserPlanPresenter owner;
    final LoadingView view;

    PlanCheckCallback(UserPlanPresenter host, LoadingView v) {
        owner = host;
        view = v;
    }

    @Override
    public BindingScope[] compute(ApiJsonRequest apiJsonRequest) {
        view.setLoading(apiJsonRequest != null);
        return new BindingScope[0];
    }
}
