// Stand-in for the app's servers: the chain endpoints (JSON-RPC, BSC-scan, blockbook, blockcypher, Binance Chain), answered from Ledger.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.web3j.utils.Numeric;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;
import static stubserver.StubServer.str;

final class ChainApis {
    private static final Map<String, List<String>> derived = new HashMap<>();

    private ChainApis() { }

    static void register() {
        route("POST", "/api/v2/wallet/json-rpc/(\\w+)", r -> {
            JsonObject rpc = rpc("ETH", r.json());
            return obj("success", !rpc.has("error"), "status", 200, "message", rpc.has("error") ? str(rpc.getAsJsonObject("error"), "message") : "OK", "data", rpc);
        });
        route("POST", "/bsc/?", r -> rpc("BSC", r.json()));
        route("GET", "/api/v1/currency/eth/(\\w+)/txs/([^/]+)/status", r -> {
            Ledger.Tx tx = Ledger.find(r.g(2));
            return obj("success", true, "status", 200, "message", "OK", "data", obj("status", tx == null ? -1 : tx.ok ? 1 : 0));
        });
        route("GET", "/api/v2/wallet/get-eth-transactions/([^/]+)", ChainApis::ethHistory);
        route("GET", "/bscscan/api/?", ChainApis::bscScan);
        route("GET", "/blockbook/(\\w+)/(\\w+)/v2/xpub/([^/]+)", ChainApis::xpub);
        route("GET", "/blockbook/(\\w+)/(\\w+)/v2/utxo/([^/]+)", ChainApis::utxos);
        route("GET", "/blockbook/(\\w+)/(\\w+)/v2/sendtx/([^/]+)", r -> { String hash = Ledger.sendRawUtxo(r.g(1).toUpperCase(), r.g(3)); AppApis.settleExchanges(); return obj("result", hash); });
        route("GET", "/blockbook/(\\w+)/(\\w+)/tx/([^/]+)", r -> {
            Ledger.Tx tx = Ledger.find(r.g(3));
            if (tx == null) throw new Fail(404, "Transaction not found");
            return obj("txid", tx.hash, "blockHeight", tx.block, "confirmations", Ledger.confirmations(tx), "blockTime", tx.time);
        });
        route("POST", "/blockcypher/(\\w+)/(\\w+)/txs/new", r -> Ledger.createBtc(r.g(1).toUpperCase(), r.json()));
        route("POST", "/blockcypher/(\\w+)/(\\w+)/txs/send", r -> { JsonObject sent = Ledger.sendBtc(r.g(1).toUpperCase(), r.json()); AppApis.settleExchanges(); return sent; });
        route("GET", "/blockatlas/v2/(\\w+)/transactions/([^/]+)", ChainApis::rippleBaseHistory);
        route("GET", "/bnb/api/v1/account/([^/]+)", r -> {
            String h160 = Ledger.h160(r.g(1));
            JsonObject bal = obj("symbol", "BNB", "free", new BigDecimal(Ledger.balance("BC", "", h160), 8).toPlainString(), "frozen", "0.00000000", "locked", "0.00000000");
            return obj("account_number", Ledger.accountNumber(h160), "address", r.g(1), "balances", Collections.singletonList(bal),
                    "public_key", new JsonArray(), "sequence", Ledger.nonce("BC", h160));
        });
        route("GET", "/bnb/api/v1/fees", r -> Arrays.asList(obj("msg_type", "submit_proposal", "fee", 1000000000, "fee_for", 1),
                obj("fixed_fee_params", obj("msg_type", "send", "fee", Ledger.BNB_FEE, "fee_for", 1), "multi_transfer_fee", 30000, "lower_limit_as_multi", 2)));
        route("POST", "/bnb/api/v1/broadcast", r -> { JsonObject sent = Ledger.broadcastBnb(r.body); AppApis.settleExchanges(); return Collections.singletonList(sent); });
        route("GET", "/bnb/api/v1/transactions", ChainApis::bnbHistory);
    }

