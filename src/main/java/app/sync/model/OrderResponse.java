/*
 * Gson wrapper holding the object under the "order" key.
 */
package app.sync.model;

import com.google.gson.annotations.SerializedName;

public class OrderResponse {
    @SerializedName("order")
    private OrderInfo order;

    public OrderInfo getOrder() {
        return order;
    }
}
