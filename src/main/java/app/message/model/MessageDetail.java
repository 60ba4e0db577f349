/*
 * Gson-mapped holder for one message's id and content, each read through its own getter.
 */
package app.message.model;

import com.google.gson.annotations.SerializedName;

public class MessageDetail {
    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    @SerializedName("content")
    private String content;

    @SerializedName("id")
    private String id;
}
