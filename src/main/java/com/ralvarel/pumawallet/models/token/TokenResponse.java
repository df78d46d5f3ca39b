/*
 * Binds GenericHttpResponse's payload type to a list of CryptoCoinInfo and gives it an empty
 * public constructor.
 */
package com.ralvarel.pumawallet.models.token;

import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

import java.util.List;

public class TokenResponse extends GenericHttpResponse<List<CryptoCoinInfo>> {
    public TokenResponse() {

    }
}
