/*
 * Gson-mapped entry for one message in a list: its id, its title, its creation time kept as raw
 * text and an integer state, each exposed through a getter.
 */
package app.message.model;

import com.google.gson.annotations.SerializedName;

public class MessageSummary {
    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("id")
    private String id;
    @SerializedName("state")
    private int state;

    public String getTitle() {
        return title;
    }

    @SerializedName("title")
    private String title;
}
