/*
 * Builds Ripple request bodies from a caller-supplied method name and a single value. Each body
 * holds a one-element list that wraps either an account address or a transaction hash. A null or
 * empty value leaves that field unset, but the entry is still added, so the list always has
 * exactly one element.
 */
package com.ralvarel.pumawallet.config;

import android.text.TextUtils;

import com.ralvarel.pumawallet.models.blockcypher.RippleBalanceAccount;
import com.ralvarel.pumawallet.models.blockcypher.RippleBalanceRequest;
import com.ralvarel.pumawallet.models.transactions.RippleTranactionRequest;
import com.ralvarel.pumawallet.models.transactions.RippleTransactionBlob;

import java.util.ArrayList;
import java.util.List;

public class RippleBaseCurrencyConfig {

    /**
     * The command string is used as the method name as given, and the address is placed in the
     * single account entry.
     */
    public static RippleBalanceRequest getRippleBalanceRequest(String command, String xAddress) {
        RippleBalanceRequest rippleBalanceRequest = new RippleBalanceRequest();
        List<RippleBalanceAccount> txnBlobs = new ArrayList<>();
        RippleBalanceAccount txnBlob = new RippleBalanceAccount();
        if (!TextUtils.isEmpty(xAddress))
            txnBlob.setAddress(xAddress);
        txnBlobs.add(txnBlob);
        rippleBalanceRequest.setMethod(command);
        rippleBalanceRequest.setTxnBlob(txnBlobs);
        return rippleBalanceRequest;
    }

    /**
     * Same shape as the balance request, but the single entry carries a transaction hash instead
     * of an address.
     */
    public static RippleTranactionRequest getXRPTxnRequest(String command, String hash) {
        RippleTranactionRequest rippleTranactionRequest = new RippleTranactionRequest();
        List<RippleTransactionBlob> txnBlobs = new ArrayList<>();
        RippleTransactionBlob txnBlob = new RippleTransactionBlob();
        if (!TextUtils.isEmpty(hash))
            txnBlob.setTxnHash(hash);
        txnBlobs.add(txnBlob);
        rippleTranactionRequest.setMethod(command);
        rippleTranactionRequest.setTxnBlob(txnBlobs);
        return rippleTranactionRequest;
    }
}
