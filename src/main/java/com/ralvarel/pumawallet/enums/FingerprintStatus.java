/*
 * Four fingerprint states, from UNSUPPORTED_ANDROID through NOT_CONFIGURED to CONFIGURED.
 */
package com.ralvarel.pumawallet.enums;

public enum FingerprintStatus {

    UNSUPPORTED_ANDROID,
    UNSUPPORTED,
    NOT_CONFIGURED,
    CONFIGURED

}
