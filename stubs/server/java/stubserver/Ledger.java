// Stand-in for the app's servers: the blockchains' state (balances, nonces, UTXOs, transactions) that every answer is read from.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.CodedInputStream;

import org.bitcoinj.core.Base58;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.TransactionInput;
import org.bitcoinj.core.TransactionOutput;
import org.bitcoinj.core.Utils;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.ScriptChunk;
import org.web3j.abi.datatypes.Type;
import org.web3j.crypto.Hash;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.crypto.TransactionDecoder;
import org.web3j.utils.Numeric;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wallet.core.jni.proto.Binance;

import static stubserver.StubServer.Fail;

/** All chains in one place. Account chains: "ETH", "BSC", "BC" (Binance Chain), "XRP", "XLM"; UTXO chains: "BTC", "LTC", "DASH", "BCH". */
final class Ledger {
    /** A transaction as the history answers show it; for UTXO chains, vin/vout hold {hash160, value}. */
    static final class Tx {
        String chain, symbol, contract, hash, from, to, type = "transaction", input = "0x";
        BigInteger value = BigInteger.ZERO, fee = BigInteger.ZERO, gasPrice = BigInteger.ZERO;
        long gasUsed, time = System.currentTimeMillis() / 1000, block;
        boolean ok = true;
        final List<Object[]> vin = new ArrayList<>(), vout = new ArrayList<>();
    }

    static final class Utxo {
        String coin, txid, h160; int vout; long value, block;
    }

    static final Map<String, BigInteger> balances = new HashMap<>();
    static final Map<String, Long> nonces = new HashMap<>();
    static final Map<String, Long> accountNumbers = new HashMap<>();
    static final Map<String, Utxo> utxos = new LinkedHashMap<>();
    static final List<Tx> txs = new ArrayList<>();
    static long block = 1000;
    static final BigInteger BNB_FEE = BigInteger.valueOf(37500);
    private static final BigInteger MAX = BigInteger.ONE.shiftLeft(256).subtract(BigInteger.ONE);

    private Ledger() { }

    static String key(String... parts) { return String.join("|", parts).toLowerCase(); }

    static BigInteger balance(String chain, String asset, String holder) { return balances.getOrDefault(key(chain, asset, holder), BigInteger.ZERO); }

    static void add(String chain, String asset, String holder, BigInteger delta) {
        BigInteger v = balance(chain, asset, holder).add(delta);
        if (v.signum() < 0) throw new Fail(400, "insufficient funds for " + asset + " of " + holder);
        balances.put(key(chain, asset, holder), v);
    }

    static long nonce(String chain, String holder) { return nonces.getOrDefault(key(chain, holder), 0L); }

    /**
     * Each recorded transaction gets a block of its own. The height rises by one per transaction,
     * and confirmations grow only as later transactions are recorded. On a real chain, many
     * transactions share a block and blocks arrive on a timer.
     */
    static synchronized Tx record(Tx tx) { tx.block = ++block; txs.add(tx); WalletSocket.moved(tx); return tx; }

    /** A token transfer that no signed transaction carries: a pull payment moved by its executor. */
    static synchronized Tx pull(String chain, String contract, String symbol, String from, String to, BigInteger value) {
        add(chain, contract, from, value.negate());
        add(chain, contract, to, value);
        Tx tx = new Tx();
        tx.chain = chain; tx.contract = contract; tx.symbol = symbol; tx.type = "transfer"; tx.from = from; tx.to = to; tx.value = value;
        tx.hash = Numeric.toHexString(Hash.sha3(("pull" + txs.size() + System.nanoTime()).getBytes(StandardCharsets.UTF_8)));
        return record(tx);
    }

    static Tx find(String hash) {
        for (Tx tx : txs) if (tx.hash.equalsIgnoreCase(hash) || ("0x" + tx.hash).equalsIgnoreCase(hash)) return tx;
        return null;
    }

