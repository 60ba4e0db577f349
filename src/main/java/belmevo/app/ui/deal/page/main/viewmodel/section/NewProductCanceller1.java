/*
 * Lets the multi-source list cancel the new-products goods request sent by a NewProductRequest1.
 * cancel goes straight to that request.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

// 最新上架
class NewProductCanceller1 implements MultiPagedList.SourceCancelable {
    final NewProductRequest1 owner;
    final ApiJsonRequest request;

    NewProductCanceller1(NewProductRequest1 owner, ApiJsonRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
