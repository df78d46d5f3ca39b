/*
 * Payment terms that CreatePullPaymentRequest nests under "dynamicFields": type ID, title,
 * description, amount, currency, frequency, initial payment amount, trial period and number of
 * payments. Either constructor fills the fields, and the setters can change any of them
 * afterwards.
 */
package com.ralvarel.pumawallet.models.contracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicFields {
    @SerializedName("typeID")
    @Expose
    private Integer typeID;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * A Double, so decimal amounts survive; initialPaymentAmount, by contrast, is a string.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * A Long, unlike the Integer frequency in PaymentDetails, so it accepts values past
     * 2147483647.
     */
    @SerializedName("frequency")
    @Expose
    private Long frequency;

    @SerializedName("initialPaymentAmount")
    @Expose
    private String initialPaymentAmount;

    @SerializedName("trialPeriod")
    @Expose
    private String trialPeriod;

    /**
     * Boxed, so it can be null, which Gson omits, instead of being sent as 0.
     */
    @SerializedName("numberOfPayments")
    @Expose
    private Integer numberOfPayments;

    /**
     * Full form whose arguments follow the field order; several share a type, so a swapped title
     * and description, or trialPeriod and initialPaymentAmount, still compile.
     */
    public DynamicFields(Integer typeID, String title, String description, Double amount, String currency, Long frequency, String initialPaymentAmount, String trialPeriod, Integer numberOfPayments) {
        this.typeID = typeID;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.frequency = frequency;
        this.initialPaymentAmount = initialPaymentAmount;
        this.trialPeriod = trialPeriod;
        this.numberOfPayments = numberOfPayments;
    }

    /**
     * Short form that sets only title, description, amount and currency; typeID, frequency,
     * initialPaymentAmount, trialPeriod and numberOfPayments stay null, and Gson by default drops
     * null fields, so JSON built from this object carries just those four keys.
     */
    public DynamicFields(String title, String description, Double amount, String currency){
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public Long getFrequency() {
        return frequency;
    }

    public String getInitialPaymentAmount() {
        return initialPaymentAmount;
    }

    public Integer getNumberOfPayments() {
        return numberOfPayments;
    }

    public String getTitle() {
        return title;
    }

    public String getTrialPeriod() {
        return trialPeriod;
    }

    public Integer getTypeID() {
        return typeID;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFrequency(Long frequency) {
        this.frequency = frequency;
    }

    public void setInitialPaymentAmount(String initialPaymentAmount) {
        this.initialPaymentAmount = initialPaymentAmount;
    }

    public void setNumberOfPayments(Integer numberOfPayments) {
        this.numberOfPayments = numberOfPayments;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrialPeriod(String trialPeriod) {
        this.trialPeriod = trialPeriod;
    }

    public void setTypeID(Integer typeID) {
        this.typeID = typeID;
    }
}
