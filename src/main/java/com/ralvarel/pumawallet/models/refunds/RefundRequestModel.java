package com.ralvarel.pumawallet.models.refunds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body asking for a refund of the payment with the given transaction hash; the keys match
 * the ones the refund records come back with.
 */
public class RefundRequestModel {
    @SerializedName("hash")
    @Expose
    private final String hash;
    @SerializedName("email")
    @Expose
    private final String email;
    @SerializedName("userName")
    @Expose
    private final String userName;
    @SerializedName("fullName")
    @Expose
    private final String fullName;
    @SerializedName("reason")
    @Expose
    private final String reason;

    /**
     * The fields are final with no getters, so the object exists only to be serialized as a
     * request body, each argument under the key above it.
     */
    public RefundRequestModel(String hash, String email, String userName, String fullName, String reason) {
        this.hash = hash;
        this.email = email;
        this.userName = userName;
        this.fullName = fullName;
        this.reason = reason;
    }
}
