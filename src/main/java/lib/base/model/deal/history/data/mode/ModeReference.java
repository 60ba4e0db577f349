package lib.base.model.deal.history.data.mode;

import com.google.gson.annotations.SerializedName;

/**
 * A visited deal link in the deals access history (dtp 3). The keys are those of the deal link
 * models: the link's id and name and the merchant that offers it.
 */
public class ModeReference {
    @SerializedName("l_id")
    private String id;

    @SerializedName("l_n")
    private String title;

    @SerializedName("m_n")
    private String subtitle;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
