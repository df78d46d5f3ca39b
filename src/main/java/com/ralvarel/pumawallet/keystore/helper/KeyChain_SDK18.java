/*
 * Stores byte values in a private SharedPreferences file, each encrypted with an RSA key pair that
 * the Android keystore holds under the app's package name as its alias. init must run first,
 * because it opens the preferences file, sets the alias and creates the key pair when none is
 * found, and the other methods use these fields. setData encrypts with the public key from the
 * certificate and writes Base64 text under the caller's key, and getData reads that text back and
 * decrypts it with the private key. Keystore failures in either path delete the key pair, after
 * which values already stored cannot be decrypted.
 */
package com.ralvarel.pumawallet.keystore.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyChain;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import com.ralvarel.pumawallet.keystore.Keychain;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

public class KeyChain_SDK18 implements Keychain {

    private static final String TAG = "Keychain";

    /**
     * Set by init, and remove, removeAll and getEncryptedData dereference it directly, so they
     * need init to have run first.
     */
    private SharedPreferences pref;
    /**
     * Keystore alias, which init sets to the application package name; the same string names the
     * key pair and forms the certificate subject.
     */
    private String alias = null;

    /**
     * Returns true when a usable key pair already exists or has just been generated, and false
     * when the keystore cannot be read or generation fails.
     */
    @Override
    public boolean init(Context context) {
        pref = context.getSharedPreferences(Constants.PREFERENCES_FILE, Context.MODE_PRIVATE);
        alias = context.getApplicationContext().getPackageName();
        // Declared outside the try so that the generation-failure handler further down can delete
        // the entry through it.
        KeyStore keyStore = null;

        try {
            keyStore = KeyStore.getInstance(Constants.KEYSTORE_PROVIDER);
            // The AndroidKeyStore provider is opened with load(null), with no stream or password.
            keyStore.load(null);

            // A private key plus a certificate that carries a public key means nothing needs
            // generating; an unknown alias yields null here and falls through to generation.
            PrivateKey key = (PrivateKey) keyStore.getKey(alias, null);
            if (key != null && keyStore.getCertificate(alias) != null) {
                if (keyStore.getCertificate(alias).getPublicKey() != null) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any error here reports failure without generating a pair, including a
            // ClassCastException if the alias holds a key that is not a PrivateKey.
            return false;
        }

        // Keystoreกับstorageไม่ตรงกันต้องสร้างใหม่
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        // Validity window for the self-signed certificate, from now until ten years later, which
        // only the pre-API-23 spec uses.
        end.add(Calendar.YEAR, 10);

        AlgorithmParameterSpec algorithmParameterSpec = null;
        // X.500 subject of "CN=" followed by the package name.
        String subject = "CN=" + alias;

        // Below API 23 the older KeyPairGeneratorSpec is used, which needs a Context, subject,
        // serial number and validity dates. From API 23 on, KeyGenParameterSpec limits the key to
        // decryption with SHA-256/SHA-512 digests and PKCS#1 padding, matching the transformation
        // that decrypt uses.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            algorithmParameterSpec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)                    // Keystore alias
                    .setSubject(new X500Principal(subject)) // Inside the new Keystore entry
                    .setSerialNumber(BigInteger.valueOf(1337))   // Support up to API level 22
                    .setStartDate(start.getTime())      // Support up to API level 22
                    .setEndDate(end.getTime())          // Support up to API level 22
                    .build();
        } else {
            algorithmParameterSpec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build();
        }

        try {
            // Generating inside the AndroidKeyStore provider stores the pair under the alias, so
            // the returned KeyPair does not need to be kept.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(Constants.TYPE_RSA, Constants.KEYSTORE_PROVIDER);
            keyPairGenerator.initialize(algorithmParameterSpec);
            keyPairGenerator.generateKeyPair();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
            try {
                // Removes any partial entry; errors during this cleanup are swallowed so the
                // method still returns false.
                keyStore.deleteEntry(alias);
            } catch (Exception e2) {
            }
            return false;
        }

        // Probe for hardware backing that only feeds the debug log; its listed exceptions are
        // printed and do not change the result.
        boolean isHardwareSupported = false;
        try {
            // KeyInfo exists only from API 23, so older devices use KeyChain.isBoundKeyAlgorithm
            // instead.
            if (android.os.Build.VERSION.SDK_INT < 23)
                isHardwareSupported = KeyChain.isBoundKeyAlgorithm(Constants.TYPE_RSA);
            else {
                PrivateKey key = (PrivateKey) keyStore.getKey(alias, null);
                KeyChain.isKeyAlgorithmSupported(Constants.TYPE_RSA);
                KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), Constants.KEYSTORE_PROVIDER);
                // KeyInfo is obtained through a KeyFactory from the same provider.
                KeyInfo keyInfo = factory.getKeySpec(key, KeyInfo.class);
                isHardwareSupported = keyInfo.isInsideSecureHardware();
            }

