/*
 * Pages the visit history for the access-history list. createRequest passes the caller's limit and
 * listeners to requestFactory.requestVisitHistory, which comes from AbstractDataLoader. hasMore
 * treats a page of at least 20 items as possibly followed by more. toList hands the response list
 * through unchanged.
 */
package belmevo.app.ui.deal.page.accesshistory.viewmodel;

import com.android.volley.Response;

import java.util.List;

import app.model.shipment.ShipmentDetail;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.common.utils.AbstractDataLoader;

public class AccessHistoryLoader extends AbstractDataLoader<ShipmentDetail, List<ShipmentDetail>> {

    @Override
    public ApiJsonRequest createRequest(int requestLimit, ApiJsonRequest.ResponseListener<List<ShipmentDetail>> responseListener, Response.ErrorListener errorListener) {
       return requestFactory.requestVisitHistory(requestLimit,responseListener,errorListener);
    }

    // a full page of 20 items means more may follow
    @Override
    public boolean hasMore(List<ShipmentDetail> items) {
        return items.size() >= 20;
    }

    @Override
    public List<ShipmentDetail> toList(List<ShipmentDetail> items) {
        return items;
    }
}
