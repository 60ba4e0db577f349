/*
 * Gson-mapped scope entry: its name and a requiredSelect flag.
 */
package app.oauth.model;

import com.google.gson.annotations.SerializedName;

public class ScopeItem {

    @SerializedName("name")
    public String name;

    @SerializedName("requiredSelect")
    public boolean requiredSelect;

}
