package com.ralvarel.pumawallet.utils;

/**
 * The Base64 parts of an encrypted payment detail: salt, cipher text (without tag),
 * authentication tag and IV.
 */
public class DecryptFields {

    private final String salt;
    private final String encryptedTextBase64;
    private final String atagString;
    private final String ivStr;

    /**
     * The argument order is salt, cipher text, tag, IV, while ContractCrypt.decrypt takes the IV
     * before the tag, so positions are easy to swap.
     */
    public DecryptFields(String salt, String encryptedTextBase64, String atagString, String ivStr) {
        this.salt = salt;
        this.encryptedTextBase64 = encryptedTextBase64;
        this.atagString = atagString;
        this.ivStr = ivStr;
    }

    public String getSalt() {
        return salt;
    }

    public String getEncryptedTextBase64() {
        return encryptedTextBase64;
    }

    public String getAtagString() {
        return atagString;
    }

    public String getIvStr() {
        return ivStr;
    }
}
