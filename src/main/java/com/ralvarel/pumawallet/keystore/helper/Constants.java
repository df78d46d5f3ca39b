/*
 * String constants for the keystore helpers: the SharedPreferences file name, signature and key
 * algorithm names, the Android keystore provider name, and the RSA cipher transformation with
 * PKCS#1 padding.
 */
package com.ralvarel.pumawallet.keystore.helper;

public class Constants {

    public static final String PREFERENCES_FILE = "KeyChain_pref";

    public static final String SIGNATURE_SHA256withRSA = "SHA256withRSA";
    public static final String SIGNATURE_SHA512withRSA = "SHA512withRSA";

    public static final String TYPE_RSA = "RSA";
    public static final String TYPE_DSA = "DSA";
    public static final String TYPE_BKS = "BKS";

    public static final String KEYSTORE_PROVIDER = "AndroidKeyStore";
    public static final String RSA_ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

}
