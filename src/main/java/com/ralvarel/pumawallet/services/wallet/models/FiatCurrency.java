/*
 * Holds one fiat currency's symbol, display name and ISO code, and lets it pass between Android
 * components as a Parcel. Equality and hashing look only at the ISO code, so two instances with
 * different symbols or names but the same code count as the same currency. The Parcel constructor
 * reads the three strings in the same order that writeToParcel writes them: symbol, display name,
 * then ISO code. CREATOR is the hook the Android framework calls to rebuild instances from a
 * Parcel.
 */
package com.ralvarel.pumawallet.services.wallet.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FiatCurrency implements Parcelable {

    private String displayName;
    private String isoCode;
    private String symbol;

    /*******************************************************************************************************************
     * CONSTRUCTORS
     *******************************************************************************************************************/
    protected FiatCurrency(Parcel in) {
        // The read order must match writeToParcel exactly; if the two are reordered differently,
        // the strings land in the wrong fields without any error.
        this.symbol = in.readString();
        this.displayName = in.readString();
        this.isoCode = in.readString();
    }

    public FiatCurrency(String symbol, String displayName, String isoCode) {
        this.symbol = symbol;
        this.displayName = displayName;
        this.isoCode = isoCode;
    }

    /*******************************************************************************************************************
     * METHODS
     *******************************************************************************************************************/
    @Override
    public boolean equals(Object object) {
        // Throws NullPointerException when the other object's isoCode is null. hashCode is
        // derived from the ISO code as well, so equal currencies share a hash bucket.
        if (object instanceof FiatCurrency) {
            FiatCurrency curr = (FiatCurrency) object;
            // Symbol and display name are ignored, so "$"/"US Dollar"/"USD" equals
            // "US$"/"Dollar"/"USD"; when this ISO code is null and the other's is not, the result
            // is false.
            return curr.isoCode.equals(isoCode);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null ISO code hashes to 0, which keeps hashCode usable on instances whose code has not
        // been set.
        return isoCode == null ? 0 : isoCode.hashCode();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(symbol);
        dest.writeString(displayName);
        dest.writeString(isoCode);
    }

    /**************************  GETTERS & SETTERS ********************************/
    public String getDisplayName() {
        return displayName;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Changing the ISO code changes equality and the hash, so an instance already stored in a
     * HashSet or used as a HashMap key can no longer be found under its new code.
     */
    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Parcelable requires this public static field; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<FiatCurrency> CREATOR = new Creator<FiatCurrency>() {
        @Override
        public FiatCurrency createFromParcel(Parcel in) {
            return new FiatCurrency(in);
        }

        @Override
        public FiatCurrency[] newArray(int size) {
            return new FiatCurrency[size];
        }
    };
}