    /** One JSON-RPC call against the ETH or BSC ledger. */
    static JsonObject rpc(String chain, JsonObject req) throws Exception {
        JsonArray p = req.has("params") && req.get("params").isJsonArray() ? req.getAsJsonArray("params") : new JsonArray();
        JsonObject call = p.size() > 0 && p.get(0).isJsonObject() ? p.get(0).getAsJsonObject() : new JsonObject();
        JsonObject out = obj("id", req.get("id"), "jsonrpc", "2.0");
        try {
            String method = str(req, "method");
            switch (method == null ? "" : method) {
                // The gas price is fixed per chain in this stub (20 gwei on ETH, 5 gwei on BSC),
                // unlike a real node, which quotes a price that follows current demand.
                case "eth_gasPrice": out.addProperty("result", Numeric.toHexStringWithPrefix(BigInteger.valueOf(chain.equals("ETH") ? 20_000_000_000L : 5_000_000_000L))); break;
                // The block tag in the second parameter is ignored here and below, so the nonce
                // and the balance are always the ledger's current ones, while a real node answers
                // for the block or tag it is given.
                case "eth_getTransactionCount": out.addProperty("result", Numeric.toHexStringWithPrefix(BigInteger.valueOf(Ledger.nonce(chain, p.get(0).getAsString())))); break;
                case "eth_getBalance": out.addProperty("result", Numeric.toHexStringWithPrefix(Ledger.balance(chain, "", p.get(0).getAsString()))); break;
                // No estimate is made in this stub: any call with data gets 50000 and any other
                // gets 21000, whereas a real node runs the call and returns an error if it would
                // fail.
                case "eth_estimateGas": out.addProperty("result", Numeric.toHexStringWithPrefix(BigInteger.valueOf(call.has("data") ? 50000 : 21000))); break;
                case "eth_call": out.addProperty("result", Ledger.call(chain, str(call, "to"), str(call, "data"))); break;
                case "eth_sendRawTransaction": out.addProperty("result", Ledger.sendRaw(chain, p.get(0).getAsString())); AppApis.settleExchanges(); break;
                case "eth_chainId":
                // Both methods give the hex chain ID in this stub, while a real node answers
                // net_version with a decimal string, such as "1" on Ethereum mainnet.
                case "net_version": out.addProperty("result", chain.equals("ETH") ? "0x1" : "0x38"); break;
                case "eth_blockNumber": out.addProperty("result", Numeric.toHexStringWithPrefix(BigInteger.valueOf(Ledger.block))); break;
                // The requested block number and the full-transactions flag are ignored, so this
                // stub always describes its latest block, stamped with the current time and
                // holding no transactions, while a real node returns the block asked for, or null
                // when it does not exist.
                case "eth_getBlockByNumber":
                    out.add("result", obj("number", Numeric.toHexStringWithPrefix(BigInteger.valueOf(Ledger.block)),
                            "timestamp", Numeric.toHexStringWithPrefix(BigInteger.valueOf(System.currentTimeMillis() / 1000)), "transactions", new JsonArray()));
                    break;
                case "eth_getTransactionReceipt":
                    Ledger.Tx tx = Ledger.find(p.get(0).getAsString());
                    // A receipt here has only four fields; a real one also carries the logs,
                    // sender, recipient, block hash and cumulative gas used, so code that reads
                    // those finds nothing in this stub.
                    out.add("result", tx == null ? null : obj("transactionHash", tx.hash, "status", tx.ok ? "0x1" : "0x0",
                            "blockNumber", Numeric.toHexStringWithPrefix(BigInteger.valueOf(tx.block)), "gasUsed", Numeric.toHexStringWithPrefix(BigInteger.valueOf(tx.gasUsed))));
                    break;
                default: out.add("error", obj("code", -32601, "message", "the method " + method + " does not exist"));
            }
        } catch (Fail f) {
            out.add("error", obj("code", -32000, "message", f.getMessage()));
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, String page, String size) {
        int n = size == null ? all.size() : Integer.parseInt(size), from = page == null ? 0 : (Integer.parseInt(page) - 1) * n;
        return from >= all.size() || n <= 0 ? new ArrayList<>() : all.subList(Math.max(0, from), Math.min(all.size(), from + n));
    }

    private static List<Ledger.Tx> newestFirst(String chain, String contract, String address) {
        List<Ledger.Tx> out = new ArrayList<>();
        synchronized (Ledger.class) {
            for (Ledger.Tx tx : Ledger.txs) {
                if (!tx.chain.equals(chain) || (contract != null && !contract.equalsIgnoreCase(tx.contract))) continue;
                if (address == null || address.equalsIgnoreCase(tx.from) || address.equalsIgnoreCase(tx.to)) out.add(0, tx);
            }
        }
        return out;
    }

    private static Object ethHistory(StubServer.Req r) {
        String token = r.q("token"), types = r.q("transactionType");
        List<JsonObject> items = new ArrayList<>();
        for (Ledger.Tx tx : newestFirst("ETH", null, r.g(1))) {
            if (token != null && !token.equalsIgnoreCase(tx.symbol)) continue;
            if (types != null && !Arrays.asList(types.split(",")).contains(tx.type)) continue;
            items.add(obj("id", tx.hash, "hash", tx.hash, "from", tx.from, "to", tx.to, "value", tx.value.toString(), "token", tx.symbol,
                    "tokenAddress", tx.contract, "type", tx.type, "status", tx.ok ? 1 : 0, "timeStamp", String.valueOf(tx.time),
                    "blockNumber", String.valueOf(tx.block), "gasPrice", tx.gasPrice.toString(), "gasUsed", String.valueOf(tx.gasUsed),
                    "networkID", r.q("networkID") == null ? 1 : Integer.parseInt(r.q("networkID"))));
        }
        return ok(page(items, r.q("page"), r.q("itemsPerPage")));
    }

    private static Object bscScan(StubServer.Req r) {
        boolean tokens = "tokentx".equals(r.q("action"));
        List<JsonObject> items = new ArrayList<>();
        for (Ledger.Tx tx : newestFirst("BSC", tokens ? r.q("contractaddress") : null, r.q("address"))) {
            if (!tokens && tx.contract != null) continue;
            JsonObject o = obj("blockNumber", String.valueOf(tx.block), "timeStamp", String.valueOf(tx.time), "hash", tx.hash, "from", tx.from, "to", tx.to,
                    "value", tx.value.toString(), "input", tx.input, "gasPrice", tx.gasPrice.toString(), "gasUsed", String.valueOf(tx.gasUsed),
                    "confirmations", String.valueOf(Ledger.confirmations(tx)), "isError", tx.ok ? "0" : "1");
            if (tokens) { o.addProperty("contractAddress", tx.contract); o.addProperty("tokenSymbol", tx.symbol); }
            items.add(o);
        }
        if ("asc".equals(r.q("sort"))) Collections.reverse(items);
        items = page(items, r.q("page"), r.q("offset"));
        return obj("status", items.isEmpty() ? "0" : "1", "message", items.isEmpty() ? "No transactions found" : "OK", "result", items);
    }

    private static final Map<String, Integer> COIN_TYPES = new HashMap<>();
    static { COIN_TYPES.put("BTC", 0); COIN_TYPES.put("LTC", 2); COIN_TYPES.put("DASH", 5); COIN_TYPES.put("BCH", 145); }

    private static synchronized List<String> derived(String xpub) {
        return derived.computeIfAbsent(xpub, x -> Ledger.derive(x, 40));
    }

    private static String path(String coin, int i) { return "m/44'/" + COIN_TYPES.get(coin) + "'/0'/0/" + i; }

    /** Blockbook's xpub answer: balance, the used addresses (tokens) and, with details=txs, the history. */
    private static Object xpub(StubServer.Req r) {
        String coin = r.g(1).toUpperCase();
        List<String> keys = derived(r.g(3));
        JsonArray tokens = new JsonArray();
        List<Ledger.Tx> mine = new ArrayList<>();
        synchronized (Ledger.class) {
            for (Ledger.Tx tx : Ledger.txs) if (tx.chain.equals(coin) && (touches(tx.vin, keys) || touches(tx.vout, keys))) mine.add(0, tx);
            for (int i = 0; i < keys.size(); i++) {
                int transfers = 0;
                for (Ledger.Tx tx : mine) if (touches(tx.vin, keys.subList(i, i + 1)) || touches(tx.vout, keys.subList(i, i + 1))) transfers++;
                if (transfers == 0) continue;
                tokens.add(obj("type", "XPUBAddress", "name", Ledger.address(coin, keys.get(i)), "path", path(coin, i), "transfers", transfers,
                        "decimals", 8, "balance", Ledger.utxoBalance(coin, keys.subList(i, i + 1))));
            }
        }
        JsonObject out = obj("address", r.g(3), "balance", String.valueOf(Ledger.utxoBalance(coin, keys)), "txs", mine.size(), "tokens", tokens);
        if ("txs".equals(r.q("details"))) {
            int size = r.q("pageSize") == null ? 1000 : Integer.parseInt(r.q("pageSize"));
            List<JsonObject> items = new ArrayList<>();
            for (Ledger.Tx tx : mine) {
                items.add(obj("txid", tx.hash, "blockHeight", tx.block, "blockTime", tx.time, "confirmations", Ledger.confirmations(tx),
                        "fees", tx.fee.toString(), "vin", inOut(coin, tx.vin), "vout", inOut(coin, tx.vout)));
            }
            out.addProperty("page", r.q("page") == null ? 1 : Integer.parseInt(r.q("page")));
            out.addProperty("totalPages", Math.max(1, (items.size() + size - 1) / size));
            out.addProperty("itemsOnPage", size);
            out.add("transactions", StubServer.GSON.toJsonTree(page(items, r.q("page"), String.valueOf(size))));
        }
        return out;
    }

    private static boolean touches(List<Object[]> parts, List<String> keys) {
        for (Object[] part : parts) if (keys.contains((String) part[0])) return true;
        return false;
    }

    private static JsonArray inOut(String coin, List<Object[]> parts) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < parts.size(); i++) {
            out.add(obj("n", i, "addresses", Collections.singletonList(Ledger.address(coin, (String) parts.get(i)[0])), "isAddress", true, "value", String.valueOf(parts.get(i)[1])));
        }
        return out;
    }

    private static Object utxos(StubServer.Req r) {
        String coin = r.g(1).toUpperCase();
        List<String> keys = derived(r.g(3));
        List<JsonObject> out = new ArrayList<>();
        synchronized (Ledger.class) {
            for (Ledger.Utxo u : Ledger.utxos.values()) {
                int i = keys.indexOf(u.h160);
                if (!u.coin.equals(coin) || i < 0) continue;
                out.add(obj("txid", u.txid, "vout", u.vout, "value", String.valueOf(u.value), "height", u.block, "confirmations", Ledger.block - u.block + 1,
                        "address", Ledger.address(coin, u.h160), "path", path(coin, i)));
            }
        }
        return out;
    }

    /** The XRP or XLM movements of an address, by the coin's name ("ripple", "stellar"), newest first; amounts in drops or stroops. */
    private static Object rippleBaseHistory(StubServer.Req r) {
        String chain = r.g(1).equals("ripple") ? "XRP" : r.g(1).equals("stellar") ? "XLM" : "";
        List<JsonObject> docs = new ArrayList<>();
        for (Ledger.Tx tx : newestFirst(chain, null, r.g(2))) {
            docs.add(obj("id", tx.hash, "block", String.valueOf(tx.block), "date", String.valueOf(tx.time), "from", tx.from, "to", tx.to,
                    "fee", tx.fee.toString(), "status", tx.ok ? "completed" : "error", "type", "transfer",
                    "metadata", obj("value", tx.value.toString(), "symbol", chain, "decimals", chain.equals("XRP") ? 6 : 7)));
        }
        return obj("total", docs.size(), "docs", docs);
    }

    private static Object bnbHistory(StubServer.Req r) {
        String address = r.q("address");
        long start = r.q("startTime") == null ? 0 : Long.parseLong(r.q("startTime")), end = r.q("endTime") == null ? Long.MAX_VALUE : Long.parseLong(r.q("endTime"));
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<JsonObject> items = new ArrayList<>();
        for (Ledger.Tx tx : newestFirst("BC", null, address)) {
            if (tx.time * 1000 < start || tx.time * 1000 > end) continue;
            items.add(obj("txHash", tx.hash, "blockHeight", tx.block, "txType", "TRANSFER", "timeStamp", iso.format(new Date(tx.time * 1000)),
                    "fromAddr", tx.from, "toAddr", tx.to, "value", tx.value.toString(), "txAsset", "BNB", "txFee", tx.fee.toString(),
                    "txAge", System.currentTimeMillis() / 1000 - tx.time, "code", 0, "confirmBlocks", Ledger.confirmations(tx), "memo", "", "source", 0));
        }
        return obj("total", items.size(), "tx", items);
    }

}
