/*
 * Holds one wallet's details as read from or written to JSON: an id, a pmaAddress, a general xPub,
 * one xPub string per coin from BTC to XLM, and a treasury flag. Every value passes straight
 * through the constructor, getters and setters without checks.
 */
package com.ralvarel.pumawallet.models.api.responses.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletDetailsDto {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("pmaAddress")
    @Expose
    private String pmaAddress;

    /**
     * Separate from the per-coin xPub fields that follow; nothing here derives one from another,
     * so each must be set on its own.
     */
    @SerializedName("xPub")
    @Expose
    private String xPub;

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

    /**
     * A primitive boolean, so a missing key reads as false. Gson maps by field and annotation, not
     * by the isTreasury() and setTreasury() names, so renaming those accessors leaves the JSON key
     * unchanged.
     */
    @SerializedName("isTreasury")
    @Expose
    private boolean isTreasury;

    /**
     * Takes the per-coin keys in the order BTC, ETH, LTC, BCH, DASH, XRP, XLM; all are Strings, so
     * a swapped pair compiles silently.
     */
    public WalletDetailsDto(String id, String pmaAddress, String xPub, String xPubBTC, String xPubETH,
                            String xPubLTC, String xPubBCH, String xPubDASH, String xPubXRP, String xPubXLM,
                            boolean isTreasury) {
        this.id = id;
        this.pmaAddress = pmaAddress;
        this.xPub = xPub;
        this.xPubBTC = xPubBTC;
        this.xPubETH = xPubETH;
        this.xPubLTC = xPubLTC;
        this.xPubBCH = xPubBCH;
        this.xPubDASH = xPubDASH;
        this.xPubXRP = xPubXRP;
        this.xPubXLM = xPubXLM;
        this.isTreasury = isTreasury;
    }

    public String getId() {
        return id;
    }

    public String getPmaAddress() {
        return pmaAddress;
    }

    public String getxPub() {
        return xPub;
    }

    public String getxPubBTC() {
        return xPubBTC;
    }

    public String getxPubETH() {
        return xPubETH;
    }

    public String getxPubLTC() {
        return xPubLTC;
    }

    public String getxPubBCH() {
        return xPubBCH;
    }

    public String getxPubDASH() {
        return xPubDASH;
    }

    public String getxPubXRP() {
        return xPubXRP;
    }

    public String getxPubXLM() {
        return xPubXLM;
    }

    public boolean isTreasury() {
        return isTreasury;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPmaAddress(String pmaAddress) {
        this.pmaAddress = pmaAddress;
    }

    public void setxPub(String xPub) {
        this.xPub = xPub;
    }

    public void setxPubBTC(String xPubBTC) {
        this.xPubBTC = xPubBTC;
    }

    public void setxPubETH(String xPubETH) {
        this.xPubETH = xPubETH;
    }

    public void setxPubLTC(String xPubLTC) {
        this.xPubLTC = xPubLTC;
    }

    public void setxPubBCH(String xPubBCH) {
        this.xPubBCH = xPubBCH;
    }

    public void setxPubDASH(String xPubDASH) {
        this.xPubDASH = xPubDASH;
    }

    public void setxPubXRP(String xPubXRP) {
        this.xPubXRP = xPubXRP;
    }

    public void setxPubXLM(String xPubXLM) {
        this.xPubXLM = xPubXLM;
    }

    public void setTreasury(boolean treasury) {
        isTreasury = treasury;
    }
}
