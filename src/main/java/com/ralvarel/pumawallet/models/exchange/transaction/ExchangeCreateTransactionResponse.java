package com.ralvarel.pumawallet.models.exchange.transaction;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

/**
 * Reply of a created swap transaction; data holds the pay-in details.
 */
public class ExchangeCreateTransactionResponse extends GenericHttpResponse<ExchangeCreateTransaction> {
}
