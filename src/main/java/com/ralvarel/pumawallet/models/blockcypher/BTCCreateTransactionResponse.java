/*
 * Reply to a create-transaction call, holding the built transaction, any errors, and three string
 * lists named tosign, signatures and pubkeys; each field stays null when its key is missing.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BTCCreateTransactionResponse {

    @SerializedName("tx")
    @Expose
    private BTCTransaction tx;
    /**
     * An absent key gives null here, so callers deciding whether the call failed must treat null
     * and an empty list alike.
     */
    @SerializedName("errors")
    @Expose
    private List<BTCCreateTransactionError> errors = null;
    @SerializedName("tosign")
    @Expose
    private List<String> tosign = null;
    /**
     * Has a setter like the other lists, so the same object can be filled in and serialized again;
     * Gson then writes only the lists that are non-null.
     */
    @SerializedName("signatures")
    @Expose
    private List<String> signatures = null;
    @SerializedName("pubkeys")
    @Expose
    private List<String> pubkeys = null;

    public BTCTransaction getTx() {
        return tx;
    }

    public void setTx(BTCTransaction tx) {
        this.tx = tx;
    }

    public List<BTCCreateTransactionError> getErrors() {
        return errors;
    }

    public void setErrors(List<BTCCreateTransactionError> errors) {
        this.errors = errors;
    }

    public List<String> getTosign() {
        return tosign;
    }

    public void setTosign(List<String> tosign) {
        this.tosign = tosign;
    }

    public List<String> getSignatures() {
        return signatures;
    }

    public void setSignatures(List<String> signatures) {
        this.signatures = signatures;
    }

    public List<String> getPubkeys() {
        return pubkeys;
    }

    public void setPubkeys(List<String> pubkeys) {
        this.pubkeys = pubkeys;
    }

}
