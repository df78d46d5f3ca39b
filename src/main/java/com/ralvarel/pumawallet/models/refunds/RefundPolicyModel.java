/*
 * Holds one refund policy text under the JSON key refundPolicy. Gson fills the public field
 * directly, and the getter and setter only read or replace it without any check.
 */
package com.ralvarel.pumawallet.models.refunds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A model for the refund policy
 */
public class RefundPolicyModel {
    @SerializedName("refundPolicy")
    @Expose
    public String refundPolicy;

    public RefundPolicyModel(String refundPolicy) {
        this.refundPolicy = refundPolicy;
    }

    public String getRefundPolicy() {
        return refundPolicy;
    }

    public void setRefundPolicy(String refundPolicy) {
        this.refundPolicy = refundPolicy;
    }
}
