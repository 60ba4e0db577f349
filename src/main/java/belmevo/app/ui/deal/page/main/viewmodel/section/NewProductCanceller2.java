/*
 * Lets the multi-source list cancel the new-products goods request sent by a NewProductRequest2.
 * cancel goes straight to that request.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

// 最新上架
class NewProductCanceller2 implements MultiPagedList.SourceCancelable {
    final NewProductRequest2 owner;
    final ApiJsonRequest request;

    NewProductCanceller2(NewProductRequest2 owner, ApiJsonRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
