// Helper of the Trust Wallet Core stand-ins (not served here): the address text encodings (Base58Check, Bech32, CashAddr, Stellar StrKey).
package wallet.core.jni;

import com.google.common.io.BaseEncoding;

import org.bitcoinj.core.Base58;
import org.bitcoinj.core.Sha256Hash;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class Codec {
    static final String BITCOIN = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    public static final String RIPPLE = "rpshnaf39wBUDNEGHJKLM4PQRST7VWXYZ2bcdeCg65jkm8oFqi1tuvAxyz";
    private static final String BECH = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
    private static final BaseEncoding BASE32 = BaseEncoding.base32().omitPadding();

    private Codec() {
    }

    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    /** Base58 of the payload and the first 4 bytes of its double SHA-256, in the given alphabet. */
    public static String base58Check(String alphabet, byte[] payload) {
        return translate(Base58.encode(concat(payload, Arrays.copyOf(Sha256Hash.hashTwice(payload), 4))), BITCOIN, alphabet);
    }

    /** The payload of a Base58Check text; throws IllegalArgumentException when it is not one. */
    static byte[] fromBase58Check(String alphabet, String text) {
        return Base58.decodeChecked(translate(text, alphabet, BITCOIN));
    }

    private static String translate(String text, String from, String to) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            int i = from.indexOf(c);
            if (i < 0) throw new IllegalArgumentException("Bad character " + c);
            out.append(to.charAt(i));
        }
        return out.toString();
    }

    /** Bech32 (BIP173, separator '1') or, with cash set, CashAddr (separator ':') of 5-bit data. */
    static String encode(boolean cash, String hrp, byte[] data5) {
        int n = cash ? 8 : 6;
        long mod = polymod(cash, hrp, concat(data5, new byte[n]));
        StringBuilder out = new StringBuilder(hrp).append(cash ? ':' : '1');
        for (byte b : data5) out.append(BECH.charAt(b));
        for (int i = 0; i < n; i++) out.append(BECH.charAt((int) (mod >>> 5 * (n - 1 - i)) & 31));
        return out.toString();
    }

    /** The 5-bit data of a Bech32/CashAddr text with the given prefix (any Bech32 prefix when null). */
    static byte[] decode(boolean cash, String hrp, String text) {
        // Lowercasing first lets mixed-case text decode, which BIP173 treats as invalid.
        text = text.toLowerCase();
        if (hrp == null) hrp = text.substring(0, Math.max(0, text.lastIndexOf('1')));
        if (cash && text.indexOf(':') < 0) text = hrp + ":" + text;
        String head = hrp + (cash ? ":" : "1");
        int n = cash ? 8 : 6;
        if (hrp.isEmpty() || !text.startsWith(head) || text.length() - head.length() <= n) {
            throw new IllegalArgumentException("Wrong prefix or length");
        }
        byte[] data = new byte[text.length() - head.length()];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) BECH.indexOf(text.charAt(head.length() + i));
            if (data[i] < 0) throw new IllegalArgumentException("Bad character");
        }
        if (polymod(cash, hrp, data) != 0) throw new IllegalArgumentException("Bad checksum");
        return Arrays.copyOf(data, data.length - n);
    }

    private static long polymod(boolean cash, String hrp, byte[] data) {
        long[] gen = cash ? new long[]{0x98f2bc8e61L, 0x79b76d99e2L, 0xf33e5fb3c4L, 0xae2eabe2a8L, 0x1e4f43e470L}
                : new long[]{0x3b6a57b2L, 0x26508e6dL, 0x1ea119faL, 0x3d4233ddL, 0x2a1462b3L};
        ByteArrayOutputStream values = new ByteArrayOutputStream();
        if (!cash) for (char c : hrp.toCharArray()) values.write(c >> 5);
        if (!cash) values.write(0);
        for (char c : hrp.toCharArray()) values.write(c & 31);
        if (cash) values.write(0);
        values.write(data, 0, data.length);
        int top = cash ? 35 : 25;
        long chk = 1;
        for (byte v : values.toByteArray()) {
            long b = chk >>> top;
            chk = ((chk & ((1L << top) - 1)) << 5) ^ v;
            for (int i = 0; i < 5; i++) if (((b >> i) & 1) != 0) chk ^= gen[i];
        }
        return chk ^ 1;
    }

    /** Regroups bits, e.g. 8-bit bytes into 5-bit values; without pad, leftover bits must be zero. */
    static byte[] convertBits(byte[] in, int from, int to, boolean pad) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int acc = 0, bits = 0;
        for (byte b : in) {
            acc = (acc << from) | (b & ((1 << from) - 1));
            for (bits += from; bits >= to; bits -= to) out.write((acc >> (bits - to)) & ((1 << to) - 1));
        }
        if (pad && bits > 0) out.write((acc << (to - bits)) & ((1 << to) - 1));
        else if (!pad && (bits >= from || ((acc << (to - bits)) & ((1 << to) - 1)) != 0)) {
            throw new IllegalArgumentException("Bad padding");
        }
        return out.toByteArray();
    }

    /** Stellar StrKey: base32 of a version byte, the 32-byte key and a CRC16-XModem (little-endian). */
    public static String strKey(int version, byte[] key) {
        byte[] body = concat(new byte[]{(byte) version}, key);
        int crc = crc16(body);
        return BASE32.encode(concat(body, new byte[]{(byte) crc, (byte) (crc >> 8)}));
    }

    public static byte[] fromStrKey(int version, String text) {
        byte[] all = BASE32.decode(text);
        if (all.length != 35 || all[0] != version || crc16(Arrays.copyOf(all, 33)) != ((all[33] & 255) | (all[34] & 255) << 8)) {
            throw new IllegalArgumentException("Bad StrKey");
        }
        return Arrays.copyOfRange(all, 1, 33);
    }

    private static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 255) << 8;
            for (int i = 0; i < 8; i++) crc = ((crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1) & 0xffff;
        }
        return crc;
    }
}
