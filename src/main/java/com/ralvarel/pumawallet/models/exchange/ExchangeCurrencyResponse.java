/*
 * Response type whose generic payload is a key-sorted map of strings to CryptoCoinInfo entries.
 */
package com.ralvarel.pumawallet.models.exchange;

import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

import java.util.SortedMap;

public class ExchangeCurrencyResponse extends GenericHttpResponse<SortedMap<String, CryptoCoinInfo>> {
}
