/*
 * Holds one websocket message with a title, body, message type and a payload of any type T.
 */
package com.ralvarel.pumawallet.models.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericWebSocketEvent<T> {

    @SerializedName("body")
    @Expose
    private String body;
    /**
     * Because of erasure, Gson needs the full type, for example through a TypeToken, to build T.
     * Parsed from the raw class, an object payload comes back as a generic map instead of the
     * intended type.
     */
    @SerializedName("data")
    @Expose
    T data;
    @SerializedName("messageType")
    @Expose
    private String messageType;
    @SerializedName("title")
    @Expose
    private String title;

    public String getBody() {
        return body;
    }

    public T getData() {
        return data;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
