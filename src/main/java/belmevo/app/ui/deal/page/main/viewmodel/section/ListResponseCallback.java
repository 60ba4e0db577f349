/*
 * Handles the merchant-list response for a RecommendStoreSection by writing the result into the
 * section's shared fields.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import app.deal.remote.model.detail.MerchantItem;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

import java.util.List;

class ListResponseCallback implements ApiJsonRequest.ResponseListener<List<MerchantItem>> {
        final RecommendStoreSection section;

        ListResponseCallback(RecommendStoreSection section) {
            this.section = section;
        }

        @Override
        public void onResponse(ApiResponse<List<MerchantItem>> response) {
            // The request is cleared before the code is checked, so the section no longer holds it
            // on either outcome.
            section.request = null;
            // Code 0 counts as success; any other code sets the items to null and leaves loaded as
            // it was.
            if (response.getCode() == 0) {
                List<MerchantItem> withLogos = response.getData();
                section.items.set(withLogos);
                section.loaded = true;
            } else {
                section.items.set((List<MerchantItem>) null);
            }
        }
    }
