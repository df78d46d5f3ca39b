/*
 * Parcelable bundle of six strings describing a token pair's limits and rates, so that it can be
 * passed between Android components. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, minAmount first and maxAmount second, and any change to one order
 * must be mirrored in the other.
 */
package com.ralvarel.pumawallet.models.exchange;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeTokenData implements Parcelable {

    private String maxAmount, minAmount, fromSymbol, toSymbol, rate, maxAmtExchangeRate;

    /**
     * The no-argument constructor leaves every field null until the setters run.
     */
    public ExchangeTokenData() {

    }

    protected ExchangeTokenData(Parcel in) {
        minAmount = in.readString();
        maxAmount = in.readString();
        fromSymbol = in.readString();
        toSymbol = in.readString();
        rate = in.readString();
        maxAmtExchangeRate = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and arrays
     * when unparcelling.
     */
    public static final Creator<ExchangeTokenData> CREATOR = new Creator<ExchangeTokenData>() {
        @Override
        public ExchangeTokenData createFromParcel(Parcel in) {
            return new ExchangeTokenData(in);
        }

        @Override
        public ExchangeTokenData[] newArray(int size) {
            return new ExchangeTokenData[size];
        }
    };

    public String getFromSymbol() {
        return fromSymbol;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMaxAmtExchangeRate() {
        return maxAmtExchangeRate;
    }

    public String getMinAmount() {
        return minAmount;
    }

    /**
     * Joins the two symbols with an underscore; an unset symbol appears as the text null, so ABC
     * and null give ABC_null.
     */
    public String getPair() {
        return fromSymbol + "_" + toSymbol;
    }

    public String getRate() {
        return rate;
    }

    public String getToSymbol() {
        return toSymbol;
    }

    public void setFromSymbol(String fromSymbol) {
        this.fromSymbol = fromSymbol;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxAmtExchangeRate(String maxAmtExchangeRate) {
        this.maxAmtExchangeRate = maxAmtExchangeRate;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setToSymbol(String toSymbol) {
        this.toSymbol = toSymbol;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(minAmount);
        dest.writeString(maxAmount);
        dest.writeString(fromSymbol);
        dest.writeString(toSymbol);
        dest.writeString(rate);
        dest.writeString(maxAmtExchangeRate);
    }
}
