/*
 * Keeps the hot products request created by HotProductsSource.load so that the single-page list
 * can cancel it. cancel passes straight to that request.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import app.paging.SinglePagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class HotProductsCanceller implements SinglePagedList.Cancelable {
    final HotProductsSection.HotProductsSource owner;
    final ApiJsonRequest request;

    HotProductsCanceller(HotProductsSection.HotProductsSource owner, ApiJsonRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
