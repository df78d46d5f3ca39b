/*
 * Groups the wallet API clients for rates, users, KYC, merchants and buying crypto. Each is stored
 * in a final field by the constructor and returned unchanged by its getter, so no client can be
 * replaced once the object is built.
 */
package com.ralvarel.pumawallet.net.servers;

import com.ralvarel.pumawallet.net.apis.walletapi.BuyCryptoApis;
import com.ralvarel.pumawallet.net.apis.walletapi.KycApis;
import com.ralvarel.pumawallet.net.apis.walletapi.MerchantApis;
import com.ralvarel.pumawallet.net.apis.walletapi.RateApis;
import com.ralvarel.pumawallet.net.apis.walletapi.UserApis;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class WalletApiService {
    // This RateApis is the walletapi one, not the walletcore RateApis that WalletCoreService
    // holds; the two are distinct types.
    private final RateApis rateApis;
    private final UserApis userApis;
    private final KycApis kycApis;
    private final MerchantApis merchantApis;
    private final BuyCryptoApis buyCryptoApis;

    public WalletApiService(RateApis rateApis, UserApis userApis, KycApis kycApis, MerchantApis merchantApis,
                            BuyCryptoApis buyCryptoApis) {
        this.rateApis = rateApis;
        this.userApis = userApis;
        this.kycApis = kycApis;
        this.merchantApis = merchantApis;
        this.buyCryptoApis = buyCryptoApis;
    }

    public BuyCryptoApis getBuyCryptoApis() {
        return buyCryptoApis;
    }

    public KycApis getKycApis() {
        return kycApis;
    }

    public MerchantApis getMerchantApis() {
        return merchantApis;
    }

    public RateApis getRateApis() {
        return rateApis;
    }

    public UserApis getUserApis() {
        return userApis;
    }
}