    static long confirmations(Tx tx) { return block - tx.block + 1; }

    // ---- crediting (tests and tries only) ----

    /** coin: ETH, BNB (with a 0x address: BSC; bnb1…: Binance Chain), BTC, LTC, DASH, BCH, XRP, XLM, or a token symbol ("PMA", "PMA@BSC"). */
    static synchronized JsonObject credit(String address, String coin, BigDecimal amount, String contract) {
        if (address == null || coin == null) throw new Fail(400, "address and coin are required");
        String c = coin.toUpperCase(), chain;
        int decimals;
        Tx tx = new Tx();
        tx.from = "0x0000000000000000000000000000000000000000";
        tx.symbol = c.replace("@BSC", "");
        JsonObject token = contract != null ? AppApis.token(contract) : AppApis.tokenBySymbol(c);
        if (token != null) {
            chain = StubServer.str(token, "chain");
            tx.contract = StubServer.str(token, "address").toLowerCase();
            tx.symbol = StubServer.str(token, "symbol");
            tx.type = "transfer";
            decimals = token.get("decimals").getAsInt();
        } else if (c.equals("ETH") || (c.startsWith("BNB") && address.startsWith("0x"))) {
            chain = c.equals("ETH") ? "ETH" : "BSC";
            decimals = 18;
        } else if (c.equals("BNB")) {
            chain = "BC";
            decimals = 8;
        } else if (Arrays.asList("BTC", "LTC", "DASH", "BCH").contains(c)) {
            return creditUtxo(c, address, amount.movePointRight(8).longValueExact());
        } else if (c.equals("XRP") || c.equals("XLM")) {
            return RippleStellarApis.credit(c, address, amount);
        } else {
            throw new Fail(400, "unknown coin " + coin);
        }
        BigInteger value = amount.movePointRight(decimals).toBigIntegerExact();
        String holder = chain.equals("BC") ? h160(address) : address.toLowerCase();
        add(chain, tx.contract == null ? "" : tx.contract, holder, value);
        tx.chain = chain;
        tx.to = chain.equals("BC") ? bech32("bnb", Numeric.hexStringToByteArray(holder)) : holder;
        if (chain.equals("BC")) tx.from = tx.to;
        tx.value = value;
        tx.hash = Numeric.toHexStringNoPrefix(Hash.sha3(("credit" + txs.size() + System.nanoTime()).getBytes(StandardCharsets.UTF_8)));
        if (!chain.equals("BC")) tx.hash = "0x" + tx.hash;
        record(tx);
        return StubServer.obj("success", true, "hash", tx.hash, "balance", balance(chain, tx.contract == null ? "" : tx.contract, holder).toString());
    }

    private static JsonObject creditUtxo(String coin, String address, long sats) {
        Tx tx = new Tx();
        tx.chain = coin;
        tx.symbol = coin;
        tx.hash = Sha256Hash.of(("credit" + txs.size() + System.nanoTime()).getBytes(StandardCharsets.UTF_8)).toString();
        tx.value = BigInteger.valueOf(sats);
        addUtxo(tx, h160(address), sats, 0);
        record(tx);
        return StubServer.obj("success", true, "hash", tx.hash, "balance", String.valueOf(utxoBalance(coin, Arrays.asList(h160(address)))));
    }

    private static void addUtxo(Tx tx, String h160, long value, int vout) {
        Utxo u = new Utxo();
        u.coin = tx.chain; u.txid = tx.hash; u.vout = vout; u.h160 = h160; u.value = value; u.block = block + 1;
        utxos.put(key(u.coin, u.txid, String.valueOf(vout)), u);
        tx.vout.add(new Object[]{h160, value});
    }

    static long utxoBalance(String coin, List<String> h160s) {
        long sum = 0;
        for (Utxo u : utxos.values()) if (u.coin.equals(coin) && h160s.contains(u.h160)) sum += u.value;
        return sum;
    }

    // ---- ETH and BSC: raw signed transactions ----

