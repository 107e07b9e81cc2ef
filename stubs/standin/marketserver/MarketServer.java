// Stand-in for the crypto-price app's market-data servers (CoinGecko, CryptoCompare min-api, the app's own
// CDN/data/alerts API, CoinMarketCap, WhitepaperIO, CryptoPanic, reddit, the news API, Google translate and the
// ad servers). None of them can be had here: this small loopback server holds a data set (market-data.json plus
// price series generated from a seed per coin at load) and computes every answer from the request.
// This file: start/stop, routing, request parsing and JSON replies.
//
// Path prefix -> API (the app points each API's base URL at <baseUrl><prefix>/):
//   /coingecko/      CoinGecko v3 (/api/v3/...) and its v2 proxy (/coin-chart/..., /coin-details/...)
//   /cryptocompare/  CryptoCompare min-api (/data/..., /stats/rate/limit)
//   /app/            the app's own API: CDN (/data/price/..., /data/fxrates/fxrates.json, /intotheblock/...),
//                    alerts (/api/addalert.php ..., alerts/create ...), data (/exchanges/get_pairs*.php, ...), promotions, auth
//   /cmc/            CoinMarketCap v1 ticker and v1/global-metrics/quotes/historical
//   /whitepaper/     WhitepaperIO (/lookup, /doc/{code})
//   /cryptopanic/    CryptoPanic (/api/v1/posts/)
//   /reddit/         reddit listings (/r/{sub}/{sort}.json)
//   /news/           the app's news API (news, news/view/{id}, messari ...) and CryptoControl (/api/v1/public/news)
//   /translate/      Google translate (/translate_a/single)
//   /ads/            0xOptimal banner and Coinzilla native ads (no paid content)
//   /twitter/        Twitter search (/1.1/search/tweets.json) for the Twitter Kit stand-in: the news as posts
// Retrofit resolves paths that start with '/' from the host root and drops the base URL's path, so every route
// is also answered without its prefix: all the APIs' paths are distinct, and one server serves them all.
package standin.marketserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MarketServer {
    public static final String DEFAULT_DATA = "stubs/standin/marketserver/market-data.json";
    static final Set<String> PREFIXES = Set.of("coingecko", "cryptocompare", "app", "cmc", "whitepaper",
            "cryptopanic", "reddit", "news", "translate", "ads", "twitter");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final MarketData data;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final List<Route> routes = new ArrayList<>();

    interface Handler { Object handle(Req r) throws Exception; }

    /** An answer with its own status and content type (plain text, HTML, non-200 JSON). */
    static final class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        Reply(int status, String type, String body) { this(status, type, body.getBytes(StandardCharsets.UTF_8)); }
        static Reply html(String body) { return new Reply(200, "text/html; charset=utf-8", body); }
        static Reply json(int status, JsonElement body) { return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body)); }
    }

    /** Thrown by handlers for a non-200 answer; the body is {"error": message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private static final class Route {
        final Set<String> methods; final String[] segs; final Handler h;
        Route(String methods, String path, Handler h) {
            this.methods = Set.of(methods.split(",")); this.segs = split(path); this.h = h;
        }
        Map<String, String> match(String m, String[] path) {
            if (!methods.contains(m) || segs.length != path.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                String s = segs[i], p = path[i];
                int a = s.indexOf('{');
                if (a < 0) { if (!s.equals(p)) return null; continue; }
                int b = s.indexOf('}');
                String pre = s.substring(0, a), post = s.substring(b + 1);
                if (p.length() <= pre.length() + post.length() || !p.startsWith(pre) || !p.endsWith(post)) return null;
                vars.put(s.substring(a + 1, b), p.substring(pre.length(), p.length() - post.length()));
            }
            return vars;
        }
    }

    /** A parsed request: path variables, query and form fields (merged), JSON body. */
    static final class Req {
        final String method; final Map<String, String> vars; final Map<String, String> params; final String body;
        final HttpExchange ex;
        Req(String method, Map<String, String> vars, Map<String, String> params, String body, HttpExchange ex) {
            this.method = method; this.vars = vars; this.params = params; this.body = body; this.ex = ex;
        }
        String v(String name) { return vars.get(name); }
        String p(String name) { return params.get(name); }
        String p(String name, String def) { String s = params.get(name); return s == null || s.isEmpty() ? def : s; }
        /** A comma list parameter, trimmed, empty items dropped. */
        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            for (String x : p(name, "").split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            return out;
        }
        int i(String name, int def) {
            String s = p(name);
            if (s == null || s.isEmpty()) return def;
            try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { throw new Fail(400, name + " is not a number"); }
        }
        long l(String name, long def) {
            String s = p(name);
            if (s == null || s.isEmpty()) return def;
            try { return (long) Double.parseDouble(s); } catch (NumberFormatException e) { throw new Fail(400, name + " is not a number"); }
        }
        boolean b(String name) { return Boolean.parseBoolean(p(name, "false")) || "1".equals(p(name)); }
        JsonObject json() {
            try {
                JsonElement e = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) { }
            throw new Fail(400, "A JSON object body is expected");
        }
        /** This server's base as the client reached it, for links it hands out (ends with '/'). */
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        }
    }

    private MarketServer(int port, MarketData data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        CryptoCompareApi.register(this);
        CoinGeckoApi.register(this);
        AppApi.register(this);
        FeedsApi.register(this);
        PlainServicesApi.register(this);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with the data file from marketserver.data or DEFAULT_DATA. */
    public static MarketServer start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("marketserver.data", DEFAULT_DATA));
        if (!Files.isReadable(data)) throw new FileNotFoundException(data.toAbsolutePath() + " (run from the project root or set -Dmarketserver.data)");
        return new MarketServer(port, MarketData.load(data, System.currentTimeMillis()));
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Base URL of the server; ends with '/'. Each API lives at baseUrl() + prefix + "/". */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        MarketServer s = start(port);
        System.out.println("Stand-in market-data server listening on " + s.baseUrl());
    }

    void on(String methods, String path, Handler h) { routes.add(new Route(methods, path, h)); }

    static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.isEmpty()) return new String[0];
        String[] s = p.split("/");
        for (int i = 0; i < s.length; i++) s[i] = URLDecoder.decode(s[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        return s;
    }

    static Map<String, String> parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return into;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
        return into;
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        Reply reply;
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery(), new LinkedHashMap<>());
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (ctype != null && ctype.startsWith("application/x-www-form-urlencoded")) parseForm(body, params);
            String[] path = split(ex.getRequestURI().getRawPath());
            reply = dispatch(method, path, params, body, ex);
            if (reply == null && path.length > 1 && PREFIXES.contains(path[0]))
                reply = dispatch(method, Arrays.copyOfRange(path, 1, path.length), params, body, ex);
            if (reply == null) reply = error(404, "No such endpoint: " + method + " " + ex.getRequestURI().getPath());
        } catch (Fail f) {
            reply = error(f.status, f.getMessage());
        } catch (Exception e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body;
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        ex.close();
    }

    private Reply dispatch(String method, String[] path, Map<String, String> params, String body, HttpExchange ex) throws Exception {
        for (Route r : routes) {
            Map<String, String> vars = r.match(method, path);
            if (vars == null) continue;
            Object out;
            try {
                out = r.h.handle(new Req(method, vars, params, body, ex));
            } catch (Fail f) { return error(f.status, f.getMessage()); }
            if (out instanceof Reply) return (Reply) out;
            return Reply.json(200, out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out));
        }
        return null;
    }

    private static Reply error(int status, String msg) { return Reply.json(status, obj("error", msg)); }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    /** A JSON object from key, value pairs (String, Number, Boolean, JsonElement or null values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    /** A JSON array of the given values. */
    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }
}
