/*
 * Request body that sends a user ID, a pmaAddress, and an xPub value plus an address for each of
 * eight suffixes (BTC, ETH, LTC, BCH, DASH, XRP, XLM, BNB), all as Strings for Gson to serialize.
 * The constructor takes all eighteen values by position and stores them unchanged, and the
 * accessors only read or replace single fields. Under Gson's default settings a field left null is
 * omitted from the JSON, so the server sees a missing key rather than a null.
 */
package com.ralvarel.pumawallet.models.api.requests.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletAddressAssociationCheckDto {
    /**
     * These fields are private, so unlike the other account DTOs this one can only be changed
     * through the constructor or the setters.
     */
    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("pmaAddress")
    @Expose
    private String pmaAddress;
    /**
     * The xPub group has one field per suffix, and each JSON key matches its field name exactly.
     */
    @SerializedName("xPubBTC")
    @Expose
    private String xPubBTC;
    @SerializedName("xPubETH")
    @Expose
    private String xPubETH;
    @SerializedName("xPubLTC")
    @Expose
    private String xPubLTC;
    @SerializedName("xPubBCH")
    @Expose
    private String xPubBCH;
    @SerializedName("xPubDASH")
    @Expose
    private String xPubDASH;
    @SerializedName("xPubXRP")
    @Expose
    private String xPubXRP;
    @SerializedName("xPubXLM")
    @Expose
    private String xPubXLM;
    @SerializedName("xPubBNB")
    @Expose
    private String xPubBNB;
    /**
     * The address group uses the same eight suffixes, in the same order as the xPub group.
     */
    @SerializedName("addressBTC")
    @Expose
    private String addressBTC;
    @SerializedName("addressETH")
    @Expose
    private String addressETH;
    @SerializedName("addressLTC")
    @Expose
    private String addressLTC;
    @SerializedName("addressBCH")
    @Expose
    private String addressBCH;
    @SerializedName("addressDASH")
    @Expose
    private String addressDASH;
    @SerializedName("addressXRP")
    @Expose
    private String addressXRP;
    @SerializedName("addressXLM")
    @Expose
    private String addressXLM;
    @SerializedName("addressBNB")
    @Expose
    private String addressBNB;

    /**
     * Eighteen String parameters in a fixed order: userID, pmaAddress, the eight xPub values, then
     * the eight addresses, with each group running BTC, ETH, LTC, BCH, DASH, XRP, XLM, BNB. Every
     * parameter is a String, so a value shifted by one position still compiles but lands under the
     * wrong JSON key; call sites must follow this order exactly.
     */
    public WalletAddressAssociationCheckDto(String userID, String pmaAddress, String xPubBTC, String xPubETH, String xPubLTC, String xPubBCH, String xPubDASH, String xPubXRP, String xPubXLM, String xPubBNB, String addressBTC, String addressETH, String addressLTC, String addressBCH, String addressDASH, String addressXRP, String addressXLM, String addressBNB) {
        this.userID = userID;
        this.pmaAddress = pmaAddress;
        this.xPubBTC = xPubBTC;
        this.xPubETH = xPubETH;
        this.xPubLTC = xPubLTC;
        this.xPubBCH = xPubBCH;
        this.xPubDASH = xPubDASH;
        this.xPubXRP = xPubXRP;
        this.xPubXLM = xPubXLM;
        this.xPubBNB = xPubBNB;
        this.addressBTC = addressBTC;
        this.addressETH = addressETH;
        this.addressLTC = addressLTC;
        this.addressBCH = addressBCH;
        this.addressDASH = addressDASH;
        this.addressXRP = addressXRP;
        this.addressXLM = addressXLM;
        this.addressBNB = addressBNB;
    }

    /**
     * The getters are listed alphabetically, not in field order, and they return the stored values
     * without conversion.
     */
    public String getAddressBCH() {
        return addressBCH;
    }

    public String getAddressBNB() {
        return addressBNB;
    }

    public String getAddressBTC() {
        return addressBTC;
    }

    public String getAddressDASH() {
        return addressDASH;
    }

    public String getAddressETH() {
        return addressETH;
    }

    public String getAddressLTC() {
        return addressLTC;
    }

    public String getAddressXLM() {
        return addressXLM;
    }

    public String getAddressXRP() {
        return addressXRP;
    }

    public String getPmaAddress() {
        return pmaAddress;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * The lower-case x after get follows the field name xPubBCH. Gson works from the fields, not
     * these method names, so the JSON keys stay as annotated.
     */
    public String getxPubBCH() {
        return xPubBCH;
    }

    public String getxPubBNB() {
        return xPubBNB;
    }

    public String getxPubBTC() {
        return xPubBTC;
    }

    public String getxPubDASH() {
        return xPubDASH;
    }

    public String getxPubETH() {
        return xPubETH;
    }

    public String getxPubLTC() {
        return xPubLTC;
    }

    public String getxPubXLM() {
        return xPubXLM;
    }

    public String getxPubXRP() {
        return xPubXRP;
    }

    /**
     * Each setter replaces one field, so an instance built with nulls can be filled in before
     * serialization.
     */
    public void setAddressBCH(String addressBCH) {
        this.addressBCH = addressBCH;
    }

    public void setAddressBNB(String addressBNB) {
        this.addressBNB = addressBNB;
    }

    public void setAddressBTC(String addressBTC) {
        this.addressBTC = addressBTC;
    }

    public void setAddressDASH(String addressDASH) {
        this.addressDASH = addressDASH;
    }

    public void setAddressETH(String addressETH) {
        this.addressETH = addressETH;
    }

    public void setAddressLTC(String addressLTC) {
        this.addressLTC = addressLTC;
    }

    public void setAddressXLM(String addressXLM) {
        this.addressXLM = addressXLM;
    }

    public void setAddressXRP(String addressXRP) {
        this.addressXRP = addressXRP;
    }

    public void setPmaAddress(String pmaAddress) {
        this.pmaAddress = pmaAddress;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setxPubBCH(String xPubBCH) {
        this.xPubBCH = xPubBCH;
    }

    public void setxPubBNB(String xPubBNB) {
        this.xPubBNB = xPubBNB;
    }

    public void setxPubBTC(String xPubBTC) {
        this.xPubBTC = xPubBTC;
    }

    public void setxPubDASH(String xPubDASH) {
        this.xPubDASH = xPubDASH;
    }

    public void setxPubETH(String xPubETH) {
        this.xPubETH = xPubETH;
    }

    public void setxPubLTC(String xPubLTC) {
        this.xPubLTC = xPubLTC;
    }

    public void setxPubXLM(String xPubXLM) {
        this.xPubXLM = xPubXLM;
    }

    public void setxPubXRP(String xPubXRP) {
        this.xPubXRP = xPubXRP;
    }
}