    static synchronized String sendRaw(String chain, String hex) throws Exception {
        RawTransaction raw = TransactionDecoder.decode(hex);
        if (!(raw instanceof SignedRawTransaction)) throw new Fail(400, "transaction is not signed");
        String from = ((SignedRawTransaction) raw).getFrom().toLowerCase();
        // The nonce must equal the stored one exactly, and a higher nonce is refused. Ethereum
        // nodes instead keep such a transaction queued until the gap is filled.
        if (raw.getNonce().longValue() != nonce(chain, from)) throw new Fail(400, "nonce " + raw.getNonce() + " but expected " + nonce(chain, from));
        String data = Numeric.cleanHexPrefix(raw.getData() == null ? "" : raw.getData());
        // Gas used is fixed. A plain transfer costs 21000, which is Ethereum's cost for one. Any
        // call with data costs a flat 50000, whereas a real chain charges the gas that execution
        // actually consumed.
        long gasUsed = data.isEmpty() ? 21000 : 50000;
        if (raw.getGasLimit().longValue() < gasUsed) throw new Fail(400, "intrinsic gas too low");
        BigInteger fee = raw.getGasPrice().multiply(BigInteger.valueOf(gasUsed));
        if (balance(chain, "", from).compareTo(raw.getValue().add(raw.getGasPrice().multiply(raw.getGasLimit()))) < 0) {
            throw new Fail(400, "insufficient funds for gas * price + value");
        }
        Tx tx = new Tx();
        tx.chain = chain; tx.from = from; tx.to = raw.getTo().toLowerCase(); tx.value = raw.getValue();
        tx.fee = fee; tx.gasPrice = raw.getGasPrice(); tx.gasUsed = gasUsed; tx.input = "0x" + data;
        tx.symbol = chain.equals("ETH") ? "ETH" : "BNB";
        tx.hash = Numeric.toHexString(Hash.sha3(Numeric.hexStringToByteArray(hex)));
        if (find(tx.hash) != null) throw new Fail(400, "already known");
        // Only the two token selectors below change any state. Any other call data is charged and
        // recorded but runs no contract code, unlike a real chain, where the target contract
        // executes.
        String method = data.length() >= 136 ? data.substring(0, 8) : "";
        if (method.equals("a9059cbb") || method.equals("095ea7b3")) {
            String party = "0x" + data.substring(32, 72);
            BigInteger amount = new BigInteger(data.substring(72, 136), 16);
            JsonObject token = AppApis.token(tx.to);
            tx.contract = tx.to;
            tx.symbol = token == null ? "TOKEN" : StubServer.str(token, "symbol");
            tx.value = amount;
            if (method.equals("a9059cbb")) {
                tx.type = "transfer";
                add(chain, tx.contract, from, amount.negate());
                add(chain, tx.contract, party, amount);
                tx.to = party;
            } else {
                tx.type = "approval";
                balances.put(key(chain, "allowance", tx.contract, from, party), amount);
                tx.to = party;
            }
        }
        add(chain, "", from, raw.getValue().add(fee).negate());
        if (tx.contract == null) add(chain, "", tx.to, raw.getValue());
        nonces.put(key(chain, from), nonce(chain, from) + 1);
        record(tx);
        return tx.hash;
    }

