/*
 * Gson-mapped rate data holding one TokenHeader under the JSON key ETH and one under PMA; a key
 * missing from the JSON leaves its field null.
 */
package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenData {

    @Expose
    @SerializedName("ETH")
    private TokenHeader tokenETH;
    @Expose
    @SerializedName("PMA")
    private TokenHeader tokenPMA;

    public TokenHeader getTokenETH() {
        return tokenETH;
    }

    public TokenHeader getTokenPMA() {
        return tokenPMA;
    }

    public void setTokenETH(TokenHeader tokenETH) {
        this.tokenETH = tokenETH;
    }

    public void setTokenPMA(TokenHeader tokenPMA) {
        this.tokenPMA = tokenPMA;
    }
}
