/*
 * Lets the multi-source list cancel the PotentialProduct1 goods request sent by a
 * PotentialProductRequest1. cancel goes straight to that request.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

// 潜力单品
class PotentialProductCanceller1 implements MultiPagedList.SourceCancelable {
    final PotentialProductRequest1 owner;
    final ApiJsonRequest request;

    PotentialProductCanceller1(PotentialProductRequest1 owner, ApiJsonRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
