/*
 * Response type whose generic payload is a single ExchangeRateData quote.
 */
package com.ralvarel.pumawallet.models.exchange;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

public class ExchangeRateResponse extends GenericHttpResponse<ExchangeRateData> {
}