    /** eth_call on a token contract: balanceOf, allowance, decimals, symbol, name, totalSupply. */
    static String call(String chain, String to, String data) {
        String contract = to == null ? "" : to.toLowerCase();
        String d = Numeric.cleanHexPrefix(data == null ? "" : data);
        String method = d.length() >= 8 ? d.substring(0, 8) : "";
        JsonObject token = AppApis.token(contract);
        switch (method) {
            case "70a08231":
                return word(balance(chain, contract, "0x" + d.substring(32, 72)));
            case "dd62ed3e":
                return word(balances.getOrDefault(key(chain, "allowance", contract, "0x" + d.substring(32, 72), "0x" + d.substring(96, 136)), BigInteger.ZERO));
            case "313ce567":
                return word(BigInteger.valueOf(token == null ? 18 : token.get("decimals").getAsInt()));
            case "95d89b41":
            case "06fdde03":
                String text = token == null ? "" : StubServer.str(token, method.equals("95d89b41") ? "symbol" : "name");
                return "0x" + org.web3j.abi.FunctionEncoder.encodeConstructor(Arrays.<Type>asList(new org.web3j.abi.datatypes.Utf8String(text)));
            case "18160ddd":
                BigInteger sum = BigInteger.ZERO;
                for (Map.Entry<String, BigInteger> e : balances.entrySet()) if (e.getKey().startsWith(key(chain, contract) + "|0x")) sum = sum.add(e.getValue());
                return word(sum);
            default:
                return word(BigInteger.ZERO);
        }
    }

    static String word(BigInteger v) { return Numeric.toHexStringWithPrefixZeroPadded(v.min(MAX), 64); }

    // ---- BTC, LTC, DASH (blockcypher create/send) and BCH (raw) ----

    static long feeFor(int inputs, int outputs, String preference) {
        // The rate per byte is fixed by preference (20, 10 or 5), and the size is estimated from
        // the input and output counts alone. It is not drawn from current network fee levels.
        long perByte = "high".equals(preference) ? 20 : "low".equals(preference) ? 5 : 10;
        return (10 + 148L * inputs + 34L * outputs) * perByte;
    }

    /** Picks the UTXOs of the input addresses and answers the unsigned transaction with one hash to sign per input. */
    static synchronized JsonObject createBtc(String coin, JsonObject req) {
        List<String> owners = new ArrayList<>();
        for (JsonElement in : req.getAsJsonArray("inputs")) for (JsonElement a : in.getAsJsonObject().getAsJsonArray("addresses")) owners.add(h160(a.getAsString()));
        JsonObject out = req.getAsJsonArray("outputs").get(0).getAsJsonObject();
        String to = h160(out.getAsJsonArray("addresses").get(0).getAsString());
        long value = out.get("value").getAsLong();
        String preference = StubServer.str(req, "preference");
        List<Utxo> picked = new ArrayList<>();
        long sum = 0;
        for (Utxo u : utxos.values()) {
            if (!u.coin.equals(coin) || !owners.contains(u.h160)) continue;
            if (sum >= value + feeFor(picked.size(), 2, preference)) break;
            picked.add(u);
            sum += u.value;
        }
        long fee = feeFor(picked.size(), 2, preference);
        if (value <= 0 || sum < value + fee) {
            throw new Fail(400, "{\"errors\":[{\"error\":\"Not enough funds in " + picked.size() + " inputs to pay for 1 outputs, missing -" + (value + fee - sum) + ".\"}]}");
        }
        JsonObject tx = StubServer.obj("block_height", -1, "preference", preference, "fees", fee, "total", value + (sum - value - fee),
                "size", 10 + 148 * picked.size() + 68, "ver", 1, "double_spend", false, "confirmations", 0, "vin_sz", picked.size());
        com.google.gson.JsonArray inputs = new com.google.gson.JsonArray(), outputs = new com.google.gson.JsonArray(), addresses = new com.google.gson.JsonArray();
        for (Utxo u : picked) {
            inputs.add(StubServer.obj("prev_hash", u.txid, "output_index", u.vout, "output_value", u.value, "script_type", "pay-to-pubkey-hash",
                    "sequence", 4294967295L, "age", u.block, "addresses", Arrays.asList(address(coin, u.h160))));
            if (!addresses.contains(new com.google.gson.JsonPrimitive(address(coin, u.h160)))) addresses.add(address(coin, u.h160));
        }
        outputs.add(StubServer.obj("addresses", Arrays.asList(address(coin, to)), "value", value, "script_type", "pay-to-pubkey-hash"));
        if (sum - value - fee > 0) outputs.add(StubServer.obj("addresses", Arrays.asList(address(coin, picked.get(0).h160)), "value", sum - value - fee, "script_type", "pay-to-pubkey-hash"));
        addresses.add(address(coin, to));
        tx.add("inputs", inputs);
        tx.add("outputs", outputs);
        tx.add("addresses", addresses);
        tx.addProperty("vout_sz", outputs.size());
        // This hash is a double SHA-256 of a text summary of the inputs and outputs, not of a
        // serialized Bitcoin transaction. The same goes for the per-input to-sign hashes, so
        // signatures made over them verify only against this stub and not on a real network.
        tx.addProperty("hash", Sha256Hash.twiceOf(canon(tx).getBytes(StandardCharsets.UTF_8)).toString());
        com.google.gson.JsonArray tosign = new com.google.gson.JsonArray();
        for (int i = 0; i < picked.size(); i++) tosign.add(toSign(tx, i));
        return StubServer.obj("tx", tx, "tosign", tosign);
    }

