/*
 * Declares one Retrofit PUT to the wallet API that sends a LinkMerchantTreasuryWallet body, with
 * no user id in the path, and returns WalletDetailsDto wrapped in GenericHttpResponse.
 */
package com.ralvarel.pumawallet.net.apis.walletapi;

import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.merchant.LinkMerchantTreasuryWallet;
import com.ralvarel.pumawallet.models.api.responses.merchant.WalletDetailsDto;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface MerchantApis {

    @PUT("/api/v3/users/treasury-wallet")
    Observable<GenericHttpResponse<WalletDetailsDto>> linkMerchantTreasuryWallet(@Body LinkMerchantTreasuryWallet request);
}
