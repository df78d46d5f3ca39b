/*
 * Holds a Stellar transaction reply: its hash, its ledger and three XDR strings for the envelope,
 * the result and the result metadata. The XDR values stay encoded, and nothing here decodes them.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StellarTransactionsResponse implements Serializable {
    @SerializedName("hash")
    @Expose
    private String hash;

    /**
     * Stored as text even when the JSON gives a number, so callers must parse it before comparing
     * ledgers numerically.
     */
    @SerializedName("ledger")
    @Expose
    private String ledger;

    /**
     * These snake_case keys reach the camelCase fields only through these annotations.
     */
    @SerializedName("envelope_xdr")
    @Expose
    private String envelopeXdr;

    @SerializedName("result_xdr")
    @Expose
    private String resultXdr;

    @SerializedName("result_meta_xdr")
    @Expose
    private String resultMetaXdr;

    public String getEnvelopeXdr() {
        return envelopeXdr;
    }

    public String getHash() {
        return hash;
    }

    public String getLedger() {
        return ledger;
    }

    public String getResultMetaXdr() {
        return resultMetaXdr;
    }

    public String getResultXdr() {
        return resultXdr;
    }

    public void setEnvelopeXdr(String envelopeXdr) {
        this.envelopeXdr = envelopeXdr;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setLedger(String ledger) {
        this.ledger = ledger;
    }

    public void setResultMetaXdr(String resultMetaXdr) {
        this.resultMetaXdr = resultMetaXdr;
    }

    public void setResultXdr(String resultXdr) {
        this.resultXdr = resultXdr;
    }
}