    private static String canon(JsonObject tx) {
        StringBuilder s = new StringBuilder();
        for (JsonElement e : tx.getAsJsonArray("inputs")) s.append(StubServer.str(e.getAsJsonObject(), "prev_hash")).append(':').append(e.getAsJsonObject().get("output_index").getAsInt()).append(';');
        for (JsonElement e : tx.getAsJsonArray("outputs")) s.append(h160(e.getAsJsonObject().getAsJsonArray("addresses").get(0).getAsString())).append(':').append(e.getAsJsonObject().get("value").getAsLong()).append(';');
        return s.toString();
    }

    private static String toSign(JsonObject tx, int input) { return Sha256Hash.twiceOf((canon(tx) + input).getBytes(StandardCharsets.UTF_8)).toString(); }

    /** Checks each input's signature over its hash with a key that owns the spent output, then applies the transaction. */
    static synchronized JsonObject sendBtc(String coin, JsonObject body) {
        JsonObject tx = body.getAsJsonObject("tx");
        com.google.gson.JsonArray inputs = tx.getAsJsonArray("inputs"), sigs = body.getAsJsonArray("signatures"), pubs = body.getAsJsonArray("pubkeys");
        if (sigs == null || pubs == null || sigs.size() != inputs.size() || pubs.size() != inputs.size()) throw new Fail(400, "{\"errors\":[{\"error\":\"one signature and public key per input needed\"}]}");
        Tx rec = new Tx();
        rec.chain = coin; rec.symbol = coin; rec.hash = Sha256Hash.twiceOf(canon(tx).getBytes(StandardCharsets.UTF_8)).toString();
        List<Utxo> spent = new ArrayList<>();
        long in = 0, out = 0;
        for (int i = 0; i < inputs.size(); i++) {
            JsonObject input = inputs.get(i).getAsJsonObject();
            Utxo u = utxos.get(key(coin, StubServer.str(input, "prev_hash"), input.get("output_index").getAsString()));
            byte[] pub = Utils.HEX.decode(pubs.get(i).getAsString());
            if (u == null) throw new Fail(400, "{\"errors\":[{\"error\":\"input " + i + " already spent or unknown\"}]}");
            // The to-sign hash is recomputed from the transaction body as sent back. A change to
            // any input or output therefore invalidates every signature.
            if (!Utils.HEX.encode(Utils.sha256hash160(pub)).equals(u.h160)
                    || !ECKey.verify(Sha256Hash.wrap(toSign(tx, i)).getBytes(), Utils.HEX.decode(sigs.get(i).getAsString()), pub)) {
                throw new Fail(400, "{\"errors\":[{\"error\":\"invalid signature for input " + i + "\"}]}");
            }
            spent.add(u);
            in += u.value;
            rec.vin.add(new Object[]{u.h160, u.value});
        }
        for (JsonElement e : tx.getAsJsonArray("outputs")) out += e.getAsJsonObject().get("value").getAsLong();
        if (out > in) throw new Fail(400, "{\"errors\":[{\"error\":\"outputs exceed inputs\"}]}");
        for (Utxo u : spent) utxos.remove(key(coin, u.txid, String.valueOf(u.vout)));
        int n = 0;
        for (JsonElement e : tx.getAsJsonArray("outputs")) {
            JsonObject o = e.getAsJsonObject();
            addUtxo(rec, h160(o.getAsJsonArray("addresses").get(0).getAsString()), o.get("value").getAsLong(), n++);
        }
        rec.fee = BigInteger.valueOf(in - out);
        record(rec);
        tx.addProperty("hash", rec.hash);
        tx.addProperty("block_height", rec.block);
        tx.addProperty("confirmations", 1);
        return StubServer.obj("tx", tx);
    }

