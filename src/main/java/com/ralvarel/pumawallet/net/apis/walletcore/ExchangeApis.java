/*
 * Declares Retrofit calls to an exchange service whose root path is supplied on every call:
 * listing currencies, quoting a rate, reading the minimum and maximum amounts for a pair, and
 * creating an exchange transaction. All five share the exchange_root segment marked encoded, so a
 * root such as "a/b" keeps its slashes instead of being percent-escaped.
 */
package com.ralvarel.pumawallet.net.apis.walletcore;

import com.ralvarel.pumawallet.models.api.StringGenericHttpResponse;
import com.ralvarel.pumawallet.models.exchange.ExchangeCurrencyResponse;
import com.ralvarel.pumawallet.models.exchange.ExchangeRateRequest;
import com.ralvarel.pumawallet.models.exchange.ExchangeRateResponse;
import com.ralvarel.pumawallet.models.exchange.transaction.ExchangeCreateTransactionResponse;
import com.ralvarel.pumawallet.models.exchange.transaction.ExchangeTransactionRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ExchangeApis {
    /**
     * The template has no leading slash, so Retrofit resolves it against the base URL's path
     * rather than the host root.
     */
    @GET("{exchange_root}/currencies-full")
    Observable<ExchangeCurrencyResponse> getExchangeCurrencies(
            @Path(value = "exchange_root", encoded = true) String exchangeRoot);

    @POST("{exchange_root}/rate")
    Observable<ExchangeRateResponse> getExchangeRate(
            @Path(value = "exchange_root", encoded = true) String exchangeRoot,
            @Body ExchangeRateRequest exchangeRateRequest);

    /**
     * pair is not marked encoded, so a slash inside it is escaped and it stays one path segment;
     * the same holds for getMinimumExchangeAmount.
     */
    @GET("{exchange_root}/max-amount/{pair}")
    Observable<StringGenericHttpResponse> getMaximumExchangeAmount(
            @Path(value = "exchange_root", encoded = true) String exchangeRoot,
            @Path("pair") String pair);

    @GET("{exchange_root}/min-amount/{pair}")
    Observable<StringGenericHttpResponse> getMinimumExchangeAmount(
            @Path(value = "exchange_root", encoded = true) String exchangeRoot,
            @Path("pair") String pair);

    @POST("{exchange_root}/transaction")
    Observable<ExchangeCreateTransactionResponse> postExchangeTransaction(
            @Path(value = "exchange_root", encoded = true) String exchangeRoot,
            @Body ExchangeTransactionRequest exchangeTransactionRequest);
}
