package com.ralvarel.pumawallet.models.contracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Contract values read from a scanned payment QR code; every value is kept as the text the QR
 * carries (typeID too, which the caller parses).
 */
public class ScannedContract {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Kept exactly as the QR text with no numeric check here, so parsing and validating the amount
     * fall to the caller.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("typeID")
    @Expose
    private String typeID;

    @SerializedName("pullPaymentModelID")
    @Expose
    private String pullPaymentModelID;

    /**
     * Null whenever the QR omits this key, as with every field here; Gson assigns no default.
     */
    @SerializedName("uniqueReferenceID")
    @Expose
    private String uniqueReferenceID;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getPullPaymentModelID() {
        return pullPaymentModelID;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeID() {
        return typeID;
    }

    public String getUniqueReferenceID() {
        return uniqueReferenceID;
    }
}
