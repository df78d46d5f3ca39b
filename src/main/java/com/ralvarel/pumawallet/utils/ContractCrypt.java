package com.ralvarel.pumawallet.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256-GCM for contract payment details. The AES key is HMAC-SHA256(key = salt, data = UTF-8
 * bytes of the wallet private key hex string); the tag is 128 bits. encrypt returns cipher text
 * followed by the tag, decrypt takes the Base64 cipher text and the tag separately.
 */
public class ContractCrypt {

    /** Length in bytes of the derived AES key and of the salt callers generate. */
    public static final int KEY_LENGTH = 32;

    /** Length in bytes of the GCM authentication tag (callers also use it for the IV). */
    public static final int AUTHENTICATION_TAG_LENGTH = 16;

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    public static byte[] encrypt(String privateKeyHex, String plainText, byte[] salt, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Reusing an IV with the same derived key breaks GCM confidentiality and authenticity, so
        // every call needs a fresh IV.
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(privateKeyHex, salt), new GCMParameterSpec(AUTHENTICATION_TAG_LENGTH * 8, iv));
        return cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Throws when the key, salt, IV or tag do not match the cipher text.
     */
    public static String decrypt(String privateKeyHex, String cipherTextBase64, byte[] salt, byte[] iv, byte[] tag) throws GeneralSecurityException {
        byte[] cipherText = Base64.decode(cipherTextBase64, Base64.NO_WRAP);
        // Java's GCM cipher expects the tag appended to the cipher text, so the two are joined
        // before doFinal, the reverse of what encrypt returns.
        byte[] cipherTextWithTag = new byte[cipherText.length + tag.length];
        System.arraycopy(cipherText, 0, cipherTextWithTag, 0, cipherText.length);
        System.arraycopy(tag, 0, cipherTextWithTag, cipherText.length, tag.length);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // When verification fails, doFinal throws AEADBadTagException and no plain text is
        // returned.
        cipher.init(Cipher.DECRYPT_MODE, deriveKey(privateKeyHex, salt), new GCMParameterSpec(AUTHENTICATION_TAG_LENGTH * 8, iv));
        return new String(cipher.doFinal(cipherTextWithTag), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec deriveKey(String privateKeyHex, byte[] salt) throws GeneralSecurityException {
        // Any change in case or prefix of the private key hex changes its UTF-8 bytes and so the
        // derived key.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        return new SecretKeySpec(mac.doFinal(privateKeyHex.getBytes(StandardCharsets.UTF_8)), "AES");
    }
}
