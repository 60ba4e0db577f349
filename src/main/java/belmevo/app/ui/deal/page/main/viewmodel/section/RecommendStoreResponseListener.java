/*
 * Handles the response of the recommended-store request by writing into the request, items and
 * loaded fields of RecommendStoreSection.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import java.util.List;

import app.deal.remote.model.detail.MerchantItem;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class RecommendStoreResponseListener implements ApiJsonRequest.ResponseListener<List<MerchantItem>> {
    /**
     * The section whose package-level fields onResponse writes; set once in the constructor.
     */
    final RecommendStoreSection section;

    RecommendStoreResponseListener(RecommendStoreSection section) {
        this.section = section;
    }

    @Override
    public void onResponse(ApiResponse<List<MerchantItem>> response) {
        // The request has finished either way, so the reference is dropped first.
        section.request = null;
        // Only a zero code marks the section loaded. Any other code clears the stores and leaves
        // loaded unset, so the next loadRecommend retries.
        if (response.getCode() == 0) {
            // A zero code with null data still sets loaded, leaving items null.
            section.items.set(response.getData());
            section.loaded = true;
        } else {
            section.items.set(null);
        }
    }
}
