/*
 * Builds the request body for creating a Bitcoin transaction from a wallet transaction. Each
 * source address becomes its own input, and the single destination becomes the only output,
 * carrying the amount in smallest units. The fee preference follows the transaction's fast flag.
 * There is no shared state, and each call builds new lists.
 */
package com.ralvarel.pumawallet.config;

import com.ralvarel.pumawallet.models.blockcypher.BTCAddressAmount;
import com.ralvarel.pumawallet.models.blockcypher.BTCCreateTransactionRequest;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;

import java.util.ArrayList;
import java.util.List;

public class BitcoinBaseCurrencyConfig {

    public static BTCCreateTransactionRequest createBTCTxRequest(final WalletTransaction data) {
        BTCCreateTransactionRequest request = new BTCCreateTransactionRequest();
        List<BTCAddressAmount> inputList = new ArrayList<>();
        // Adds one input per source address, each with a one-element address list, in the order
        // the addresses are given; an empty source list leaves the inputs list empty.
        for (String addresses : data.getFromAddresses()) {
            BTCAddressAmount inputs = new BTCAddressAmount();
            inputs.setAddresses(getAddressInArray(addresses));
            inputList.add(inputs);
        }
        BTCAddressAmount amount = new BTCAddressAmount();
        List<BTCAddressAmount> outputList = new ArrayList<>();
        amount.setAddresses(getAddressInArray(data.getToAddress()));
        // The amount is scaled to the smallest unit by the Bitcoin decimal count, then truncated
        // to a long. For example, with 8 decimals, 0.5 becomes 50000000.
        long amountInMiniUnit = (CryptoWalletUtils.convertToLowerDenomination(data.getAmount(), WalletConfig.Bitcoin.DECIMALS)).longValue();
        amount.setValue(amountInMiniUnit);
        outputList.add(amount);
        request.setInputs(inputList);
        request.setOutputs(outputList);
        // A fast transaction asks for the "high" preference, and every other transaction asks for
        // "medium".
        request.setPreference(data.isFast() ? "high" : "medium");
        return request;
    }

    // Wraps a single address in a new list
    private static List<String> getAddressInArray(String address) {
        List<String> addresses = new ArrayList<>();
        addresses.add(address);
        return addresses;
    }

}
