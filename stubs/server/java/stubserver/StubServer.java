// Stand-in for the app's servers (wallet backends, BSC node and scan, Binance Chain, pages): one local HTTP server on port 80.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Serves every base URL of the app (all "http://localhost") from in-memory state, on okhttp's MockWebServer. Tests call
 * {@link #start()}; they fund an address with POST /stub/credit {"address","coin","amount"[,"contract"]}
 * and read with GET /stub/hosts which hosts the app sent its session token to.
 */
public final class StubServer {
    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    static JsonObject data;
    private static MockWebServer server;
    private static final List<Route> routes = new ArrayList<>();
    /** The hosts that requests carrying the app's session token were sent to. */
    private static final Set<String> hostsWithToken = ConcurrentHashMap.newKeySet();
    private static final byte[] SECRET = Long.toHexString(System.nanoTime() ^ new java.security.SecureRandom().nextLong()).getBytes(StandardCharsets.UTF_8);

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String method; final Pattern pattern; final Handler handler;
        Route(String method, String regex, Handler handler) { this.method = method; this.pattern = Pattern.compile(regex); this.handler = handler; }
    }

    /** One request: path groups of the matched route, the query, the body and the headers. */
    static final class Req {
        String method, path, body; String[] g; final Map<String, String> q = new HashMap<>(); RecordedRequest request;
        String g(int i) { return g[i]; }
        String q(String k) { return q.get(k); }
        JsonObject json() { JsonElement e = JsonParser.parseString(body.isEmpty() ? "{}" : body); return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
        String header(String k) { return request.getHeader(k); }
    }

    /** An answer with a status and content type other than 200 JSON. */
    static final class Reply {
        final int status; final String type; final String body;
        Reply(int status, String type, String body) { this.status = status; this.type = type; this.body = body; }
    }

    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private StubServer() { }

    public static synchronized void start() {
        if (server != null) return;
        try {
            data = JsonParser.parseString(loadData()).getAsJsonObject();
            routes.clear();
            route("POST", "/stub/credit", r -> { JsonObject b = r.json(); r.q.forEach(b::addProperty);
                return Ledger.credit(str(b, "address"), str(b, "coin"), new BigDecimal(str(b, "amount")), str(b, "contract")); });
            route("GET", "/stub/hosts", r -> hostsWithToken);
            ChainApis.register();
            AppApis.register();
            WalletSocket.register();
            RippleStellarApis.register();
            Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
            MockWebServer s = new MockWebServer();
            s.setDispatcher(new Dispatcher() {
                @Override public MockResponse dispatch(RecordedRequest request) { return serve(request); }
            });
            s.start(InetAddress.getByName("127.0.0.1"), 80);
            server = s;
            RippleStellarApis.startHttps(s.getDispatcher());
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port 80", e);
        }
    }

    static void route(String method, String regex, Handler handler) { routes.add(new Route(method, regex, handler)); }

    /** The data file, read from the project folder that the tests and the start command run in. */
    private static String loadData() throws IOException {
        return new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8);
    }

    private static MockResponse serve(RecordedRequest request) {
        Req r = new Req();
        r.request = request;
        r.method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        r.path = url.encodedPath().replaceAll("/{2,}", "/");
        String query = url.encodedQuery();
        if (query != null) for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        r.body = request.getBody().readUtf8();
        if (r.header("jwt-mobile-token") != null) hostsWithToken.add(r.header("Host"));
        if (r.path.equals("/socket.io/")) return WalletSocket.accept(r);
        Reply reply;
        try {
            reply = dispatch(r);
        } catch (Fail f) {
            String body = f.getMessage().startsWith("{") ? f.getMessage() : obj("success", false, "status", f.status, "message", f.getMessage()).toString();
            reply = new Reply(f.status, "application/json", body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "application/json", obj("success", false, "status", 500, "message", String.valueOf(e)).toString());
        }
        return new MockResponse().setResponseCode(reply.status).setHeader("Content-Type", reply.type + "; charset=utf-8").setBody(reply.body);
    }

    private static Reply dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.g = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++) r.g[i] = m.group(i) == null ? null : dec(m.group(i));
            Object res = route.handler.handle(r);
            if (res instanceof Reply) return (Reply) res;
            return new Reply(200, "application/json", res == null ? "{}" : GSON.toJson(res instanceof JsonElement ? (JsonElement) res : GSON.toJsonTree(res)));
        }
        throw new Fail(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "Not found: ") + r.method + " " + r.path);
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** The wallet backends' wrapper: {success, status, message, data}. */
    static JsonObject ok(Object data) { return obj("success", true, "status", 200, "message", "OK", "data", data); }

    static String str(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static JsonObject jsonOfQuery(Req r) { JsonObject o = new JsonObject(); r.q.forEach(o::addProperty); return o; }

    static Reply html(String title, String text) {
        return new Reply(200, "text/html", "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    private static String dec(String s) {
        // A literal "+" stays a plus here, whereas URLDecoder alone decodes "+" as a space, as in
        // form encoding.
        try { return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"); } catch (Exception e) { return s; }
    }

    // ---- JWT (HS256), carrying the claims AuthService reads: userID and exp ----

    static final long JWT_LIFETIME_SECONDS = 3600;

    static String jwt(String userID, String walletAddress) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = obj("userID", userID, "walletAddress", walletAddress, "iat", now, "exp", now + JWT_LIFETIME_SECONDS);
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "." + b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + b64(hmac(head));
    }

    /** The claims of a token this server signed and that has not expired; a 401 otherwise. */
    static JsonObject verifyJwt(String token) {
        String[] parts = token == null ? new String[0] : token.trim().replaceFirst("^Bearer ", "").split("\\.");
        if (parts.length != 3 || !b64(hmac(parts[0] + "." + parts[1])).equals(parts[2])) throw new Fail(401, "Invalid token");
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) throw new Fail(401, "Token expired");
        return claims;
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    private static byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
