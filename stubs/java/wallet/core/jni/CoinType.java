// Stand-in for Trust Wallet Core's CoinType (not served here): the coins the app uses, their addresses and address checks.
package wallet.core.jni;

import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;

import java.util.Arrays;

/**
 * Holds eight of Wallet Core's many coin types, each with its SLIP-44 number, Base58 version bytes
 * and Bech32 or CashAddr prefix, from which deriveAddress and validate build or parse addresses;
 * validate reports any decoding exception as false.
 */
public enum CoinType {
    BITCOIN(0, 0x00, 0x05, "bc"),
    LITECOIN(2, 0x30, 0x32, "ltc"),
    DASH(5, 0x4C, 0x10, null),
    ETHEREUM(60, -1, -1, null),
    XRP(144, -1, -1, null),
    BITCOINCASH(145, 0x00, 0x05, "bitcoincash"),
    STELLAR(148, -1, -1, null),
    BINANCE(714, -1, -1, "bnb");

    private final int value;
    private final int p2pkh;
    private final int p2sh;
    /** The Bech32 prefix of segwit (or Binance) addresses; for Bitcoin Cash, the CashAddr prefix. */
    private final String hrp;

    CoinType(int value, int p2pkh, int p2sh, String hrp) {
        this.value = value;
        this.p2pkh = p2pkh;
        this.p2sh = p2sh;
        this.hrp = hrp;
    }

    public int value() {
        return value;
    }

    /** The coin's default address for a key: segwit for BTC/LTC, CashAddr for BCH, p2pkh for Dash. */
    public String deriveAddress(PrivateKey privateKey) {
        switch (this) {
            case STELLAR:
                return new StellarAddress(privateKey.getPublicKeyEd25519()).description();
            case XRP:
                return new RippleAddress(privateKey.getPublicKeySecp256k1(true)).description();
            case ETHEREUM:
                return Keys.toChecksumAddress(Credentials.create(ECKeyPair.create(privateKey.data())).getAddress());
        }
        byte[] hash = Hash.ripemd(Hash.sha256(privateKey.getPublicKeySecp256k1(true).data()));
        switch (this) {
            case BITCOINCASH:
                return Codec.encode(true, hrp, Codec.convertBits(Codec.concat(new byte[]{0}, hash), 8, 5, true));
            case BINANCE:
                return Codec.encode(false, hrp, Codec.convertBits(hash, 8, 5, true));
            case DASH:
                return Codec.base58Check(Codec.BITCOIN, Codec.concat(new byte[]{(byte) p2pkh}, hash));
            default:
                return Codec.encode(false, hrp, Codec.concat(new byte[]{0}, Codec.convertBits(hash, 8, 5, true)));
        }
    }

    public boolean validate(String address) {
        try {
            switch (this) {
                case ETHEREUM:
                    return address.matches("0x[0-9a-fA-F]{40}");
                case STELLAR:
                    return Codec.fromStrKey(StellarAddress.ACCOUNT_ID, address) != null;
                case XRP:
                    return RippleAddress.accountId(address) != null;
                case BINANCE:
                    return Codec.convertBits(Codec.decode(false, hrp, address), 5, 8, false).length == 20;
                default:
                    return outputScript(address) != null;
            }
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The output script paying a Bitcoin-like address; throws IllegalArgumentException for a bad one. */
    BitcoinScript outputScript(String address) {
        if (this == BITCOINCASH && (address.indexOf(':') >= 0 || address.matches("[qpQP].{41}"))) {
            byte[] payload = Codec.convertBits(Codec.decode(true, hrp, address), 5, 8, false);
            byte[] hash = Arrays.copyOfRange(payload, 1, payload.length);
            if (hash.length == 20 && payload[0] == 0) return BitcoinScript.buildPayToPublicKeyHash(hash);
            if (hash.length == 20 && payload[0] == 8) return BitcoinScript.buildPayToScriptHash(hash);
        } else if (this != BITCOINCASH && hrp != null && address.toLowerCase().startsWith(hrp + "1")) {
            byte[] data = Codec.decode(false, hrp, address);
            byte[] program = Codec.convertBits(Arrays.copyOfRange(data, 1, data.length), 5, 8, false);
            if (data[0] == 0 && (program.length == 20 || program.length == 32)) {
                return BitcoinScript.buildWitnessProgram(0, program);
            }
        } else {
            byte[] payload = Codec.fromBase58Check(Codec.BITCOIN, address);
            byte[] hash = Arrays.copyOfRange(payload, 1, payload.length);
            int version = payload[0] & 255;
            if (hash.length == 20 && version == p2pkh) return BitcoinScript.buildPayToPublicKeyHash(hash);
            if (hash.length == 20 && version == p2sh) return BitcoinScript.buildPayToScriptHash(hash);
        }
        throw new IllegalArgumentException("Not a " + name() + " address");
    }
}
