/*
 * Gson maps one mode from the short JSON keys "md", "mn", "des" and "mi". getId, getTitle and
 * getSubtitle only forward to the code, name and description getters.
 */
package app.model.info;

import com.google.gson.annotations.SerializedName;

public class ModeInfo {

    @SerializedName("md")
    private String modeCode;
    @SerializedName("mn")
    private String modeName;
    @SerializedName("des")
    private String description;
    /**
     * 快递方式的Id
     *
     */
    @SerializedName("mi")
    private String modeId="";

    public String getDescription() {
        return description;
    }

    public String getModeCode() {
        return modeCode;
    }

    public String getModeId() {
        // Gives "" rather than null when the JSON has no "mi" key, because the field initializer
        // runs when the object is constructed.
        return modeId;
    }

    public String getModeName() {
        return modeName;
    }

    /** The merchant id ("md"), same as getModeCode. */
    public String getId() {
        return getModeCode();
    }

    /** The merchant name, same as getModeName. */
    public String getTitle() {
        return getModeName();
    }

    /** Same as getDescription. */
    public String getSubtitle() {
        return getDescription();
    }
}
