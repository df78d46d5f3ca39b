package com.ralvarel.pumawallet.models.api.responses.buycrypto;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

import java.util.ArrayList;

/**
 * Reply listing the currencies that can be bought by card.
 */
public class BuyCryptoSupportedCurrenciesResponse extends GenericHttpResponse<ArrayList<BuyCryptoSupportedCurrency>> {
}
