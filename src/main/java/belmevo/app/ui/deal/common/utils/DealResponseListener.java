/*
 * Receives the server's deals area and applies it to the tracker. Failed results and empty data
 * are ignored.
 */
package belmevo.app.ui.deal.common.utils;

import app.deal.text.CodeLookup;

import belmevo.app.backend.common.model.DeliveryArea;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class DealResponseListener implements ApiJsonRequest.ResponseListener<DeliveryArea> {
    final DealActivityTracker tracker;

    DealResponseListener(DealActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onResponse(ApiResponse<DeliveryArea> response) {
        if (response.getCode() == 0) {
            DeliveryArea data = response.getData();
            if (data == null) return;
            // The area code goes through CodeLookup.codeOrDefault and must come out as decimal
            // text for setIndexFromString.
            String code = CodeLookup.codeOrDefault(data.getCode());
            tracker.setIndexFromString(code);
            // Only resumed owners are in the set. Paused ones refresh on resume through their own
            // snapshot check.
            for (DealActivityTracker.Refreshable refreshable : tracker.listeners)
                refreshable.refresh();
        }
    }
}
