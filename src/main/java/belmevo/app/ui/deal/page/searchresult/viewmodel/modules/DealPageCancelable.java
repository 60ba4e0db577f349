/*
 * Lets the paged list cancel the promotion page request that PromotionLoaderFactory.load enqueued;
 * cancel() forwards to that request.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import app.paging.SinglePagedList;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

/**
 * desc : 优惠价页面的取消请求接口:
 */
class DealPageCancelable implements SinglePagedList.Cancelable {
    final ApiJsonRequest apiRequest;
    final DealPromotionModule.PromotionLoaderFactory loaderFactory;

    DealPageCancelable(DealPromotionModule.PromotionLoaderFactory loaderFactory, ApiJsonRequest apiRequest) {
        this.loaderFactory = loaderFactory;
        this.apiRequest = apiRequest;
    }

    @Override
    public void cancel() {
        apiRequest.cancel();
    }
}
