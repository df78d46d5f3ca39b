/*
 * Parsed description of a contract: its ID, numeric type, title, description, trial period, a list
 * of extra strings and the merchant under "merchant". ContractInformation nests it under
 * "contractDetails".
 */
package com.ralvarel.pumawallet.models.contracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContractDetails {
    @SerializedName("contractID")
    @Expose
    private String contractID;

    /**
     * Boxed, so a missing "type" key leaves null instead of 0; callers that unbox it must check
     * for null first.
     */
    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Kept as a string here, while PaymentDetails parses its own "trialPeriod" as an Integer.
     */
    @SerializedName("trialPeriod")
    @Expose
    private String trialPeriod;

    /**
     * The explicit null matches the default; when the key is missing, the getter returns null, not
     * an empty list.
     */
    @SerializedName("additionalData")
    @Expose
    private List<String> additionalData = null;

    /**
     * The JSON key is "merchant", not the field name, so renaming the field leaves parsing
     * unchanged.
     */
    @SerializedName("merchant")
    @Expose
    private MerchantDetails merchantDetails;

    public List<String> getAdditionalData() {
        return additionalData;
    }

    public String getContractID() {
        return contractID;
    }

    public String getDescription() {
        return description;
    }

    public MerchantDetails getMerchantDetails() {
        return merchantDetails;
    }

    public String getTitle() {
        return title;
    }

    public String getTrialPeriod() {
        return trialPeriod;
    }

    public Integer getType() {
        return type;
    }

    public void setAdditionalData(List<String> additionalData) {
        this.additionalData = additionalData;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMerchantDetails(MerchantDetails merchantDetails) {
        this.merchantDetails = merchantDetails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrialPeriod(String trialPeriod) {
        this.trialPeriod = trialPeriod;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
