/*
 * Carries the payload of a KYC status update socket event: the new KycStatus, reason strings
 * grouped under string keys, and a list of optional strings, all filled by Gson from the JSON.
 */
package com.ralvarel.pumawallet.models.socket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.models.kyc.KycStatus;

import java.util.ArrayList;
import java.util.HashMap;

public class KycStatusUpdateSocketEventData {
    /**
     * Each key maps to its own list of reason strings. The field stays null when the JSON has no
     * declinedReasons key, so callers need a null check before iterating.
     */
    @SerializedName("declinedReasons")
    @Expose
    private HashMap<String, ArrayList<String>> declinedReasons;

    @SerializedName("kycStatus")
    @Expose
    private KycStatus kycStatus;

    @SerializedName("optionalData")
    @Expose
    private ArrayList<String> optionalData;

    public KycStatusUpdateSocketEventData() {
    }

    public HashMap<String, ArrayList<String>> getDeclinedReasons() {
        return declinedReasons;
    }

    public KycStatus getKycStatus() {
        return kycStatus;
    }

    public ArrayList<String> getOptionalData() {
        return optionalData;
    }

    public void setDeclinedReasons(HashMap<String, ArrayList<String>> declinedReasons) {
        this.declinedReasons = declinedReasons;
    }

    public void setKycStatus(KycStatus kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setOptionalData(ArrayList<String> optionalData) {
        this.optionalData = optionalData;
    }
}
