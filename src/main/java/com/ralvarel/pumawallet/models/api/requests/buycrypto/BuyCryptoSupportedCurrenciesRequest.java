/*
 * Request body that Gson turns into JSON for a buy-crypto supported-currencies call. It carries a
 * user ID, one string for each coin key (ETH, BTC, BCH, XRP, XLM, LTC, DASH, BNB), a location and
 * a fiat currency. The caller fills the fields through the constructor or the setters and then
 * hands the object to Gson. Each @SerializedName annotation, not the Java field name, fixes the
 * JSON key.
 */
package com.ralvarel.pumawallet.models.api.requests.buycrypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyCryptoSupportedCurrenciesRequest {

    // Variables.
    @Expose
    @SerializedName("userID")
    public String userID;

    /**
     * Each coin field goes out under its upper-case key. Renaming the Java field leaves that key
     * unchanged, but editing the annotation changes what the server receives.
     */
    @Expose
    @SerializedName("ETH")
    public String eth;

    @Expose
    @SerializedName("BTC")
    public String btc;

    @Expose
    @SerializedName("BCH")
    public String bch;

    @Expose
    @SerializedName("XRP")
    public String xrp;

    @Expose
    @SerializedName("XLM")
    public String xlm;

    @Expose
    @SerializedName("LTC")
    public String ltc;

    @Expose
    @SerializedName("DASH")
    public String dash;

    @Expose
    @SerializedName("BNB")
    public String bnb;

    @Expose
    @SerializedName("location")
    public String location;

    /**
     * With Gson's default settings a null field is left out of the JSON rather than written as
     * null.
     */
    @Expose
    @SerializedName("fiatCurrency")
    public String fiatCurrency;

    // Methods.
    public BuyCryptoSupportedCurrenciesRequest(String userID, String eth, String btc, String bch, String xrp, String xlm, String ltc, String dash, String bnb, String location, String fiatCurrency) {
        // All eleven parameters are Strings, so their order is the only guard: the second argument
        // lands in "ETH" and the ninth in "BNB". A swapped pair still compiles and silently sends
        // values under the wrong keys.
        this.userID = userID;
        this.eth = eth;
        this.btc = btc;
        this.bch = bch;
        this.xrp = xrp;
        this.xlm = xlm;
        this.ltc = ltc;
        this.dash = dash;
        this.bnb = bnb;
        this.location = location;
        this.fiatCurrency = fiatCurrency;
    }

    public String getBch() {
        return bch;
    }

    public String getBnb() {
        return bnb;
    }

    public String getBtc() {
        return btc;
    }

    public String getDash() {
        return dash;
    }

    public String getEth() {
        return eth;
    }

    public String getFiatCurrency() {
        return fiatCurrency;
    }

    public String getLocation() {
        return location;
    }

    public String getLtc() {
        return ltc;
    }

    public String getUserID() {
        return userID;
    }

    public String getXlm() {
        return xlm;
    }

    public String getXrp() {
        return xrp;
    }

    public void setBch(String bch) {
        this.bch = bch;
    }

    public void setBnb(String bnb) {
        this.bnb = bnb;
    }

    public void setBtc(String btc) {
        this.btc = btc;
    }

    public void setDash(String dash) {
        this.dash = dash;
    }

    public void setEth(String eth) {
        this.eth = eth;
    }

    public void setFiatCurrency(String fiatCurrency) {
        this.fiatCurrency = fiatCurrency;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLtc(String ltc) {
        this.ltc = ltc;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setXlm(String xlm) {
        this.xlm = xlm;
    }

    public void setXrp(String xrp) {
        this.xrp = xrp;
    }
}
