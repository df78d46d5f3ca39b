/*
 * Per-wallet notification switches for receiving funds, sending funds, insufficient funds,
 * contract updates and refund requests, plus a language string. valid reports whether the language
 * is set.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushNotificationSetting {
    /**
     * Boxed Booleans, so each switch can be null as well as true or false. Unboxing a null switch
     * in caller code throws NullPointerException.
     */
    @SerializedName("receiveFunds")
    @Expose
    private Boolean receiveFunds;

    @SerializedName("sendFunds")
    @Expose
    private Boolean sendFunds;

    @SerializedName("insufficientFunds")
    @Expose
    private Boolean insufficientFunds;

    @SerializedName("pullContractUpdate")
    @Expose
    private Boolean pullContractUpdate;

    @SerializedName("refundRequest")
    @Expose
    private Boolean refundRequest;

    @SerializedName("language")
    @Expose
    private String language;

    public Boolean getInsufficientFunds() {
        return insufficientFunds;
    }

    public String getLanguage() {
        return language;
    }

    public Boolean getPullContractUpdate() {
        return pullContractUpdate;
    }

    public Boolean getReceiveFunds() {
        return receiveFunds;
    }

    public Boolean getRefundRequest() {
        return refundRequest;
    }

    public Boolean getSendFunds() {
        return sendFunds;
    }

    public void setInsufficientFunds(Boolean insufficientFunds) {
        this.insufficientFunds = insufficientFunds;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPullContractUpdate(Boolean pullContractUpdate) {
        this.pullContractUpdate = pullContractUpdate;
    }

    public void setReceiveFunds(Boolean receiveFunds) {
        this.receiveFunds = receiveFunds;
    }

    public void setRefundRequest(Boolean refundRequest) {
        this.refundRequest = refundRequest;
    }

    public void setSendFunds(Boolean sendFunds) {
        this.sendFunds = sendFunds;
    }

    /**
     * Checks only language. With language "en" and every switch null it returns true; with every
     * switch true but language null it returns false. The result is boxed but never null.
     */
    public Boolean valid() {
        if (language == null) return false;
        return true;
    }
}
