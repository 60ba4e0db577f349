/*
 * Lets the paged list cancel the ad page request that AdLoaderFactory.load enqueued; cancel()
 * passes straight through to that request.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import app.paging.SinglePagedList;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

class AdPageCancelable implements SinglePagedList.Cancelable {
    final ApiJsonRequest apiRequest;
    final AdModule.AdLoaderFactory loaderFactory;

    AdPageCancelable(AdModule.AdLoaderFactory loaderFactory, ApiJsonRequest apiRequest) {
        this.loaderFactory = loaderFactory;
        this.apiRequest = apiRequest;
    }

    @Override
    public void cancel() {
        apiRequest.cancel();
    }
}
