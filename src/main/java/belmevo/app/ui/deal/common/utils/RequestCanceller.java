/*
 * Cancel handle returned by AbstractDataLoader.load for one page. Its cancel passes straight to
 * the request sent for that page.
 */
package belmevo.app.ui.deal.common.utils;

import app.paging.SinglePagedList;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

class RequestCanceller implements SinglePagedList.Cancelable {
    final AbstractDataLoader loader;
    final ApiJsonRequest request;

    RequestCanceller(AbstractDataLoader loader, ApiJsonRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void cancel() {

        request.cancel();
    }
}
