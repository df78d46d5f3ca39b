package com.ralvarel.pumawallet.models.payee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payment request fetched from a scanned payee URL: who to pay (to), how much in the smallest unit
 * (value), on which network (networkid) and where to report the transaction hash (callback).
 */
public class PayeeDetailResponse {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("to")
    private String to;
    /**
     * The smallest-unit amount is kept as text so large values survive; parsing it into a double
     * would lose precision.
     */
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("callback")
    private String callback;
    /**
     * Kept as text, so comparing it with an Integer chain id needs a parse first.
     */
    @Expose
    @SerializedName("networkid")
    private String networkid;

    public String getCallback() {
        return callback;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getNetworkid() {
        return networkid;
    }

    public String getTo() {
        return to;
    }

    public String getValue() {
        return value;
    }
}