    /** A raw Bitcoin Cash transaction: spends known UTXOs whose owner's key is in the input script. */
    static synchronized String sendRawUtxo(String coin, String hex) {
        org.bitcoinj.core.Transaction t = new org.bitcoinj.core.Transaction(MainNetParams.get(), Utils.HEX.decode(hex));
        Tx rec = new Tx();
        rec.chain = coin; rec.symbol = coin; rec.hash = t.getHashAsString();
        List<Utxo> spent = new ArrayList<>();
        long in = 0, out = 0;
        for (TransactionInput i : t.getInputs()) {
            Utxo u = utxos.get(key(coin, i.getOutpoint().getHash().toString(), String.valueOf(i.getOutpoint().getIndex())));
            List<ScriptChunk> chunks = i.getScriptSig().getChunks();
            if (u == null) throw new Fail(400, "input " + i.getOutpoint() + " already spent or unknown");
            // Only the public key in the input script is matched against the spent output's key
            // hash. The signature chunk itself is never verified, whereas a real node checks it
            // against the transaction.
            if (chunks.size() != 2 || !Utils.HEX.encode(Utils.sha256hash160(chunks.get(1).data)).equals(u.h160)) throw new Fail(400, "input " + i.getOutpoint() + " not signed by its owner");
            spent.add(u);
            in += u.value;
            rec.vin.add(new Object[]{u.h160, u.value});
        }
        for (TransactionOutput o : t.getOutputs()) out += o.getValue().value;
        if (out > in) throw new Fail(400, "outputs exceed inputs");
        for (Utxo u : spent) utxos.remove(key(coin, u.txid, String.valueOf(u.vout)));
        int n = 0;
        // The key hash is read from each output script, and the new outputs are stored as
        // spendable right away, with no confirmation wait.
        for (TransactionOutput o : t.getOutputs()) addUtxo(rec, Utils.HEX.encode(o.getScriptPubKey().getPubKeyHash()), o.getValue().value, n++);
        rec.fee = BigInteger.valueOf(in - out);
        record(rec);
        return rec.hash;
    }

    // ---- Binance Chain: amino-encoded, signed transfer ----

