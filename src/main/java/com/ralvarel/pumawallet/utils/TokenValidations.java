package com.ralvarel.pumawallet.utils;

import com.ralvarel.pumawallet.models.token.CustomToken;

import javax.inject.Inject;

public class TokenValidations {

    @Inject
    public TokenValidations() {
    }

    /**
     * The symbol must be non-blank and, when the looked-up token has a symbol, equal it ignoring
     * case and surrounding spaces.
     */
    public boolean isValidTokenSymbol(String symbol, CustomToken token) {
        // A null or blank symbol is always rejected.
        if (symbol == null || symbol.trim().isEmpty()) return false;
        // With no token, or a token without a symbol, any non-blank symbol passes. Otherwise " eth
        // " matches "ETH".
        if (token == null || ExtensionUtils.isEmpty(token.getSymbol())) return true;
        return symbol.trim().equalsIgnoreCase(token.getSymbol().trim());
    }
}
