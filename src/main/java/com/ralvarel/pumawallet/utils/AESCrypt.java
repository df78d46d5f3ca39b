/*
 * Encrypts and decrypts strings with AES in GCM mode, deriving both the key and the IV from a
 * password through a single SHA-256 hash. encrypt returns Base64 text that decrypt turns back into
 * the plaintext only when given the same password.
 */
package com.ralvarel.pumawallet.utils;

import android.util.Base64;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCrypt {

    public static final String CHARSET_NAME = "UTF-8";

    private static final String ALGORITHM_METHOD = "AES/GCM/NoPadding";

    private static final String ALGORITHM = "AES";

    public static String decrypt(String ciphered, String password)
            throws Exception {

        byte[] keyBytes = generateKeyBytes(password);
        // The 32-byte digest is split in two: bytes 16 to 31 become the IV and bytes 0 to 15 an
        // AES-128 key. The IV must be copied before keyBytes is reassigned to its first half.
        byte[] ivBytes = Arrays.copyOfRange(keyBytes, 16, 32);
        keyBytes = Arrays.copyOfRange(keyBytes, 0, 16);

        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, ALGORITHM);
        IvParameterSpec iv = new IvParameterSpec(ivBytes);

        final Cipher cipher = Cipher.getInstance(ALGORITHM_METHOD);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec,iv);
        // GCM checks the authentication tag carried in the ciphertext here, so a wrong password or
        // altered text throws instead of returning garbage.
        byte[] bytes = cipher.doFinal(Base64.decode(ciphered,0));

        return new String(bytes, CHARSET_NAME);

    }

    public static String encrypt(String plain, String password)
            throws Exception {

        byte[] keyBytes = generateKeyBytes(password);
        byte[] ivBytes = Arrays.copyOfRange(keyBytes, 16, 32);
        keyBytes = Arrays.copyOfRange(keyBytes, 0, 16);

        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, ALGORITHM);
        IvParameterSpec iv = new IvParameterSpec(ivBytes);

        final Cipher cipher = Cipher.getInstance(ALGORITHM_METHOD);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] bytes = cipher.doFinal(plain.getBytes(CHARSET_NAME));

        return Base64.encodeToString(bytes, Base64.DEFAULT);

    }

    private static byte[] generateKeyBytes(String password) throws Exception {

        // Uses the platform default charset, unlike the explicit UTF-8 used for the plaintext.
        byte[] bytes = password.getBytes();
        final MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(bytes);
        byte[] key = md.digest();
        return key;

    }

}