    static synchronized JsonObject broadcastBnb(String hex) throws Exception {
        byte[] tx = CodedInputStream.newInstance(Utils.HEX.decode(hex.trim())).readByteArray();
        CodedInputStream in = CodedInputStream.newInstance(tx, 4, tx.length - 4);
        Binance.SendOrder order = null;
        byte[] pub = null;
        long sequence = 0;
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag >>> 3 == 1) {
                byte[] msg = in.readByteArray();
                order = Binance.SendOrder.parseFrom(Arrays.copyOfRange(msg, 4, msg.length));
            } else if (tag >>> 3 == 2) {
                CodedInputStream sig = in.readBytes().newCodedInput();
                for (int t; (t = sig.readTag()) != 0; ) {
                    // Only the public key and the sequence are read from the signature entry; the
                    // signature bytes are skipped. The sender is proven by the key hash alone,
                    // where Binance Chain would verify the signature.
                    if (t >>> 3 == 1) { byte[] p = sig.readByteArray(); pub = Arrays.copyOfRange(p, 5, p.length); }
                    else if (t >>> 3 == 4) sequence = sig.readInt64();
                    else sig.skipField(t);
                }
            } else {
                in.skipField(tag);
            }
        }
        if (order == null || pub == null || order.getInputsCount() != 1) throw new Fail(400, "not a signed transfer");
        String from = Utils.HEX.encode(order.getInputs(0).getAddress().toByteArray());
        if (!Utils.HEX.encode(Utils.sha256hash160(pub)).equals(from)) throw new Fail(401, "signature does not match the sender");
        if (sequence != nonce("BC", from)) throw new Fail(400, "Invalid sequence. Got " + sequence + ", expected " + nonce("BC", from));
        Tx rec = new Tx();
        // The fee is one fixed amount per transaction, charged whatever the number of outputs or
        // coins.
        rec.chain = "BC"; rec.symbol = "BNB"; rec.fee = BNB_FEE; rec.type = "TRANSFER";
        rec.hash = Sha256Hash.of(tx).toString().toUpperCase();
        rec.from = bech32("bnb", order.getInputs(0).getAddress().toByteArray());
        add("BC", "", from, BNB_FEE.negate());
        // Every coin amount is taken from the same native balance regardless of its denomination.
        // Binance Chain keeps a separate balance for each token.
        for (Binance.SendOrder.Token coin : order.getInputs(0).getCoinsList()) add("BC", "", from, BigInteger.valueOf(coin.getAmount()).negate());
        for (Binance.SendOrder.Output o : order.getOutputsList()) {
            for (Binance.SendOrder.Token coin : o.getCoinsList()) {
                add("BC", "", Utils.HEX.encode(o.getAddress().toByteArray()), BigInteger.valueOf(coin.getAmount()));
                rec.value = rec.value.add(BigInteger.valueOf(coin.getAmount()));
            }
            rec.to = bech32("bnb", o.getAddress().toByteArray());
        }
        nonces.put(key("BC", from), sequence + 1);
        record(rec);
        return StubServer.obj("code", 0, "hash", rec.hash, "log", "Msg 0: ", "ok", true);
    }

    static long accountNumber(String h160) {
        synchronized (accountNumbers) { return accountNumbers.computeIfAbsent(h160, k -> (long) accountNumbers.size() + 1); }
    }

    // ---- keys and addresses ----

    private static final String BECH = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";

    /** The key hash of a base58, Bech32 (segwit or Binance) or CashAddr address, as hex. */
    static String h160(String address) {
        String a = address.trim();
        if (a.startsWith("0x")) return a.toLowerCase();
        boolean cash = a.contains(":") || a.matches("[qpQP][0-9a-zA-Z]{41}");
        int sep = cash ? a.indexOf(':') : a.lastIndexOf('1');
        if (cash || (sep > 0 && a.substring(0, sep).matches("(?i)bc|tb|ltc|tltc|bnb|tbnb"))) {
            String d = a.substring(sep + 1).toLowerCase();
            byte[] five = new byte[d.length() - (cash ? 8 : 6)];
            for (int i = 0; i < five.length; i++) five[i] = (byte) BECH.indexOf(d.charAt(i));
            boolean bnb = !cash && a.toLowerCase().matches("t?bnb1.*");
            byte[] bytes = convert(bnb ? five : Arrays.copyOfRange(five, cash ? 0 : 1, five.length), 5, 8, false);
            return Utils.HEX.encode(cash ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes);
        }
        byte[] payload = Base58.decodeChecked(a);
        return Utils.HEX.encode(Arrays.copyOfRange(payload, 1, payload.length));
    }

    /** The address the app shows for a key hash: base58 p2pkh for BTC, LTC and DASH, CashAddr for BCH. */
    static String address(String coin, String h160) {
        byte[] hash = Utils.HEX.decode(h160);
        if (coin.equals("BCH")) return cashAddr(hash);
        int version = coin.equals("LTC") ? 0x30 : coin.equals("DASH") ? 0x4c : 0x00;
        byte[] payload = new byte[25];
        payload[0] = (byte) version;
        System.arraycopy(hash, 0, payload, 1, 20);
        System.arraycopy(Sha256Hash.hashTwice(payload, 0, 21), 0, payload, 21, 4);
        return Base58.encode(payload);
    }

    /** The receive-chain (…/0/i) key hashes of an account xpub, first {@code count} of them. */
    static List<String> derive(String xpub, int count) {
        byte[] b = Base58.decodeChecked(xpub);
        DeterministicKey account = HDKeyDerivation.createMasterPubKeyFromBytes(Arrays.copyOfRange(b, 45, 78), Arrays.copyOfRange(b, 13, 45));
        DeterministicKey receive = HDKeyDerivation.deriveChildKey(account, ChildNumber.ZERO);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) out.add(Utils.HEX.encode(HDKeyDerivation.deriveChildKey(receive, new ChildNumber(i, false)).getPubKeyHash()));
        return out;
    }

    static String bech32(String hrp, byte[] hash) {
        byte[] data = convert(hash, 8, 5, true);
        byte[] values = new byte[hrp.length() * 2 + 1 + data.length + 6];
        for (int i = 0; i < hrp.length(); i++) { values[i] = (byte) (hrp.charAt(i) >> 5); values[i + hrp.length() + 1] = (byte) (hrp.charAt(i) & 31); }
        System.arraycopy(data, 0, values, hrp.length() * 2 + 1, data.length);
        int[] gen = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
        int chk = 1;
        for (byte v : values) {
            int top = chk >>> 25;
            chk = (chk & 0x1ffffff) << 5 ^ v;
            for (int i = 0; i < 5; i++) if ((top >>> i & 1) != 0) chk ^= gen[i];
        }
        chk ^= 1;
        StringBuilder s = new StringBuilder(hrp).append('1');
        for (byte d : data) s.append(BECH.charAt(d));
        for (int i = 0; i < 6; i++) s.append(BECH.charAt(chk >>> 5 * (5 - i) & 31));
        return s.toString();
    }

    private static String cashAddr(byte[] hash) {
        byte[] payload = new byte[21];
        System.arraycopy(hash, 0, payload, 1, 20);
        byte[] data = convert(payload, 8, 5, true);
        String prefix = "bitcoincash";
        long c = 1;
        byte[] values = new byte[prefix.length() + 1 + data.length + 8];
        for (int i = 0; i < prefix.length(); i++) values[i] = (byte) (prefix.charAt(i) & 31);
        System.arraycopy(data, 0, values, prefix.length() + 1, data.length);
        long[] gen = {0x98f2bc8e61L, 0x79b76d99e2L, 0xf33e5fb3c4L, 0xae2eabe2a8L, 0x1e4f43e470L};
        for (byte d : values) {
            long top = c >>> 35;
            c = ((c & 0x07ffffffffL) << 5) ^ d;
            for (int i = 0; i < 5; i++) if ((top >>> i & 1) != 0) c ^= gen[i];
        }
        c ^= 1;
        StringBuilder s = new StringBuilder(prefix).append(':');
        for (byte d : data) s.append(BECH.charAt(d));
        for (int i = 0; i < 8; i++) s.append(BECH.charAt((int) (c >>> 5 * (7 - i)) & 31));
        return s.toString();
    }

    private static byte[] convert(byte[] in, int from, int to, boolean pad) {
        int acc = 0, bits = 0;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte b : in) {
            acc = acc << from | (b & (1 << from) - 1);
            bits += from;
            while (bits >= to) { bits -= to; out.write(acc >>> bits & (1 << to) - 1); }
        }
        if (pad && bits > 0) out.write(acc << to - bits & (1 << to) - 1);
        return out.toByteArray();
    }
}
