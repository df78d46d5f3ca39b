package com.ralvarel.pumawallet;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.drcrypto.wallet";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "drCrypto";
    public static final int VERSION_CODE = 10077;
    public static final String VERSION_NAME = "2.0.5";
}
