package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server wrapper shared by the wallet API replies; the payload sits in data and its type is
 * fixed by the type argument (subclasses fix it for endpoints that need a plain class).
 */
public class GenericHttpResponse<T> {
    @SerializedName("data")
    @Expose
    private T data;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A primitive, so a reply without the key reads as not successful.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Null when the reply has no data key, even if success is true. The screens here check it for
     * null before use.
     */
    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }
}
