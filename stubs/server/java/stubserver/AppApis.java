// Stand-in for the app's servers: the wallet backend services (users, auth, rates, tokens, contracts, refunds, exchange, offers, pages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.bitcoinj.core.ECKey;
import org.web3j.crypto.Keys;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.data;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;
import static stubserver.StubServer.str;

final class AppApis {
    static final Map<String, JsonObject> users = new LinkedHashMap<>(), settings = new LinkedHashMap<>(), contracts = new LinkedHashMap<>(),
            refunds = new LinkedHashMap<>(), orders = new LinkedHashMap<>(), quotes = new LinkedHashMap<>(), sessions = new LinkedHashMap<>();
    static final List<JsonObject> customTokens = new ArrayList<>(), treasuryLinks = new ArrayList<>(), otcRequests = new ArrayList<>(),
            clicks = new ArrayList<>(), bannerEvents = new ArrayList<>(), payments = new ArrayList<>();

    private static final SecretKeySpec QR_KEY = new SecretKeySpec(new SecureRandom().generateSeed(16), "AES");

    private AppApis() { }

    static void register() {
        // ---- wallet association, login, refresh (WALLET_API_URL, AUTH_SERVICE_URL) ----
        route("POST", "/api/v3/users/wallet-address", r -> {
            JsonObject b = r.json();
            String eth = str(b, "pmaAddress") == null ? str(b, "addressETH") : str(b, "pmaAddress");
            if (eth == null) throw new Fail(400, "pmaAddress is required");
            JsonObject user = users.get(str(b, "userID"));
            if (user == null) user = userByWallet(eth);
            if (user == null) user = obj("userID", UUID.randomUUID().toString(), "id", UUID.randomUUID().toString());
            for (Map.Entry<String, JsonElement> e : b.entrySet()) if (!e.getValue().isJsonNull() && !e.getKey().equals("userID")) user.add(e.getKey(), e.getValue());
            user.addProperty("pmaAddress", eth.toLowerCase());
            users.put(str(user, "userID"), user);
            return ok(obj("id", user.get("id"), "userID", user.get("userID"), "pmaAddress", user.get("pmaAddress"), "xPub", user.get("xPubETH")));
        });
        route("POST", "/api/v3/login/wallet", r -> {
            JsonObject b = r.json();
            JsonObject user = str(b, "walletAddress") != null ? userByWallet(str(b, "walletAddress")) : null;
            if (user == null) throw new Fail(401, "Wallet is not associated with a user");
            return ok(StubServer.jwt(str(user, "userID"), str(user, "pmaAddress")));
        });
        route("GET", "/api/v3/token/wallet/refresh", r -> {
            JsonObject claims = StubServer.verifyJwt(r.header("jwt-mobile-token"));
            return ok(StubServer.jwt(str(claims, "userID"), str(claims, "walletAddress")));
        });
        route("GET", "/api/v3/users/([^/]+)", r -> ok(userDto(user(r.g(1)))));
        route("PUT", "/api/v3/users/business", r -> {
            JsonObject user = user(str(r.json(), "userID"));
            user.addProperty("businessID", str(r.json(), "businessID"));
            return ok(userDto(user));
        });
        route("PUT", "/api/v3/users/treasury-wallet", r -> {
            JsonObject b = r.json(), user = user(str(b, "userID"));
            treasuryLinks.add(b);
            user.add("businessID", b.get("businessID"));
            user.addProperty("isTreasury", true);
            return ok(obj("id", user.get("id"), "pmaAddress", b.get("pmaAddress"), "xPub", user.get("xPubETH"), "xPubBTC", user.get("xPubBTC"),
                    "xPubETH", user.get("xPubETH"), "xPubLTC", user.get("xPubLTC"), "xPubBCH", user.get("xPubBCH"), "xPubDASH", user.get("xPubDASH"),
                    "xPubXRP", user.get("xPubXRP"), "xPubXLM", user.get("xPubXLM"), "isTreasury", true));
        });
        route("POST", "/api/v2/wallet-auth/treasury-wallet", r -> {
            JsonObject b = r.json();
            if (str(b, "businessID") == null || str(b, "treasuryWallet") == null) throw new Fail(400, "businessID and treasuryWallet are required");
            treasuryLinks.add(b);
            return ok(b);
        });

        // ---- wallet core utilities (BASE_URL) ----
        route("POST", "/api/v2/mobile/connect", r -> {
            JsonObject b = r.json();
            sessions.put(String.valueOf(str(b, "walletAddress")).toLowerCase(), b);
            return ok(b);
        });
        route("GET", "/api/v2/mobile/geo-location", r -> ok(obj("countryCode", str(data, "countryCode"))));
        route("GET", "/api/v2/mobile/settings/([^/]+)", r -> ok(obj("walletAddress", r.g(1), "settings", settings(r.g(1)))));
        route("PUT", "/api/v2/mobile/settings/([^/]+)", r -> {
            settings.put(r.g(1).toLowerCase(), r.json());
            return ok(obj("walletAddress", r.g(1), "settings", settings(r.g(1))));
        });
        route("POST", "/api/v2/mobile/logout", r -> {
            sessions.remove(String.valueOf(str(r.json(), "walletAddress")).toLowerCase());
            return obj("message", "Logged out");
        });
        route("GET", "/api/v3/rates/live", r -> {
            JsonObject out = new JsonObject();
            for (String from : String.valueOf(r.q("from")).split(",")) {
                if (!data.getAsJsonObject("usdPrices").has(from.toUpperCase())) continue;
                JsonObject row = new JsonObject();
                for (String to : String.valueOf(r.q("to")).split(",")) {
                    if (data.getAsJsonObject("fiatPerUsd").has(to.toUpperCase())) row.addProperty(to, usd(from).multiply(data.getAsJsonObject("fiatPerUsd").get(to.toUpperCase()).getAsBigDecimal()));
                }
                out.add(from, row);
            }
            return ok(out);
        });

        // ---- tokens ----
        route("GET", "/api/v2/erc20/tokens/supported/([^/]+)/?", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : tokens()) if (t.get("networkid").getAsString().equals(r.g(1)) && !t.has("unlisted")) out.add(coinInfo(t));
            return ok(out);
        });
        route("GET", "/api/v2/erc20/custom-token/([^/]+)/([^/]+)/?", r -> {
            JsonObject t = token(r.g(1));
            if (t == null) throw new Fail(404, "Token not found");
            JsonObject info = coinInfo(t);
            return obj("success", true, "status", 200, "message", "OK", "address", info.get("address"), "name", info.get("name"), "symbol", info.get("symbol"),
                    "decimals", info.get("decimals"), "networkID", r.g(2), "ico", "", "data", info);
        });
        route("POST", "/api/v2/erc20/tokens/?", r -> {
            JsonObject b = r.json();
            if (str(b, "address") == null || str(b, "symbol") == null) throw new Fail(400, "address and symbol are required");
            JsonObject t = obj("chain", "ETH", "networkid", str(b, "networkID") == null ? 1 : b.get("networkID").getAsInt(), "address", str(b, "address").toLowerCase(),
                    "symbol", str(b, "symbol"), "name", str(b, "name"), "decimals", b.has("decimals") ? b.get("decimals").getAsInt() : 18, "custom", true);
            customTokens.add(t);
            b.addProperty("success", true);
            b.addProperty("status", 200);
            return b;
        });

        // ---- pull payments (PULL_PAYMENT_URL and BASE_URL) ----
        route("GET", "/api/v2/wallet-auth/pull-payment-models/([^/]+)", r -> {
            JsonObject m = model(r.g(1));
            WalletSocket.modelFetched(r.header("jwt-mobile-token"), m);
            return ok(contractOfModel(m));
        });
        // an encrypted QR code carries a model's QR JSON, sealed with this server's own key
        route("POST", "/api/v2/wallet-auth/pull-payment-models/decrypt", r -> {
            JsonObject qr;
            try {
                qr = com.google.gson.JsonParser.parseString(new String(qrCipher(Cipher.DECRYPT_MODE, Base64.getUrlDecoder().decode(String.valueOf(str(r.json(), "data")))), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                throw new Fail(400, "Invalid encrypted QR code");
            }
            WalletSocket.modelFetched(r.header("jwt-mobile-token"), model(str(qr, "pullPaymentModelID")));
            return obj("success", true, "status", 200, "message", "OK", "data", contractOfModel(model(str(qr, "pullPaymentModelID"))), "decryptedData", qr);
        });
        // tests only: a merchant publishes another model (the fields of data.json's pullPaymentModels)
        route("POST", "/stub/pull-payment-model", r -> {
            JsonObject m = r.json();
            data.getAsJsonArray("pullPaymentModels").add(m);
            return ok(m);
        });
        // tests only: the encrypted QR code that a merchant shows for one of its models
        route("POST", "/stub/encrypted-qr", r -> {
            JsonObject m = model(str(r.json(), "pullPaymentModelID"));
            JsonObject qr = obj("pullPaymentModelID", m.get("id"), "businessID", m.get("businessID"));
            return obj("encryptedQR", Base64.getUrlEncoder().withoutPadding().encodeToString(qrCipher(Cipher.ENCRYPT_MODE, qr.toString().getBytes(StandardCharsets.UTF_8))));
        });
        route("POST", "/api/v2/wallet-auth/pull-payments", r -> {
            JsonObject b = r.json(), c = contractOfModel(model(str(b, "pullPaymentModelID")));
            c.addProperty("paymentID", UUID.randomUUID().toString());
            c.addProperty("id", str(c, "paymentID"));
            for (String k : new String[]{"customerAddress", "uniqueReferenceID", "startTimestamp", "networkID", "businessID"}) if (b.has(k) && !b.get(k).isJsonNull()) c.add(k, b.get(k));
            c.addProperty("status", 0);
            c.addProperty("statusCode", "PND");
            contracts.put(str(c, "paymentID"), c);
            WalletSocket.contractChanged(c);
            return ok(c);
        });
        route("POST", "/api/v2/pull-payment/?", r -> {
            JsonObject b = r.json(), c = contracts.get(str(b, "paymentID"));
            if (c == null) throw new Fail(404, "Pull payment not found");
            if (str(b, "signature") == null) throw new Fail(400, "signature is required");
            c.add("signature", b.get("signature"));
            if (b.has("encryptedPaymentDetails")) c.add("encryptedPaymentDetails", b.get("encryptedPaymentDetails"));
            c.addProperty("status", 1);
            c.addProperty("statusCode", "APR");
            WalletSocket.contractChanged(c);
            return ok(c);
        });
        route("GET", "/api/v2/wallet/pull-contracts/([^/]+)", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : contracts.values()) if (r.g(1).equalsIgnoreCase(str(c, "customerAddress"))) out.add(c);
            return obj("success", true, "data", out);
        });
        route("POST", "/api/v2/pull-payment/cancel", r -> {
            JsonObject c = contracts.get(str(r.json(), "paymentID"));
            if (c == null) throw new Fail(404, "Pull payment not found");
            c.addProperty("status", 4);
            c.addProperty("statusCode", "REJ");
            WalletSocket.contractChanged(c);
            return obj("status", 200);
        });
        // tests only: what the merchant's backend does when a payment falls due (the contract's amount in PMA, customer to treasury)
        route("POST", "/stub/execute-pull-payment", r -> {
            JsonObject c = contracts.get(str(r.json(), "paymentID")), pma = tokenBySymbol("PMA");
            if (c == null) throw new Fail(404, "Pull payment not found");
            BigDecimal amount = "PMA".equals(str(c, "currency")) ? new BigDecimal(str(c, "fiatAmountInCents")) : new BigDecimal(str(c, "fiatAmountInCents")).movePointLeft(2)
                    .divide(data.getAsJsonObject("fiatPerUsd").get(str(c, "currency")).getAsBigDecimal().multiply(usd("PMA")), 18, RoundingMode.DOWN);
            Ledger.Tx tx = Ledger.pull("ETH", str(pma, "address").toLowerCase(), "PMA", str(c, "customerAddress").toLowerCase(), str(c, "treasuryWallet").toLowerCase(),
                    amount.movePointRight(18).toBigInteger());
            JsonObject p = obj("id", UUID.randomUUID().toString(), "paymentID", str(c, "paymentID"), "hash", tx.hash, "from", tx.from, "to", tx.to, "type", "pull",
                    "amountInPMA", tx.value.toString(), "token", "PMA", "currency", c.get("currency"), "fiatAmountInCents", c.get("fiatAmountInCents"),
                    "businessName", c.get("businessName"), "businessID", c.get("businessID"), "productName", c.get("productName"), "paymentModelTitle", c.get("title"),
                    "networkID", c.get("networkID"), "timeStamp", String.valueOf(tx.time), "transactionCreatedAt", java.time.Instant.ofEpochSecond(tx.time).toString(),
                    "transactionReferenceNo", payments.size() + 1, "status", 1);
            payments.add(p);
            return ok(p);
        });
        route("GET", "/api/v2/wallet/contract-history/payment-id/([^/]+)", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : payments) {
                if (!r.g(1).equals(str(p, "paymentID"))) continue;
                JsonObject row = p.deepCopy(), f = null;
                for (JsonObject e : refunds.values()) if (str(p, "hash").equalsIgnoreCase(str(e, "transactionHash"))) f = e;
                row.addProperty("refundExist", f != null);
                row.addProperty("refundStatus", str(f, "status"));
                out.add(row);
            }
            return ok(out);
        });
        route("POST", "/api/v2/wallet-v2/banners/(impression|click|link-with-merchant)/([^/]+)/([^/]+)", r -> {
            bannerEvents.add(obj("event", r.g(1), "walletAddress", r.g(2), "id", r.g(3)));
            return obj("message", "OK");
        });
        route("GET", "/api/v2/wallet-v2/banners/([^/]+)", r -> ok(obj("en", obj("drCrypto", data.get("banners")))));

        // ---- refunds ----
        route("GET", "/api/v2/refund-request/all/([^/]+)", r -> {
            String wallet = r.header("jwt-mobile-token") == null ? null : str(StubServer.verifyJwt(r.header("jwt-mobile-token")), "walletAddress");
            JsonArray out = new JsonArray();
            for (JsonObject f : refunds.values()) if (wallet == null || wallet.equalsIgnoreCase(str(f, "walletAddress"))) out.add(f);
            return ok(out);
        });
        route("GET", "/api/v2/refund-request/single/([^/]+)/refund-policy", r -> {
            for (JsonObject p : payments) if (r.g(1).equalsIgnoreCase(str(p, "hash"))) {
                return ok(obj("refundPolicy", str(model(str(contracts.get(str(p, "paymentID")), "pullPaymentModelID")), "refundPolicy")));
            }
            throw new Fail(404, "Transaction not found");
        });
        route("POST", "/api/v2/refund-request/?", r -> {
            JsonObject b = r.json();
            Ledger.Tx tx = Ledger.find(String.valueOf(str(b, "hash")));
            if (tx == null) throw new Fail(404, "Transaction not found");
            String id = UUID.randomUUID().toString(), now = java.time.Instant.now().toString();
            b.addProperty("id", id);
            b.addProperty("referenceNo", refunds.size() + 1);
            JsonObject t = token(tx.contract);
            b.addProperty("amount", new BigDecimal(tx.value, t == null ? 18 : t.get("decimals").getAsInt()).stripTrailingZeros().toPlainString());
            b.addProperty("transactionHash", tx.hash);
            b.addProperty("walletAddress", tx.from);
            for (JsonObject p : payments) if (tx.hash.equalsIgnoreCase(str(p, "hash"))) for (String k : new String[]{"transactionReferenceNo", "transactionCreatedAt",
                    "businessName", "businessID", "productName", "paymentModelTitle", "networkID"}) b.add(k, p.get(k));
            b.addProperty("status", "Pending");
            b.addProperty("createdAt", now);
            b.addProperty("updatedAt", now);
            refunds.put(id, b);
            WalletSocket.refundChanged(b);
            return ok(b);
        });
        route("PUT", "/api/v2/refund-request/cancel/(.+)", r -> {
            JsonObject f = refunds.get(r.g(1));
            if (f == null) throw new Fail(404, "Refund request not found");
            f.addProperty("status", "Cancelled");
            f.addProperty("updatedAt", java.time.Instant.now().toString());
            WalletSocket.refundChanged(f);
            return ok(f);
        });

        // ---- exchange (BASE_URL + DEFAULT_EXCHANGE_URL/DEFAULT_EXCHANGE_PROVIDER) ----
        route("GET", "/(.+)/currencies-full", r -> {
            TreeMap<String, JsonObject> out = new TreeMap<>();
            for (JsonElement s : data.getAsJsonArray("exchangeCurrencies")) {
                JsonObject t = tokenBySymbol(s.getAsString());
                out.put(s.getAsString(), t != null ? coinInfo(t) : obj("symbol", s.getAsString(), "name", s.getAsString(), "decimals", 8, "enabled", true, "issupported", true));
            }
            return ok(out);
        });
        route("GET", "/(.+)/(min|max)-amount/([^/]+)", r -> {
            String from = r.g(3).split("_")[0];
            BigDecimal limit = data.get(r.g(2).equals("min") ? "exchangeMinUsd" : "exchangeMaxUsd").getAsBigDecimal();
            return ok(limit.divide(usd(from), 8, RoundingMode.UP).stripTrailingZeros().toPlainString());
        });
        route("POST", "/(.+)/rate", r -> {
            JsonObject b = r.json();
            String from = str(b, "depositCoin"), to = str(b, "destinationCoin");
            BigDecimal rate = usd(from).divide(usd(to), MathContext.DECIMAL64)
                    .multiply(BigDecimal.ONE.subtract(data.get("exchangeFeePercent").getAsBigDecimal().movePointLeft(2)));
            BigDecimal amount = new BigDecimal(str(b, "depositCoinAmount")).multiply(rate).setScale(8, RoundingMode.DOWN);
            JsonObject q = obj("destinationCoinAmount", amount.toPlainString(), "quoteToken", UUID.randomUUID().toString(), "rate", rate.toPlainString(),
                    "validTill", String.valueOf(System.currentTimeMillis() + 120_000), "depositCoin", from, "destinationCoin", to, "depositCoinAmount", str(b, "depositCoinAmount"));
            quotes.put(str(q, "quoteToken"), q);
            return ok(q);
        });
        route("POST", "/(.+)/transaction", r -> {
            JsonObject b = r.json(), q = quotes.get(str(b, "quoteToken"));
            if (q == null || Long.parseLong(str(q, "validTill")) < System.currentTimeMillis()) throw new Fail(400, "Quote expired");
            String from = str(q, "depositCoin"), to = str(q, "destinationCoin");
            boolean utxo = Arrays.asList("BTC", "LTC", "DASH", "BCH").contains(from.toUpperCase());
            ECKey key = new ECKey();
            String payin = utxo ? Ledger.address(from.toUpperCase(), org.bitcoinj.core.Utils.HEX.encode(key.getPubKeyHash()))
                    : Keys.toChecksumAddress(Keys.getAddress(org.web3j.crypto.Keys.createEcKeyPair())).toLowerCase();
            JsonObject o = obj("id", UUID.randomUUID().toString(), "status", "waiting", "createdAt", String.valueOf(System.currentTimeMillis()),
                    "currencyFrom", from, "currencyTo", to, "amountExpectedFrom", str(b, "amount"), "amountExpectedTo", str(q, "destinationCoinAmount"),
                    "amountTo", new BigDecimal(str(q, "destinationCoinAmount")), "exchangeFee", data.get("exchangeFeePercent").getAsString(), "apiExtraFee", "0",
                    "kycRequired", false, "payinAddress", payin, "payinExtraId", null, "payoutAddress", str(b, "address"), "refundAddress", str(b, "refundAddress"));
            orders.put(str(o, "id"), o);
            return ok(o);
        });

        // ---- buy crypto, offers, videos ----
        route("POST", "/api/v3/buy-crypto/supported-currencies", r -> {
            JsonObject b = r.json();
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("buyCryptoPartners")) {
                JsonObject p = e.getAsJsonObject();
                String sym = str(p, "symbol"), address = str(b, sym.equals("USDT") ? "ETH" : sym);
                out.add(obj("symbol", sym, "assetName", p.get("assetName"), "assetUrl", "", "isEnable", address != null,
                        "errorMessage", address == null ? "No " + sym + " address" : null,
                        "iframeUrl", str(p, "url") + "&address=" + address + "&fiat=" + str(b, "fiatCurrency")));
            }
            return ok(out);
        });
        route("POST", "/api/v3/buy-crypto/otc", r -> {
            JsonObject b = r.json();
            if (str(b, "emailAddress") == null || str(b, "fullName") == null) throw new Fail(400, "fullName and emailAddress are required");
            otcRequests.add(b);
            return ok(b);
        });
        route("GET", "/api/v3/affiliations/detailed-categories", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("affiliationCategories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("totalNumberOfItems", affiliations(str(c, "categoryName")).size());
                out.add(c);
            }
            return ok(out);
        });
        route("GET", "/api/v3/affiliations/?", r -> ok(affiliations(r.q("category"))));
        route("POST", "/api/v3/affiliations/click", r -> {
            String id = str(r.json(), "affiliationID");
            if (affiliation(id) == null) throw new Fail(404, "Affiliation not found");
            String user = r.header("jwt-mobile-token") == null ? null : str(StubServer.verifyJwt(r.header("jwt-mobile-token")), "userID");
            JsonObject click = obj("id", UUID.randomUUID().toString(), "affiliationID", id, "userID", user, "createdAt", String.valueOf(System.currentTimeMillis()));
            clicks.add(click);
            return ok(ok(affiliations(null)));
        });
        route("GET", "/api/v3/videos/?", r -> ok(data.get("videos")));
        route("GET", "/api/v3/videos/categories/all", r -> ok(data.get("videoCategories")));

        // ---- pages named by remote_config_defaults.xml ----
        route("GET", "/faq/faq_(\\w+)\\.json", r -> data.get("faq"));
        route("GET", "/(terms-and-conditions|terms-of-use|privacy-policy|about|buy-crypto|otc/terms-and-conditions|otc/risk-disclaimer|exchange/terms-and-conditions)", r -> {
            String title = str(data.getAsJsonObject("pages"), r.g(1));
            return StubServer.html(title, title + " of this wallet.");
        });
        route("GET", "/deals/([^/]+)", r -> {
            JsonObject a = affiliation(r.g(1));
            if (a == null) throw new Fail(404, "Deal not found");
            return StubServer.html(str(a, "companyName") + ": " + str(a, "offerTitle"), str(a, "description"));
        });
    }

    // ---- state helpers ----

    /** AES-GCM with a key made at start; the 12-byte IV leads the sealed bytes. */
    private static byte[] qrCipher(int mode, byte[] in) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        byte[] iv = mode == Cipher.ENCRYPT_MODE ? new SecureRandom().generateSeed(12) : Arrays.copyOf(in, 12);
        c.init(mode, QR_KEY, new GCMParameterSpec(128, iv));
        if (mode == Cipher.DECRYPT_MODE) return c.doFinal(in, 12, in.length - 12);
        byte[] sealed = c.doFinal(in), out = Arrays.copyOf(iv, 12 + sealed.length);
        System.arraycopy(sealed, 0, out, 12, sealed.length);
        return out;
    }

    static JsonObject userByWallet(String address) {
        for (JsonObject u : users.values()) if (address.equalsIgnoreCase(str(u, "pmaAddress"))) return u;
        return null;
    }

    private static JsonObject user(String userID) {
        JsonObject u = userID == null ? null : users.get(userID);
        if (u == null) throw new Fail(404, "User not found");
        return u;
    }

    private static JsonObject userDto(JsonObject u) {
        return obj("userID", u.get("userID"), "email", u.get("email"), "businessID", u.get("businessID"), "isTreasury", u.has("isTreasury"),
                "walletControls", obj("id", u.get("id"), "isLoggedIn", true, "kycStatus", "notStarted"));
    }

    private static JsonObject settings(String address) {
        JsonObject s = settings.get(address.toLowerCase());
        return s != null ? s : obj("receiveFunds", true, "sendFunds", true, "insufficientFunds", true, "pullContractUpdate", true, "refundRequest", true, "language", "en");
    }

    static BigDecimal usd(String symbol) {
        JsonElement p = data.getAsJsonObject("usdPrices").get(symbol.toUpperCase());
        if (p == null) throw new Fail(400, "No price for " + symbol);
        return p.getAsBigDecimal();
    }

    static List<JsonObject> tokens() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tokens")) out.add(e.getAsJsonObject());
        out.addAll(customTokens);
        return out;
    }

    static JsonObject token(String contract) {
        for (JsonObject t : tokens()) if (contract != null && contract.equalsIgnoreCase(str(t, "address"))) return t;
        return null;
    }

    /** "PMA" is the ETH-chain token; "PMA@BSC" the BSC one. */
    static JsonObject tokenBySymbol(String symbol) {
        String[] parts = symbol.toUpperCase().split("@");
        String chain = parts.length > 1 ? parts[1] : "ETH";
        for (JsonObject t : tokens()) if (parts[0].equalsIgnoreCase(str(t, "symbol")) && chain.equals(str(t, "chain"))) return t;
        return null;
    }

    private static JsonObject coinInfo(JsonObject t) {
        return obj("address", t.get("address"), "name", t.get("name"), "symbol", t.get("symbol"), "decimals", t.get("decimals"),
                "networkid", t.get("networkid"), "issupported", true, "enabled", true, "custom", t.has("custom"), "ico", "", "image", "", "imageSmall", "");
    }

    private static JsonObject model(String id) {
        for (JsonElement e : data.getAsJsonArray("pullPaymentModels")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Fail(404, "Pull payment model not found");
    }

    private static JsonObject contractOfModel(JsonObject m) {
        JsonObject c = m.deepCopy();
        c.remove("id");
        c.remove("refundPolicy");
        c.add("pullPaymentModelID", m.get("id"));
        c.add("productName", m.get("title"));
        c.add("businessName", m.get("merchantName"));
        c.add("type", m.get("typeID"));
        c.add("fiatAmountInCents", m.get("amount"));
        return c;
    }

    private static JsonObject affiliation(String id) {
        for (JsonObject a : affiliations(null)) if (str(a, "id").equals(id)) return a;
        return null;
    }

    private static List<JsonObject> affiliations(String category) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("affiliations")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (category != null && !category.equalsIgnoreCase(str(a, "category"))) continue;
            JsonArray own = new JsonArray();
            for (JsonObject c : clicks) if (str(a, "id").equals(str(c, "affiliationID"))) own.add(c);
            a.add("clicks", own);
            out.add(a);
        }
        return out;
    }

    /** The exchange stand-in: once an order's pay-in address holds the expected amount, the payout address is paid. */
    static synchronized void settleExchanges() {
        for (JsonObject o : orders.values()) {
            if (!"waiting".equals(str(o, "status"))) continue;
            String from = str(o, "currencyFrom").toUpperCase(), payin = str(o, "payinAddress");
            BigDecimal expected = new BigDecimal(str(o, "amountExpectedFrom"));
            BigDecimal held;
            if (Arrays.asList("BTC", "LTC", "DASH", "BCH").contains(from)) {
                held = BigDecimal.valueOf(Ledger.utxoBalance(from, Arrays.asList(Ledger.h160(payin))), 8);
            } else {
                JsonObject t = tokenBySymbol(from);
                String chain = t == null ? (from.equals("ETH") ? "ETH" : "BSC") : str(t, "chain");
                held = new BigDecimal(Ledger.balance(chain, t == null ? "" : str(t, "address").toLowerCase(), payin), t == null ? 18 : t.get("decimals").getAsInt());
            }
            if (held.compareTo(expected) < 0) continue;
            Ledger.credit(str(o, "payoutAddress"), str(o, "currencyTo"), new BigDecimal(str(o, "amountExpectedTo")), null);
            o.addProperty("status", "finished");
        }
    }
}
