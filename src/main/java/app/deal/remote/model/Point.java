/*
 * Holds one point value, read by Gson from the pt key as a string.
 */
package app.deal.remote.model;

import com.google.gson.annotations.SerializedName;

public class Point {

    @SerializedName("pt")
    private String point;

    public String getPoint() {
        return point;
    }
}
