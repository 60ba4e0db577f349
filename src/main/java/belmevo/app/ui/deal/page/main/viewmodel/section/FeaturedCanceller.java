/*
 * Lets the multi-source list stop the recommend-products request started by a PromoFeedRequest1.
 * cancel acts only on that request.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class FeaturedCanceller implements MultiPagedList.SourceCancelable {
    final PromoFeedRequest1 owner;
    final ApiJsonRequest request;

    FeaturedCanceller(PromoFeedRequest1 owner, ApiJsonRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
