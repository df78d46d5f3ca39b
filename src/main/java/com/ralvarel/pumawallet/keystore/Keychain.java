/*
 * Contract for a key-value secret store that must be initialised with an Android Context before
 * byte data can be stored, read back decrypted or as stored ciphertext, or removed.
 */
package com.ralvarel.pumawallet.keystore;

import android.content.Context;

public interface Keychain {

    public boolean init(final Context context);

    public byte[] getData(final String key);

    public String getEncryptedData(final String key);

    public void setData(final String key,
                        final byte[] value);

    public void remove(final String key);

    public void removeAll();

}
