/*
 * Pairs the merchant backend's PaymentApis and UtilityApis clients, both fixed at construction and
 * returned by getters. These types come from the merchantbackend package and are separate from the
 * walletcore interfaces with the same names.
 */
package com.ralvarel.pumawallet.net.servers;

import com.ralvarel.pumawallet.net.apis.merchantbackend.PaymentApis;
import com.ralvarel.pumawallet.net.apis.merchantbackend.UtilityApis;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class MerchantBackendService {
    private final PaymentApis paymentApis;
    private final UtilityApis utilityApis;

    public MerchantBackendService(PaymentApis paymentApis, UtilityApis utilityApis) {
        this.paymentApis = paymentApis;
        this.utilityApis = utilityApis;
    }

    public PaymentApis getPaymentApis() {
        return paymentApis;
    }

    public UtilityApis getUtilityApis() {
        return utilityApis;
    }
}
