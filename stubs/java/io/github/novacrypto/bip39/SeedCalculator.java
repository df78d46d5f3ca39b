// Stand-in for NovaCrypto BIP39's SeedCalculator (not served here): the BIP39 seed, PBKDF2-HMAC-SHA512 with 2048 rounds.
package io.github.novacrypto.bip39;

import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

public final class SeedCalculator {

    public byte[] calculateSeed(String mnemonic, String passphrase) {
        PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA512Digest());
        generator.init(nfkd(mnemonic), nfkd("mnemonic" + passphrase), 2048);
        return ((KeyParameter) generator.generateDerivedParameters(512)).getKey();
    }

    private static byte[] nfkd(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFKD).getBytes(StandardCharsets.UTF_8);
    }
}
