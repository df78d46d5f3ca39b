// Stand-in for the public Ripple and Stellar servers that the app names (s1.ripple.com:51234 JSON-RPC, data.ripple.com's transaction API, horizon.stellar.org), over HTTPS, answered from Ledger.
package stubserver;

import com.google.common.io.BaseEncoding;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.Utils;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import wallet.core.jni.Codec;
import wallet.core.jni.RippleAddress;
import wallet.core.jni.StellarAddress;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.route;
import static stubserver.StubServer.str;
import static wallet.core.jni.Codec.concat;

/**
 * Ripple (chain "XRP", amounts in drops, accounts by their 20-byte id) and Stellar (chain "XLM", amounts in stroops,
 * accounts by their ed25519 key). The hosts file in stubs/server points the public host names here; HTTPS uses the key
 * store that surefire's argLine names (javax.net.ssl.keyStore), made by build/android.sh.
 */
final class RippleStellarApis {
    private static final byte[] STELLAR_NETWORK = sha("SHA-256", "Public Global Stellar Network ; September 2015".getBytes(StandardCharsets.UTF_8));
    private static final String NOT_FOUND = "https://stellar.org/horizon-errors/not_found";
    /** What data.ripple.com and Horizon answer for a transaction, by hash. */
    private static final Map<String, JsonObject> details = new ConcurrentHashMap<>();

    private RippleStellarApis() { }

    static void register() {
        route("POST", "/", RippleStellarApis::rippled);
        // Only transactions accepted by this stub's submit are found here, whereas the public Data
        // API answers for any ledger transaction.
        route("GET", "/v2/transactions/(\\w+)", r -> {
            JsonObject tx = details.get(r.g(1).toUpperCase());
            if (tx == null) return new StubServer.Reply(404, "application/json", obj("result", "error", "message", "transaction not found").toString());
            return obj("result", "success", "transaction", tx);
        });
        // The account record carries only id, account_id, sequence, subentry_count and one native
        // balance, far fewer fields than Horizon's (no thresholds, flags or signers).
        route("GET", "/accounts/([^/]+)", r -> {
            String key = stellarKey(r.g(1));
            if (!exists("XLM", key)) throw horizon(404, NOT_FOUND, "Resource Missing", "The resource at the url requested was not found.");
            JsonObject lumens = obj("balance", new BigDecimal(Ledger.balance("XLM", "", key), 7).toPlainString(),
                    "buying_liabilities", "0.0000000", "selling_liabilities", "0.0000000", "asset_type", "native");
            JsonArray balances = new JsonArray();
            balances.add(lumens);
            return obj("id", r.g(1), "account_id", r.g(1), "sequence", String.valueOf(Ledger.nonce("XLM", key)), "subentry_count", 0, "balances", balances);
        });
        route("POST", "/transactions/?", RippleStellarApis::horizonSubmit);
        route("GET", "/transactions/(\\w+)", r -> {
            JsonObject tx = details.get(r.g(1).toLowerCase());
            if (tx == null) throw horizon(404, NOT_FOUND, "Resource Missing", "The resource at the url requested was not found.");
            return tx;
        });
    }

