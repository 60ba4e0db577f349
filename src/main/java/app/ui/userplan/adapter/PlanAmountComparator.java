/*
 * Orders products by ascending getKey() for UserPlanPresenter's sort, e.g. keys 4002 and 4001 give
 * 1, so 4001 sorts first.
 */
package app.ui.userplan.adapter;

import belmevo.app.backendpay.model.PayProduct;

import java.util.Comparator;

class PlanAmountComparator implements Comparator<PayProduct> {
    final UserPlanPresenter owner;

    PlanAmountComparator(UserPlanPresenter userPlanPresenter) {
        owner = userPlanPresenter;
    }

    @Override
    public int compare(PayProduct o1, PayProduct o2) {
        return o1.getKey() - o2.getKey();
    }
}
