package com.ralvarel.pumawallet.keystore;

import android.content.Context;

import com.ralvarel.pumawallet.keystore.helper.KeyChain_SDK18;

import java.nio.charset.StandardCharsets;

/**
 * String values kept in the keystore-backed Keychain (UTF-8 bytes, RSA-encrypted in
 * SharedPreferences).
 */
public class KeychainStore {

    private final Keychain keychain;

    public KeychainStore(Context context) {
        // init runs in the constructor, so the store can be used as soon as it is created.
        keychain = new KeyChain_SDK18();
        keychain.init(context);
    }

    /** A null value removes the entry. */
    public void setData(String key, String value) {
        if (value == null) {
            keychain.remove(key);
        } else {
            // UTF-8 here matches the decode in getData, so strings round-trip unchanged.
            keychain.setData(key, value.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Null when nothing is stored under the key or it cannot be decrypted. */
    public String getData(String key) {
        byte[] data = keychain.getData(key);
        // A missing entry stays null instead of becoming a string.
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /** The stored Base64 ciphertext, or "" when nothing is stored. */
    public String getEncryptedData(String key) {
        return keychain.getEncryptedData(key);
    }

    public void removeAll() {
        keychain.removeAll();
    }
}
