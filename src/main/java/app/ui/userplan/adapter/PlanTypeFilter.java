/*
 * Used by UserPlanPresenter.filterAndSortPlans to drop products before they are sorted.
 */
package app.ui.userplan.adapter;

import belmevo.app.backendpay.model.PayProduct;
import belmevo.app.fundamental.Tools.CollectionUtils2;

/**
 * Keeps only the products whose key lies in the 4000 range.
 */
class PlanTypeFilter implements CollectionUtils2.Predicate<PayProduct> {
    final UserPlanPresenter owner;

    PlanTypeFilter(UserPlanPresenter userPlanPresenter) {
        owner = userPlanPresenter;
    }

    @Override
    public boolean matches(PayProduct baseProduct) {
        // Lower bound inclusive, upper bound exclusive: keys 4000 and 4999 pass, 3999 and 5000 do
        // not.
        return baseProduct.getKey() >= 4000 && baseProduct.getKey() < 5000;
    }
}
