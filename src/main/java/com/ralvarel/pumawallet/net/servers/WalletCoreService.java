/*
 * Groups the seven Retrofit interfaces for the wallet core server: Ethereum and tokens, exchange,
 * pull payments, push notification settings, rates, refunds and utility calls. The constructor
 * stores each reference in a final field and the getters return them unchanged, so callers reach
 * an endpoint through a chain such as apiService.getWalletCoreService().getRefundApis().
 */
package com.ralvarel.pumawallet.net.servers;

import com.ralvarel.pumawallet.net.apis.walletcore.EthereumApis;
import com.ralvarel.pumawallet.net.apis.walletcore.ExchangeApis;
import com.ralvarel.pumawallet.net.apis.walletcore.PaymentApis;
import com.ralvarel.pumawallet.net.apis.walletcore.PushNotificationApis;
import com.ralvarel.pumawallet.net.apis.walletcore.RateApis;
import com.ralvarel.pumawallet.net.apis.walletcore.RefundApis;
import com.ralvarel.pumawallet.net.apis.walletcore.UtilityApis;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class WalletCoreService {
    private final EthereumApis ethereumApis;
    private final ExchangeApis exchangeApis;
    // PaymentApis, RateApis and UtilityApis here are the walletcore versions; the merchantbackend
    // and walletapi packages declare different interfaces with the same names.
    private final PaymentApis paymentApis;
    private final PushNotificationApis pushNotificationApis;
    private final RateApis rateApis;
    private final RefundApis refundApis;
    private final UtilityApis utilityApis;

    // No null checks are made: a null client shows up only when code calls a method on what its
    // getter returns.
    public WalletCoreService(EthereumApis ethereumApis, ExchangeApis exchangeApis, PaymentApis paymentApis,
                             PushNotificationApis pushNotificationApis, RateApis rateApis, RefundApis refundApis,
                             UtilityApis utilityApis) {
        this.ethereumApis = ethereumApis;
        this.exchangeApis = exchangeApis;
        this.paymentApis = paymentApis;
        this.pushNotificationApis = pushNotificationApis;
        this.rateApis = rateApis;
        this.refundApis = refundApis;
        this.utilityApis = utilityApis;
    }

    public EthereumApis getEthereumApis() {
        return ethereumApis;
    }

    public ExchangeApis getExchangeApis() {
        return exchangeApis;
    }

    public PaymentApis getPaymentApis() {
        return paymentApis;
    }

    public PushNotificationApis getPushNotificationApis() {
        return pushNotificationApis;
    }

    public RateApis getRateApis() {
        return rateApis;
    }

    public RefundApis getRefundApis() {
        return refundApis;
    }

    public UtilityApis getUtilityApis() {
        return utilityApis;
    }
}
