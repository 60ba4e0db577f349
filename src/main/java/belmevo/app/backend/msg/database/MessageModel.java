/*
 * Plain data holder for one message row, filled by MessageDaoImpl from cursor columns and read by
 * the insert and update adapters when binding. The SerializedName annotations let Gson map the
 * JSON keys id, title, content, createTime, state and showing onto these fields.
 */
package belmevo.app.backend.msg.database;

import com.google.gson.annotations.SerializedName;

public class MessageModel {

    /**
     * Stored in the id column, which the Message table requires to be non-null and unique.
     */
    @SerializedName("id")
    private String messageId;

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("createTime")
    private String createTime;

    /**
     * Defaults to 0 until set; markReadBefore sets it to 1 in the table.
     */
    @SerializedName("state")
    private int state;

    /**
     * Defaults to 0 until set; getAll lists only rows where it is 1.
     */
    @SerializedName("showing")
    private int showing;

    public MessageModel(String messageId) {
        this.setId(messageId);
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return messageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String messageId) {
        this.messageId = messageId;
    }

    public int getShowing() {
        return showing;
    }

    public void setShowing(int showing) {
        this.showing = showing;
    }

    public void setState(int state) {
        this.state = state;
    }
}
