/*
 * Collects one string per network for BTC, LTC, DASH, BCH, XRP and XLM, with a main and a test
 * entry for each except DASH, which has only dash_main. Setters fill it field by field. Gson
 * writes each non-null field under its snake_case key and by default leaves null ones out, so only
 * the networks that were set appear in the JSON.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID declared, so the JVM computes one from the class shape;
 * adding or removing a field changes it and stops older serialized instances from being read.
 */
public class RegisterXpubInput implements Serializable {

    @SerializedName("btc_main")
    @Expose
    private String btcMain;
    @SerializedName("btc_test")
    @Expose
    private String btcTest;
    @SerializedName("ltc_main")
    @Expose
    private String ltcMain;
    @SerializedName("ltc_test")
    @Expose
    private String ltcTest;
    /**
     * The only DASH entry; with no dash_test key, test-network DASH has no slot here.
     */
    @SerializedName("dash_main")
    @Expose
    private String dashMain;

    @SerializedName("bch_main")
    @Expose
    private String bchMain;
    @SerializedName("bch_test")
    @Expose
    private String bchTest;

    @SerializedName("xrp_main")
    @Expose
    private String xrpMain;
    @SerializedName("xrp_test")
    @Expose
    private String xrpTest;

    @SerializedName("xlm_main")
    @Expose
    private String xlmMain;
    @SerializedName("xlm_test")
    @Expose
    private String xlmTest;

    /**
     * Accessors are grouped alphabetically, not in field order; their order has no effect on the
     * JSON.
     */
    public String getBchMain() {
        return bchMain;
    }

    public String getBtcMain() {
        return btcMain;
    }

    public String getBchTest() {
        return bchTest;
    }

    public String getBtcTest() {
        return btcTest;
    }

    public String getDashMain() {
        return dashMain;
    }

    public String getLtcMain() {
        return ltcMain;
    }

    public String getLtcTest() {
        return ltcTest;
    }

    public String getXlmMain() {
        return xlmMain;
    }

    public String getXlmTest() {
        return xlmTest;
    }

    public String getXrpMain() {
        return xrpMain;
    }

    public String getXrpTest() {
        return xrpTest;
    }

    public void setBchMain(String bchMain) {
        this.bchMain = bchMain;
    }

    public void setBtcMain(String btcMain) {
        this.btcMain = btcMain;
    }

    public void setBchTest(String bchTest) {
        this.bchTest = bchTest;
    }

    public void setBtcTest(String btcTest) {
        this.btcTest = btcTest;
    }

    public void setDashMain(String dashMain) {
        this.dashMain = dashMain;
    }

    public void setLtcMain(String ltcMain) {
        this.ltcMain = ltcMain;
    }

    public void setLtcTest(String ltcTest) {
        this.ltcTest = ltcTest;
    }

    public void setXlmMain(String xlmMain) {
        this.xlmMain = xlmMain;
    }

    public void setXlmTest(String xlmTest) {
        this.xlmTest = xlmTest;
    }

    public void setXrpMain(String xrpMain) {
        this.xrpMain = xrpMain;
    }

    public void setXrpTest(String xrpTest) {
        this.xrpTest = xrpTest;
    }
}
