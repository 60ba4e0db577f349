/*
 * Lets the paging list stop one in-flight ad link page request by cancelling the wrapped request;
 * the loader is stored but cancel does not use it.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel.pager;

import app.paging.SinglePagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class PageCancelable implements SinglePagedList.Cancelable {
    final DealPager.DealPageLoader loader;
    final ApiJsonRequest request;

    PageCancelable(DealPager.DealPageLoader loader, ApiJsonRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
