/*
 * Holds account data from a balance reply: account, balance, previous transaction ID and sequence,
 * all as strings.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RippleBalanceAccountData implements Serializable {

    @SerializedName("Account")
    @Expose
    private String account;

    @SerializedName("Balance")
    @Expose
    private String balance;

    @SerializedName("PreviousTxnID")
    @Expose
    private String previousTxnID;

    /**
     * A String field: Gson accepts a JSON number here too and keeps its text, so a numeric
     * sequence 12 arrives as "12".
     */
    @SerializedName("Sequence")
    @Expose
    private String sequence;

    public String getAccount() {
        return account;
    }

    public String getBalance() {
        return balance;
    }

    public String getPreviousTxnID() {
        return previousTxnID;
    }

    public String getSequence() {
        return sequence;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setPreviousTxnID(String previousTxnID) {
        this.previousTxnID = previousTxnID;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
