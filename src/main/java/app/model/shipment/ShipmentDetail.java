/*
 * Adds to the base payload a product id ("pid"), an integer courier code ("ccd") and a private
 * account code ("acd"), all filled by Gson.
 */
package app.model.shipment;

import com.google.gson.annotations.SerializedName;

public class ShipmentDetail extends ShipmentBase {

    @SerializedName("pid")
    public String productId;

    @SerializedName("ccd")
    public int courierCode;
    @SerializedName("acd")
    private String accountCode;

    public String getAccountCode() {
        return accountCode;
    }

    public int getCourierCode() {
        return courierCode;
    }
}
