/*
 * Lets the multi-source list cancel the recommend-products request sent by a PromoFeedRequest2.
 * cancel goes straight to that request.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class PromoFeedCanceller2 implements MultiPagedList.SourceCancelable {
    final PromoFeedRequest2 owner;
    final ApiJsonRequest request;

    PromoFeedCanceller2(PromoFeedRequest2 owner, ApiJsonRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