    /** HTTPS for s1.ripple.com (port 51234), data.ripple.com and horizon.stellar.org (443), on the same routes. */
    static void startHttps(Dispatcher dispatcher) {
        for (int port : new int[]{443, 51234}) {
            try {
                char[] password = System.getProperty("javax.net.ssl.keyStorePassword", "").toCharArray();
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore"))) {
                    keys.load(in, password);
                }
                KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                managers.init(keys, password);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(managers.getKeyManagers(), null, null);
                MockWebServer server = new MockWebServer();
                server.setDispatcher(dispatcher);
                server.useHttps(context.getSocketFactory(), false);
                server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));   // HTTP/2 over Conscrypt's sockets drops responses
                server.start(InetAddress.getByName("127.0.0.1"), port);
            } catch (Exception e) {
                throw new IllegalStateException("stub server could not start HTTPS on port " + port, e);
            }
        }
    }

    /** POST /stub/credit for "XRP" (r… address) and "XLM" (G… address). */
    static JsonObject credit(String coin, String address, BigDecimal amount) {
        boolean xrp = coin.equals("XRP");
        String holder = xrp ? accountId(address) : stellarKey(address);
        BigInteger value = amount.movePointRight(xrp ? 6 : 7).toBigIntegerExact();
        synchronized (Ledger.class) {
            Ledger.add(coin, "", holder, value);
            Ledger.Tx tx = new Ledger.Tx();
            tx.chain = coin; tx.symbol = coin; tx.to = address; tx.value = value;
            tx.from = xrp ? rippleAddress(new byte[20]) : stellarAddress(new byte[32]);   // the zero account, as ETH credits come from 0x0
            tx.hash = Sha256Hash.of(("credit" + Ledger.txs.size() + System.nanoTime()).getBytes(StandardCharsets.UTF_8)).toString();
            if (xrp) tx.hash = tx.hash.toUpperCase();
            Ledger.record(tx);
            return obj("success", true, "hash", tx.hash, "balance", Ledger.balance(coin, "", holder).toString());
        }
    }

    private static boolean exists(String chain, String holder) { return Ledger.balances.containsKey(Ledger.key(chain, "", holder)); }

    // ---- rippled JSON-RPC: account_info and submit ----

    private static Object rippled(StubServer.Req r) {
        JsonObject req = r.json(), params = req.has("params") ? req.getAsJsonArray("params").get(0).getAsJsonObject() : new JsonObject();
        String method = str(req, "method");
        JsonObject result;
        // Only account_info and submit are served, and every other rippled method gets unknownCmd;
        // a submit without tx_blob (rippled's sign-and-submit form with a secret) fails here as an
        // invalid transaction.
        if ("account_info".equals(method)) {
            result = accountInfo(str(params, "account"));
        } else if ("submit".equals(method)) {
            result = submit(str(params, "tx_blob"));
        } else {
            result = rippledError("unknownCmd", 32, "Unknown method.");
        }
        result.addProperty("ledger_current_index", Ledger.block + 1);
        return obj("result", result);
    }

    private static JsonObject rippledError(String error, int code, String message) {
        return obj("error", error, "error_code", code, "error_message", message, "status", "error", "validated", false);
    }

    private static JsonObject accountInfo(String address) {
        String id;
        try {
            id = accountId(address);
        } catch (Fail f) {
            return rippledError("actMalformed", 35, "Account malformed.");
        }
        synchronized (Ledger.class) {
            if (!exists("XRP", id)) {
                JsonObject missing = rippledError("actNotFound", 19, "Account not found.");
                missing.addProperty("account", address);
                return missing;
            }
            return obj("account_data", obj("Account", address, "Balance", Ledger.balance("XRP", "", id).toString(), "Flags", 0,
                    "LedgerEntryType", "AccountRoot", "OwnerCount", 0, "Sequence", Ledger.nonce("XRP", id) + 1), "status", "success", "validated", false);
        }
    }

    /**
     * Decodes the XRPL binary Payment that the wallet's RippleSigner writes (one-byte field ids; UInt16, UInt32, XRP
     * Amount, Blob and AccountID fields), checks its DER secp256k1 signature over SHA-512-half of "STX\0" and the fields
     * without TxnSignature, and that the key is the sender's, then moves amount and fee if the sequence and funds fit.
     */
    private static JsonObject submit(String blobHex) {
        byte[] blob;
        Map<Integer, byte[]> f = new HashMap<>();
        ByteArrayOutputStream unsigned = new ByteArrayOutputStream();
        try {
            blob = Utils.HEX.decode(blobHex.toLowerCase());
            for (int i = 0; i < blob.length; ) {
                int start = i, id = blob[i++] & 0xff, type = id >> 4;
                // Only one-byte field ids of the UInt16, UInt32, native XRP Amount, Blob and
                // AccountID types are read, so issued-currency amounts, paths, memos and two-byte
                // field codes, which rippled accepts, give invalidTransaction.
                int length = type == 1 ? 2 : type == 2 ? 4 : type == 6 && (blob[i] & 0x80) == 0 ? 8 : type == 7 || type == 8 ? blob[i++] & 0xff : -1;
                if (length < 0 || length > 192 || (id & 15) == 0 || i + length > blob.length) throw new IllegalArgumentException("field " + Integer.toHexString(id));
                f.put(id, Arrays.copyOfRange(blob, i, i += length));
                if (id != 0x74) unsigned.write(blob, start, i - start);
            }
        } catch (RuntimeException e) {
            return rippledError("invalidTransaction", 0, "Invalid transaction: " + e.getMessage());
        }
        byte[] pub = f.get(0x73), signature = f.get(0x74), account = f.get(0x81), destination = f.get(0x83);
        // Only TransactionType 0 (Payment) passes; rippled also takes the other transaction types.
        if (f.get(0x12) == null || ByteBuffer.wrap(f.get(0x12)).getShort() != 0 || f.get(0x61) == null || f.get(0x68) == null
                || f.get(0x24) == null || pub == null || signature == null || account == null || destination == null) {
            return rippledError("invalidTransaction", 0, "fails local checks: a Payment needs amount, fee, sequence, key, signature, account and destination.");
        }
        byte[] digest = Arrays.copyOf(sha("SHA-512", concat("STX\0".getBytes(StandardCharsets.US_ASCII), unsigned.toByteArray())), 32);
        boolean valid;
        try {
            // Only secp256k1 keys verify here; ed25519 signing keys, which rippled accepts, end as
            // an invalid signature.
            valid = ECKey.verify(digest, signature, pub);
        } catch (RuntimeException e) {
            valid = false;
        }
        if (!valid) {
            JsonObject invalid = rippledError("invalidTransaction", 0, "fails local checks: Invalid signature.");
            invalid.addProperty("error_exception", "fails local checks: Invalid signature.");
            return invalid;
        }
        String hash = Utils.HEX.encode(Arrays.copyOf(sha("SHA-512", concat("TXN\0".getBytes(StandardCharsets.US_ASCII), blob)), 32)).toUpperCase();
        String from = Utils.HEX.encode(account), to = Utils.HEX.encode(destination);
        long sequence = ByteBuffer.wrap(f.get(0x24)).getInt() & 0xffffffffL;
        BigInteger amount = BigInteger.valueOf(ByteBuffer.wrap(f.get(0x61)).getLong() & 0x3fffffffffffffffL);
        BigInteger fee = BigInteger.valueOf(ByteBuffer.wrap(f.get(0x68)).getLong() & 0x3fffffffffffffffL);
        JsonObject txJson = obj("Account", rippleAddress(account), "Amount", amount.toString(), "Destination", rippleAddress(destination),
                "Fee", fee.toString(), "Flags", ByteBuffer.wrap(f.get(0x22) == null ? new byte[4] : f.get(0x22)).getInt() & 0xffffffffL,
                "Sequence", sequence, "SigningPubKey", Utils.HEX.encode(pub).toUpperCase(), "TransactionType", "Payment",
                "TxnSignature", Utils.HEX.encode(signature).toUpperCase(), "hash", hash);
        String engine;
        synchronized (Ledger.class) {
            long expected = Ledger.nonce("XRP", from) + 1;
            // Only the master key can sign; rippled also accepts a regular key or multi-signing,
            // which get tefBAD_AUTH here.
            if (!Utils.HEX.encode(Utils.sha256hash160(pub)).equals(from)) engine = "tefBAD_AUTH";
            else if (!exists("XRP", from)) engine = "terNO_ACCOUNT";
            else if (sequence != expected) engine = sequence < expected ? "tefPAST_SEQ" : "terPRE_SEQ";
            else if (Ledger.balance("XRP", "", from).compareTo(amount.add(fee)) < 0) engine = "tecUNFUNDED_PAYMENT";
            else {
                engine = "tesSUCCESS";
                Ledger.Tx tx = move("XRP", from, to, amount, fee, sequence, hash, rippleAddress(account), rippleAddress(destination));
                JsonObject tx2 = txJson.deepCopy();
                tx2.remove("hash");
                details.put(hash, obj("hash", hash, "ledger_index", tx.block, "date", iso(tx.time), "tx", tx2,
                        "meta", obj("TransactionIndex", 0, "TransactionResult", engine, "delivered_amount", amount.toString())));
            }
        }
        return obj("engine_result", engine, "engine_result_code", engine.equals("tesSUCCESS") ? 0 : engine.startsWith("tec") ? 104 : -1,
                "engine_result_message", engine.equals("tesSUCCESS") ? "The transaction was applied. Only final in a validated ledger." : "The transaction was not applied.",
                "status", "success", "tx_blob", blobHex, "tx_json", txJson);
    }

    // ---- Horizon: POST /transactions ----

    /**
     * Decodes the base64 XDR envelope that the wallet's StellarSigner writes (no time bounds, no memo, one
     * CREATE_ACCOUNT or native PAYMENT operation), checks its ed25519 signature over sha256(network id, ENVELOPE_TYPE_TX,
     * transaction) with the source key, the sequence, the funds and the destination, then moves amount and fee.
     */
    private static Object horizonSubmit(StubServer.Req r) throws Exception {
        String envelope = null;
        MediaType type = MediaType.parse(String.valueOf(r.header("Content-Type")));
        // Only a multipart body is read; Horizon also takes a form-urlencoded tx field, which gets
        // the 400 "tx field is required" here.
        if (type != null && type.parameter("boundary") != null) {
            try (MultipartReader parts = new MultipartReader(new Buffer().writeUtf8(r.body), type.parameter("boundary"))) {
                for (MultipartReader.Part part; (part = parts.nextPart()) != null; ) {
                    if (String.valueOf(part.headers().get("Content-Disposition")).contains("name=\"tx\"")) envelope = part.body().readUtf8();
                }
            }
        }
        if (envelope == null) throw horizon(400, "https://stellar.org/horizon-errors/bad_request", "Bad Request", "The tx field is required.");
        byte[] source, destination, transaction;
        int fee, operation;
        long sequence, amount;
        ByteBuffer b;
        try {
            b = ByteBuffer.wrap(BaseEncoding.base64().decode(envelope.trim()));
            // The leading 0 selects the V0 envelope, whose source is a bare ed25519 key; V1 and
            // fee-bump envelopes, which Horizon accepts, count as malformed here.
            expect(b, 0);
            source = bytes(b, 32);
            fee = b.getInt();
            sequence = b.getLong();
            expect(b, 0);                                   // no time bounds
            expect(b, 0);                                   // no memo
            expect(b, 1);                                   // one operation
            expect(b, 0);                                   // without its own source
            operation = b.getInt();
            if (operation != 0 && operation != 1) throw new IllegalArgumentException("operation " + operation);
            expect(b, 0);
            destination = bytes(b, 32);
            if (operation == 1) expect(b, 0);               // native asset
            amount = b.getLong();
            expect(b, 0);                                   // no extension
            transaction = Arrays.copyOf(b.array(), b.position());
        } catch (RuntimeException e) {
            throw horizon(400, "https://stellar.org/horizon-errors/transaction_malformed", "Transaction Malformed", "Horizon could not decode the transaction envelope.");
        }
        byte[] hash = sha("SHA-256", concat(STELLAR_NETWORK, new byte[]{0, 0, 0, 2}, transaction));
        boolean signed = false;
        try {
            for (int n = b.getInt(); n > 0; n--) {
                bytes(b, 4);
                byte[] signature = bytes(b, b.getInt());
                Ed25519Signer verifier = new Ed25519Signer();
                verifier.init(false, new Ed25519PublicKeyParameters(source, 0));
                verifier.update(hash, 0, hash.length);
                // The signature hint is skipped and only the source key is tried, so signers that
                // Stellar lets an account add never count here.
                signed |= signature.length == 64 && verifier.verifySignature(signature);
            }
        } catch (RuntimeException e) {
            throw horizon(400, "https://stellar.org/horizon-errors/transaction_malformed", "Transaction Malformed", "Horizon could not decode the signatures.");
        }
        String from = Utils.HEX.encode(source), to = Utils.HEX.encode(destination), hex = Utils.HEX.encode(hash);
        BigInteger value = BigInteger.valueOf(amount), charged = BigInteger.valueOf(fee);
        synchronized (Ledger.class) {
            String failure = !exists("XLM", from) ? "tx_no_source_account" : !signed ? "tx_bad_auth"
                    : sequence != Ledger.nonce("XLM", from) + 1 ? "tx_bad_seq"
                    : Ledger.balance("XLM", "", from).compareTo(value.add(charged)) < 0 ? "op_underfunded"
                    : operation == 1 && !exists("XLM", to) ? "op_no_destination"
                    : operation == 0 && exists("XLM", to) ? "op_already_exists" : null;
            // A failure here changes no balance or sequence, while on Stellar a transaction that
            // fails at operation level (tx_failed) is still applied, charging its fee and using
            // its sequence number.
            if (failure != null) {
                JsonObject codes = failure.startsWith("op_") ? obj("transaction", "tx_failed", "operations", Arrays.asList(failure)) : obj("transaction", failure);
                JsonObject problem = obj("type", "https://stellar.org/horizon-errors/transaction_failed", "title", "Transaction Failed", "status", 400,
                        "detail", "The transaction failed when submitted to the stellar network.", "extras", obj("envelope_xdr", envelope, "result_codes", codes));
                throw new Fail(400, problem.toString());
            }
            Ledger.Tx tx = move("XLM", from, to, value, charged, sequence, hex, stellarAddress(source), stellarAddress(destination));
            details.put(hex, obj("id", hex, "hash", hex, "successful", true, "ledger", tx.block, "created_at", iso(tx.time), "source_account", tx.from,
                    "source_account_sequence", String.valueOf(sequence), "fee_charged", String.valueOf(fee), "max_fee", String.valueOf(fee),
                    "operation_count", 1, "envelope_xdr", envelope, "memo_type", "none"));
            return obj("hash", hex, "ledger", tx.block, "successful", true, "envelope_xdr", envelope);
        }
    }

    /** Moves amount and fee of an accepted transaction (the caller holds the Ledger lock) and records it. */
    private static Ledger.Tx move(String chain, String from, String to, BigInteger amount, BigInteger fee, long sequence, String hash,
                                  String fromAddress, String toAddress) {
        Ledger.add(chain, "", from, amount.add(fee).negate());
        Ledger.add(chain, "", to, amount);
        Ledger.nonces.put(Ledger.key(chain, from), sequence);
        Ledger.Tx tx = new Ledger.Tx();
        tx.chain = chain; tx.symbol = chain; tx.hash = hash; tx.from = fromAddress; tx.to = toAddress;
        tx.value = amount; tx.fee = fee;
        return Ledger.record(tx);
    }

    private static Fail horizon(int status, String type, String title, String detail) {
        return new Fail(status, obj("type", type, "title", title, "status", status, "detail", detail).toString());
    }

    private static void expect(ByteBuffer b, int value) {
        if (b.getInt() != value) throw new IllegalArgumentException("unexpected XDR value");
    }

    private static byte[] bytes(ByteBuffer b, int length) {
        byte[] out = new byte[length];
        b.get(out);
        b.position(b.position() + (4 - length % 4) % 4);   // XDR pads opaque data to 4 bytes
        return out;
    }

    // ---- addresses ----

    /** The hex account id of an "r…" address. */
    static String accountId(String address) {
        try {
            return Utils.HEX.encode(RippleAddress.accountId(address));
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "not a Ripple address: " + address);
        }
    }

    static String rippleAddress(byte[] accountId) {
        return Codec.base58Check(Codec.RIPPLE, concat(new byte[]{0}, accountId));
    }

    /** The hex ed25519 key of a "G…" StrKey. */
    static String stellarKey(String address) {
        try {
            return Utils.HEX.encode(Codec.fromStrKey(StellarAddress.ACCOUNT_ID, address));
        } catch (IllegalArgumentException e) {
            throw new Fail(400, obj("type", "https://stellar.org/horizon-errors/bad_request", "title", "Bad Request", "status", 400,
                    "detail", "The request you sent was invalid in some way.", "extras", obj("invalid_field", "account_id")).toString());
        }
    }

    static String stellarAddress(byte[] key) {
        return Codec.strKey(StellarAddress.ACCOUNT_ID, key);
    }

    // ---- helpers ----

    private static byte[] sha(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String iso(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(seconds * 1000));
    }
}
