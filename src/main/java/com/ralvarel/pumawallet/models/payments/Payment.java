/*
 * Represents one payment record decoded by Gson, with details such as hash, addresses, value,
 * token, currency and fiat amount, and lets Android pass it between components as a Parcelable.
 * Six fields typed Object (status, callback, blockNumber, gasPrice, gasUsed, description) take
 * whatever JSON shape Gson produces, but they are not written to the Parcel, so a parcelled copy
 * has them null. The Parcel constructor and writeToParcel must list the thirteen String fields in
 * the same order.
 */
package com.ralvarel.pumawallet.models.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment implements Parcelable {

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("hash")
    private String hash;
    @Expose
    @SerializedName("timeStamp")
    private String timeStamp;
    @Expose
    @SerializedName("from")
    private String from;
    @Expose
    @SerializedName("to")
    private String to;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds (a String, Double, Boolean, list
     * or map), and callers must check the runtime type before using it.
     */
    @Expose
    @SerializedName("status")
    private Object status;
    @Expose
    @SerializedName("callback")
    private Object callback;
    @Expose
    @SerializedName("blockNumber")
    private Object blockNumber;
    @Expose
    @SerializedName("gasPrice")
    private Object gasPrice;
    @Expose
    @SerializedName("gasUsed")
    private Object gasUsed;
    @Expose
    @SerializedName("description")
    private Object description;
    @Expose
    @SerializedName("tokenAddress")
    private String tokenAddress;
    /**
     * Held as an opaque string; nothing in this class decrypts or inspects it.
     */
    @Expose
    @SerializedName("encryptedPaymentDetails")
    private String encryptedPaymentDetails;
    /**
     * Stored as the raw JSON string with no numeric parsing here, so a caller that converts it
     * must handle null or non-numeric text.
     */
    @Expose
    @SerializedName("fiatAmountInCents")
    private String fiatAmountInCents;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("businessName")
    private String businessName;

    /**
     * Restores the thirteen String fields only; the Object fields stay null because writeToParcel
     * never writes them. The read order must match writeToParcel exactly, or values land in the
     * wrong fields.
     */
    protected Payment(Parcel in) {
        type = in.readString();
        hash = in.readString();
        timeStamp = in.readString();
        from = in.readString();
        to = in.readString();
        value = in.readString();
        token = in.readString();
        name = in.readString();
        tokenAddress = in.readString();
        encryptedPaymentDetails = in.readString();
        fiatAmountInCents = in.readString();
        currency = in.readString();
        businessName = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR and uses it to rebuild instances and
     * typed arrays from a Parcel.
     */
    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel in) {
            return new Payment(in);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };

    /**
     * Non-null only on instances decoded from JSON or set directly; a copy rebuilt from a Parcel
     * returns null, and the same holds for the other Object getters.
     */
    public Object getBlockNumber() {
        return blockNumber;
    }

    public String getBusinessName() {
        return businessName;
    }

    public Object getCallback() {
        return callback;
    }

    public String getCurrency() {
        return currency;
    }

    public Object getDescription() {
        return description;
    }

    public String getEncryptedPaymentDetails() {
        return encryptedPaymentDetails;
    }

    public String getFiatAmountInCents() {
        return fiatAmountInCents;
    }

    public String getFrom() {
        return from;
    }

    public Object getGasPrice() {
        return gasPrice;
    }

    public Object getGasUsed() {
        return gasUsed;
    }

    public String getHash() {
        return hash;
    }

    public String getName() {
        return name;
    }

    public Object getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTo() {
        return to;
    }

    public String getToken() {
        return token;
    }

    public String getTokenAddress() {
        return tokenAddress;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setBlockNumber(Object blockNumber) {
        this.blockNumber = blockNumber;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setEncryptedPaymentDetails(String encryptedPaymentDetails) {
        this.encryptedPaymentDetails = encryptedPaymentDetails;
    }

    public void setFiatAmountInCents(String fiatAmountInCents) {
        this.fiatAmountInCents = fiatAmountInCents;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGasPrice(Object gasPrice) {
        this.gasPrice = gasPrice;
    }

    public void setGasUsed(Object gasUsed) {
        this.gasUsed = gasUsed;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenAddress(String tokenAddress) {
        this.tokenAddress = tokenAddress;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Writes the String fields in the exact order the Parcel constructor reads them. writeString
     * accepts null, so fields missing from the JSON come back as null. A new field must go at the
     * same position in both places, and an Object field would first need a parcelable form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(hash);
        dest.writeString(timeStamp);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(value);
        dest.writeString(token);
        dest.writeString(name);
        dest.writeString(tokenAddress);
        dest.writeString(encryptedPaymentDetails);
        dest.writeString(fiatAmountInCents);
        dest.writeString(currency);
        dest.writeString(businessName);
    }
}
