package lib.base.model.deal.history.data.mode;

import com.google.gson.annotations.SerializedName;

/**
 * A visited product in the deals access history (dtp 2). The keys are those of the deal product
 * models: the product's id and name and the merchant that sells it.
 */
public class ModeSummary {
    @SerializedName("p_id")
    private String id;

    @SerializedName("p_n")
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
