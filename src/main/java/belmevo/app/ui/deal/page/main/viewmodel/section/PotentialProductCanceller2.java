/*
 * Lets the multi-source list cancel the PotentialProduct2 goods request sent by a
 * PotentialProductRequest2. cancel goes straight to that request.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class PotentialProductCanceller2 implements MultiPagedList.SourceCancelable {
    final PotentialProductRequest2 owner;
    final ApiJsonRequest request;

    PotentialProductCanceller2(PotentialProductRequest2 owner, ApiJsonRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
