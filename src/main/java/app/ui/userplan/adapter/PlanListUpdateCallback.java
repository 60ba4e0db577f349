/*
 * Runs whenever the plans value changes and rebuilds the list rows through
 * UserPlanPresenter.buildItems with the fragment root's context; a null or empty list leaves the
 * current rows as they are.
 */
package app.ui.userplan.adapter;

import app.databinding3.BindingScope;
import app.ui.binding3.UserPlanFragment;
import belmevo.app.backendpay.model.PayProduct;

import java.util.List;

class PlanListUpdateCallback implements BindingScope.SingleComputer<List<PayProduct>> {
    final UserPlanPresenter owner;
    final UserPlanFragment fragment;

    PlanListUpdateCallback(UserPlanPresenter host, UserPlanFragment f) {
        owner = host;
        fragment = f;
    }

    @Override
    public BindingScope[] compute(List<PayProduct> baseProducts) {
        owner.buildItems(fragment.getRoot().getContext(), baseProducts);
        return new BindingScope[0];
    }
}
