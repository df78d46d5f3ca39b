/*
 * Holds the AuthApis instance given at construction and hands that same reference back from its
 * only getter.
 */
package com.ralvarel.pumawallet.net.servers;

import com.ralvarel.pumawallet.net.apis.auth.AuthApis;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class AuthService {
    private final AuthApis authApis;

    public AuthService(AuthApis authApis) {
        this.authApis = authApis;
    }

    public AuthApis getAuthApis() {
        return authApis;
    }
}
