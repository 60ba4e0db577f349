package app.api.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.shipment.ShipmentDetail;

/**
 * Gives Gson the full List<ShipmentDetail> type, not a raw List.
 */
class BannerListType extends TypeToken<List<ShipmentDetail>> {

    final RequestFactory requestFactory;

    BannerListType(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
