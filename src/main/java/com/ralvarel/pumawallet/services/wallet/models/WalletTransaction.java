/*
 * Mutable holder for one outgoing transfer: sender address or addresses, recipient, amount as
 * entered text and in the coin's smallest unit, coin symbol, fee-speed and send-max flags, and a
 * Stellar operation type. Values are filled in through setters only, and the only check is
 * addressAndAmountValid. The text amount and the BigInteger amount are set separately, and nothing
 * here keeps them consistent, so a caller that changes one must update the other.
 */
package com.ralvarel.pumawallet.services.wallet.models;

import android.text.TextUtils;

import java.math.BigInteger;
import java.util.List;

import wallet.core.jni.proto.Stellar;

public class WalletTransaction {
    private String fromAddress;
    /**
     * A separate list of sender addresses; addressAndAmountValid does not look at it, only at the
     * single fromAddress.
     */
    private List<String> fromAddresses;
    private String toAddress;
    private String amount;
    private String symbol;
    /**
     * Not derived from amount; stays null until setAmountInLowerDenomination is called.
     */
    private BigInteger amountInLowerDenomination;
    /**
     * Both flags start false: this one explicitly, isFast by Java's default.
     */
    private boolean isSendingMax = false;
    private boolean isFast;
    private Stellar.SigningInput.OperationType operationType; // for Stellar, this is to specify what the operation is


    /**
     * TextUtils.isEmpty treats null and "" as empty, so an unset field fails. The amount is not
     * parsed, so "0" or "abc" passes; with toAddress "r1", amount "0" and fromAddress "r2" the
     * result is true.
     */
    public boolean addressAndAmountValid() {
        return !TextUtils.isEmpty(this.toAddress) && !TextUtils.isEmpty(this.amount) && !TextUtils.isEmpty(this.fromAddress);
    }

    /* * **********************************GETTER & SETTER ***********************************************************************************/
    public String getAmount() {
        return amount;
    }

    public BigInteger getAmountInLowerDenomination() {
        return amountInLowerDenomination;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public List<String> getFromAddresses() {
        return fromAddresses;
    }

    public Stellar.SigningInput.OperationType getOperationType() {
        return operationType;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getToAddress() {
        return toAddress;
    }

    public boolean isFast() {
        return isFast;
    }

    public boolean isSendingMax() {
        return isSendingMax;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountInLowerDenomination(BigInteger amountInLowerDenomination) {
        this.amountInLowerDenomination = amountInLowerDenomination;
    }

    public void setFast(boolean fast) {
        isFast = fast;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setFromAddresses(List<String> fromAddresses) {
        this.fromAddresses = fromAddresses;
    }

    public void setOperationType(Stellar.SigningInput.OperationType operationType) {
        this.operationType = operationType;
    }

    public void setSendingMax(boolean sendingMax) {
        isSendingMax = sendingMax;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }
}
