// Stand-in for the wallet API's socket.io server (engine.io 3 / socket.io 2 over a websocket on the local server's port): rate, contract, funds and refund events.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.data;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

/**
 * One connected wallet: the JWT of the connection's query names it. The server sends global_rates on connect and when a
 * price changes; contract_rates after the wallet fetched a fiat-priced pull-payment model, and again before each expiry
 * ({@link #QUOTES} in all, as many as the app takes); pullContractUpdate, sendFunds/receiveFunds and refundRequestUpdate
 * when a contract, the wallet's account funds or a refund change.
 */
final class WalletSocket extends WebSocketListener {
    static final long QUOTE_SECONDS = 60, RENEW_BEFORE_SECONDS = 5;
    static final int QUOTES = 3;
    private static final List<WalletSocket> open = new CopyOnWriteArrayList<>();
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "wallet-socket");
        t.setDaemon(true);
        return t;
    });

    private final String wallet;
    private WebSocket socket;
    private ScheduledFuture<?> quoting;

    private WalletSocket(String wallet) { this.wallet = wallet; }

    static void register() {
        // tests only: a price changes (USD per coin), as the rates feed reports it
        StubServer.route("POST", "/stub/price", r -> {
            JsonObject b = r.json();
            data.getAsJsonObject("usdPrices").add(str(b, "symbol").toUpperCase(), b.get("usd"));
            for (WalletSocket s : open) s.emit("global_rates", globalRates());
            return obj("success", true);
        });
    }

    /** The answer to GET /socket.io/?EIO=3&transport=websocket&jwt-mobile-token=...: the upgrade, or the error. */
    static MockResponse accept(StubServer.Req r) {
        try {
            if (!"websocket".equals(r.q("transport"))) throw new Fail(400, "Transport unknown");
            return new MockResponse().withWebSocketUpgrade(new WalletSocket(str(StubServer.verifyJwt(r.q("jwt-mobile-token")), "walletAddress")));
        } catch (Fail f) {
            return new MockResponse().setResponseCode(f.status).setBody(f.getMessage());
        }
    }

    @Override public void onOpen(WebSocket ws, Response response) {
        socket = ws;
        // pingTimeout is only announced. This stub never closes a client that stops pinging,
        // whereas an engine.io 3 server drops a connection that sends no ping within pingInterval
        // plus pingTimeout.
        ws.send("0" + obj("sid", UUID.randomUUID().toString(), "upgrades", new JsonArray(), "pingInterval", 25000, "pingTimeout", 60000));
        ws.send("40");
        open.add(this);
        emit("global_rates", globalRates());
    }

    @Override public void onMessage(WebSocket ws, String text) {
        if (text.equals("2")) ws.send("3");
        else if (text.equals("41") || text.equals("1")) ws.close(1000, null);
    }

    @Override public void onClosing(WebSocket ws, int code, String reason) { ws.close(1000, null); closed(); }

    @Override public void onClosed(WebSocket ws, int code, String reason) { closed(); }

    @Override public void onFailure(WebSocket ws, Throwable t, Response response) { closed(); }

    private synchronized void closed() {
        open.remove(this);
        if (quoting != null) quoting.cancel(false);
    }

    private void emit(String event, JsonElement payload) {
        JsonArray packet = new JsonArray();
        packet.add(event);
        packet.add(payload);
        socket.send("42" + StubServer.GSON.toJson(packet));
    }

    private static void send(String wallet, String event, JsonElement payload) {
        for (WalletSocket s : open) if (s.wallet.equalsIgnoreCase(wallet)) s.emit(event, payload);
    }

    /** After the wallet with this JWT fetched a model: contract_rates for a fiat-priced one. */
    static void modelFetched(String jwt, JsonObject model) {
        if (jwt == null || "PMA".equalsIgnoreCase(str(model, "currency"))) return;
        String wallet = str(StubServer.verifyJwt(jwt), "walletAddress");
        for (WalletSocket s : open) {
            if (!s.wallet.equalsIgnoreCase(wallet)) continue;
            synchronized (s) {
                if (s.quoting != null) s.quoting.cancel(false);
                s.quoting = timer.schedule(() -> s.quote(QUOTES), 0, TimeUnit.SECONDS);
            }
        }
    }

    /** A rate for PMA in every fiat currency, valid for QUOTE_SECONDS; the next one follows shortly before it expires. */
    private synchronized void quote(int left) {
        if (!open.contains(this)) return;
        JsonObject pma = new JsonObject();
        pma.add("PMA", prices("PMA"));
        emit("contract_rates", obj("requestID", UUID.randomUUID().toString(), "expiry", System.currentTimeMillis() / 1000 + QUOTE_SECONDS, "rates", pma));
        quoting = left > 1 ? timer.schedule(() -> quote(left - 1), QUOTE_SECONDS - RENEW_BEFORE_SECONDS, TimeUnit.SECONDS) : null;
    }

    static void contractChanged(JsonObject c) {
        send(str(c, "customerAddress"), "pullContractUpdate", obj("messageType", "pullContractUpdate", "title", "Pull payment " + str(c, "statusCode"),
                "data", obj("payment", c)));
    }

    static void refundChanged(JsonObject f) {
        send(str(f, "walletAddress"), "refundRequestUpdate", obj("messageType", "refundRequestUpdate", "title", "Refund request " + str(f, "status"), "data", f));
    }

    /** A transaction of an account chain (ETH, BSC) that moves value: sendFunds to its sender, receiveFunds to its receiver. */
    static void moved(Ledger.Tx tx) {
        if (!(tx.chain.equals("ETH") || tx.chain.equals("BSC")) || tx.value.signum() == 0 || tx.type.equals("approval")) return;
        JsonObject token = tx.contract == null ? null : AppApis.token(tx.contract);
        int decimals = token == null ? 18 : token.get("decimals").getAsInt();
        for (String[] side : new String[][]{{tx.from, "sendFunds", "Funds sent"}, {tx.to, "receiveFunds", "Funds received"}}) {
            BigDecimal balance = new BigDecimal(Ledger.balance(tx.chain, tx.contract == null ? "" : tx.contract, side[0]), decimals);
            send(side[0], side[1], obj("messageType", side[1], "title", side[2], "body", new BigDecimal(tx.value, decimals).stripTrailingZeros().toPlainString() + " " + tx.symbol,
                    "data", obj("amount", tx.value.toString(), "balance", balance.doubleValue(), "date", tx.time, "status", tx.ok ? 1 : 0, "token", tx.symbol, "transactionHash", tx.hash)));
        }
    }

    /** The server's rates: every priced coin in every fiat currency. */
    private static JsonObject globalRates() {
        JsonObject out = new JsonObject();
        for (String symbol : data.getAsJsonObject("usdPrices").keySet()) out.add(symbol, prices(symbol));
        return out;
    }

    private static JsonObject prices(String symbol) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, JsonElement> fiat : data.getAsJsonObject("fiatPerUsd").entrySet()) {
            row.addProperty(fiat.getKey(), AppApis.usd(symbol).multiply(fiat.getValue().getAsBigDecimal()));
        }
        return row;
    }
}