            Log.d(TAG, "Hardware-Backed Keystore Supported: " + isHardwareSupported);
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | InvalidKeySpecException | NoSuchProviderException e) {
            e.printStackTrace();
        }

        // Once the keystore has loaded and the key pair exists, init returns true.
        return true;
    }

    /**
     * Returns the decrypted bytes stored under key, or null when nothing is stored there or when
     * any listed exception occurs.
     */
    @Override
    public byte[] getData(String key) {
        KeyStore keyStore = null;

        try {
            keyStore = KeyStore.getInstance(Constants.KEYSTORE_PROVIDER);
            keyStore.load(null);

            PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
            // An absent key makes getString return null, and decrypt turns that into a null result
            // without using the cipher.
            return decrypt(privateKey, pref.getString(key, null));
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException | UnrecoverableEntryException | InvalidKeyException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException e) {
            // Any listed failure deletes the key pair, including a BadPaddingException from a
            // value encrypted under an earlier pair, and the next init then generates a new one.
            if (keyStore != null) {
                try {
                    keyStore.deleteEntry(alias);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return null;
    }

    @Override
    public String getEncryptedData(String key) {
        // Returns the stored Base64 ciphertext unchanged, or an empty string when the key is
        // absent, where getData would give null.
        return pref.getString(key, "");
    }

    /**
     * Encrypts value with the public key from the alias's certificate and stores the Base64 text
     * under key, returning silently when no certificate exists under the alias.
     */
    @Override
    public void setData(String key, byte[] value) {
        KeyStore keyStore = null;

        try {
            keyStore = KeyStore.getInstance(Constants.KEYSTORE_PROVIDER);
            keyStore.load(null);

            if (keyStore.getCertificate(alias) == null) {
                return;
            }
            PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();

            if(publicKey == null){
                Log.d(TAG, "Error: Public key was not found in Keystore");
                return;
            }

            // The whole value must fit in one RSA block, which is the modulus length minus 11
            // bytes for PKCS#1 v1.5 padding. A larger value throws, is caught below and nothing
            // is written.
            String encrypted = encrypt(publicKey, value);
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so a following getData sees the new value.
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, encrypted);
            editor.apply();
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            // Unlike the failures in the next handler, these keep the key pair, so values stored
            // earlier stay readable.
            Log.d(TAG, "Error: value could not be encrypted");
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | KeyStoreException | CertificateException | IOException e) {
            // Keystore or cipher setup failures delete the key pair, as in getData.
            if (keyStore != null) {
                try {
                    keyStore.deleteEntry(alias);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Encrypts in one doFinal call, so the whole value must fit one RSA block. With a 2048-bit
     * key, for example, up to 245 bytes fit, and the 256-byte ciphertext becomes 344 Base64
     * characters. Base64.DEFAULT adds line breaks, which decoding with the same flag ignores.
     */
    private static String encrypt(PublicKey publicKey, byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException,
            BadPaddingException {
        Cipher rsa = Cipher.getInstance(Constants.RSA_ECB_PKCS1_PADDING);
        rsa.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] encryptedBytes = rsa.doFinal(data);
        String encryptedBase64 = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        return encryptedBase64;
    }

    /**
     * Reverses encrypt by decoding the Base64 text and decrypting it with the private key using
     * the same transformation; a null input returns null instead of throwing.
     */
    private static byte[] decrypt(PrivateKey privateKey, String encryptedData) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException,
            BadPaddingException {
        if (encryptedData == null) {
            return null;
        }
        byte[] encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT);
        Cipher rsa = Cipher.getInstance(Constants.RSA_ECB_PKCS1_PADDING);
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] decryptedBytes = rsa.doFinal(encryptedBytes);
        return decryptedBytes;
    }

    /**
     * Deletes only the stored ciphertext for key, leaving the key pair in the keystore.
     */
    @Override
    public void remove(String key) {
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Clears every entry in the preferences file but keeps the keystore key pair, so values stored
     * afterwards use the same key.
     */
    @Override
    public void removeAll() {
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
    }

}
