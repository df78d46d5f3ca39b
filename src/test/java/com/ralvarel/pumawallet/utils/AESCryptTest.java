package com.ralvarel.pumawallet.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.conscrypt.Conscrypt;
import org.junit.BeforeClass;
import org.junit.Test;

/** The seed phrase is stored encrypted with the app password; sign-in decrypts it with the typed one. */
public class AESCryptTest {
    private static final String MNEMONIC =
            "abandon ability able about above absent absorb abstract absurd abuse access accident";

    @BeforeClass
    public static void providersAsOnTheDevice() {
        // Position 1 puts Conscrypt ahead of every installed provider.
        Security.insertProviderAt(Conscrypt.newProvider(), 1); // as MainApplication.onCreate
        // Added last, behind Conscrypt.
        Security.addProvider(new BouncyCastleProvider()); // Android's platform "BC" provider
    }

    @Test
    public void theStoredSeedPhraseOpensOnlyWithItsPassword() throws Exception {
        String stored = AESCrypt.encrypt(MNEMONIC, "Secret#123");
        assertNotEquals(MNEMONIC, stored);
        assertEquals(MNEMONIC, AESCrypt.decrypt(stored, "Secret#123"));
        try {
            // Only AEADBadTagException passes; any other exception escapes and fails the test.
            AESCrypt.decrypt(stored, "Secret#124");
            fail("a wrong password must not open the seed phrase");
        } catch (javax.crypto.AEADBadTagException expected) {
            // GCM's tag check refuses the wrong key
        }
    }
}
