// Stand-in for Trust Wallet Core's HDWallet (not served here): BIP39 seed of a mnemonic, BIP32/BIP44 keys (SLIP-10 ed25519 for Stellar).
package wallet.core.jni;

import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;
import org.bitcoinj.crypto.MnemonicCode;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only the BIP39 seed and rebuilds each key from the master key at every call, with bitcoinj
 * for secp256k1 paths and SLIP-10 for paths whose coin level is 148.
 */
public final class HDWallet {
    private final byte[] seed;

    public HDWallet(String mnemonic, String passphrase) {
        // Any word list is hashed into a seed without the BIP39 word-list and checksum check;
        // Wallet Core's HDWallet rejects an invalid mnemonic instead.
        seed = MnemonicCode.toSeed(Arrays.asList(mnemonic.trim().split("\\s+")), passphrase);
    }

    /** The key at the coin's default path: m/44'/coin'/0'/0/0, or m/44'/148'/0' for Stellar. */
    public PrivateKey getKeyForCoin(CoinType coin) {
        return getKey(coin == CoinType.STELLAR ? "m/44'/148'/0'" : "m/44'/" + coin.value() + "'/0'/0/0");
    }

    public PrivateKey getKeyBIP44(CoinType coin, int account, int change, int address) {
        return getKey("m/44'/" + coin.value() + "'/" + account + "'/" + change + "/" + address);
    }

    /** The key at a path such as "m/44'/145'/0'/0/3"; the path's coin picks the curve. */
    public PrivateKey getKey(String path) {
        List<ChildNumber> numbers = new ArrayList<>();
        for (String part : path.replaceFirst("^[mM]", "").split("/")) {
            if (part.isEmpty()) continue;
            boolean hardened = part.endsWith("'") || part.endsWith("h") || part.endsWith("H");
            numbers.add(new ChildNumber(Integer.parseInt(hardened ? part.substring(0, part.length() - 1) : part), hardened));
        }
        if (numbers.size() > 1 && numbers.get(1).num() == CoinType.STELLAR.value()) {
            return new PrivateKey(ed25519(numbers));
        }
        return new PrivateKey(secp256k1(numbers).getPrivKeyBytes());
    }

    public String getAddressForCoin(CoinType coin) {
        return coin.deriveAddress(getKeyForCoin(coin));
    }

    /** The serialized secp256k1 extended public key of the account m/purpose'/coin'/0'. */
    public String getExtendedPublicKey(Purpose purpose, CoinType coin, HDVersion version) {
        DeterministicKey key = secp256k1(Arrays.asList(new ChildNumber(purpose.value(), true),
                new ChildNumber(coin.value(), true), new ChildNumber(0, true)));
        ByteBuffer out = ByteBuffer.allocate(78).putInt(version.value()).put((byte) key.getDepth())
                .putInt(key.getParentFingerprint()).putInt(key.getChildNumber().i()).put(key.getChainCode()).put(key.getPubKey());
        return Codec.base58Check(Codec.BITCOIN, out.array());
    }

    private DeterministicKey secp256k1(List<ChildNumber> path) {
        DeterministicKey key = HDKeyDerivation.createMasterPrivateKey(seed);
        for (ChildNumber number : path) key = HDKeyDerivation.deriveChildKey(key, number);
        return key;
    }

    /** SLIP-10 ed25519 derivation; every step is taken as hardened. */
    private byte[] ed25519(List<ChildNumber> path) {
        byte[] node = hmacSha512("ed25519 seed".getBytes(StandardCharsets.US_ASCII), seed);
        for (ChildNumber number : path) {
            byte[] data = ByteBuffer.allocate(37).put((byte) 0).put(node, 0, 32).putInt(number.num() | ChildNumber.HARDENED_BIT).array();
            node = hmacSha512(Arrays.copyOfRange(node, 32, 64), data);
        }
        return Arrays.copyOf(node, 32);
    }

    private static byte[] hmacSha512(byte[] key, byte[] data) {
        HMac mac = new HMac(new SHA512Digest());
        mac.init(new KeyParameter(key));
        mac.update(data, 0, data.length);
        byte[] out = new byte[64];
        mac.doFinal(out, 0);
        return out;
    }
}
