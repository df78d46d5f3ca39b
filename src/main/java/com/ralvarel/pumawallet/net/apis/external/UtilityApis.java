/*
 * GET calls to caller-given URLs for currency rates and a FAQ list.
 */
package com.ralvarel.pumawallet.net.apis.external;

import com.ralvarel.pumawallet.models.FaqListItem;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UtilityApis {
    /**
     * The reply is decoded as a nested map, e.g. {BTC: {USD: 1.5}} gives the rate of token BTC in
     * fiat USD. fsyms and tsyms carry the caller's symbol strings.
     */
    @GET
    Observable<Map<String, Map<String, Double>>> getCurrenciesRate(@Url String url, @Query("fsyms") String tokens, @Query("tsyms") String fiat);

    @GET
    Observable<List<FaqListItem>> getFaqList(@Url String url);
}
