/*
 * Gson-mapped shipment payload: an untyped "model" value plus an integer "dtp" data type.
 */
package app.model.shipment;

import com.google.gson.annotations.SerializedName;

public class ShipmentBase {

    @SerializedName("model")
    public Object model;

    @SerializedName("dtp")
    public int dataType;

}
