/*
 * Declares one Retrofit POST to the merchant backend that sends an AddTreasuryWalletRequest and
 * emits the decoded AddTreasuryWalletResponse through an Observable.
 */
package com.ralvarel.pumawallet.net.apis.merchantbackend;

import com.ralvarel.pumawallet.models.contracts.AddTreasuryWalletRequest;
import com.ralvarel.pumawallet.models.contracts.AddTreasuryWalletResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UtilityApis {

    @POST("/api/v2/wallet-auth/treasury-wallet")
    Observable<AddTreasuryWalletResponse> addTreasuryWalletRequest(@Body AddTreasuryWalletRequest body);
}
