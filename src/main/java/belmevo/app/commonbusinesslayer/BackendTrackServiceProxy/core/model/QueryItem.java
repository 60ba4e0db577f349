/*
 * An immutable lookup entry whose constructor stores the three strings as given. Gson writes the
 * fields under their Java names, so renaming a field changes the request body. getTrackingNumber
 * and getTrackNo return the same field.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model;

/**
 * One number of a lookup request, with the carrier the user picked for it. Gson writes it into the
 * request body, so the field names are the JSON keys. The carrier id and type are decimal strings;
 * "0" lets the backend detect the carrier.
 */
public class QueryItem {
    private final String trackNo;
    private final String carrierId;
    private final String carrierType;

    /**
     * Nothing is checked or normalised here. A null field is left out of the body, because default
     * Gson skips nulls.
     */
    public QueryItem(String trackNo, String carrierId, String carrierType) {
        this.trackNo = trackNo;
        this.carrierId = carrierId;
        this.carrierType = carrierType;
    }

    public String getTrackNo() {
        return trackNo;
    }

    /**
     * The number again, under the name the result matching uses.
     */
    public String getTrackingNumber() {
        return trackNo;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getCarrierType() {
        return carrierType;
    }
}
