// Stand-in for the SDK's wallet backend (the server behind com.syrotra.* ApiSyrotra, TopUpMobileApiInterfaces
// and CardsApiInterfaces). The real backend can't be had; this small loopback server keeps its state in memory
// (loaded from wallet-data.json) and answers the SDK's endpoints in the JSON shapes its DTOs read.
// This file: start/stop, routing, request parsing, auth check and JSON/error replies.
package standin.walletserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WalletServer {
    public static final String DEFAULT_DATA = "stubs/standin/walletserver/wallet-data.json";

    final State st;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final List<Route> routes = new ArrayList<>();

    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method; final String[] segs; final boolean auth; final Handler h; final int literals;
        Route(String method, String path, boolean auth, Handler h) {
            this.method = method; this.segs = split(path); this.auth = auth; this.h = h;
            int n = 0;
            for (String s : segs) if (!s.startsWith("{")) n++;
            this.literals = n;
        }
        Map<String, String> match(String m, String[] path) {
            if (!method.equals(m) || segs.length != path.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) vars.put(segs[i].substring(1, segs[i].length() - 1), path[i]);
                else if (!segs[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    /** A non-2xx answer: the body is {message, code, errorId, type}, which the SDK's ApiError reads. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status; final String type;
        Fail(int status, String type, String message) { super(message); this.status = status; this.type = type; }
    }
    static Fail bad(String msg) { return new Fail(400, "BAD_REQUEST", msg); }
    static Fail bad(String type, String msg) { return new Fail(400, type, msg); }
    static Fail notFound(String msg) { return new Fail(404, "NOT_FOUND", msg); }

    /** A reply that is not JSON (3-D Secure pages, redirects). */
    static final class Raw {
        final int status; final String type; final String body; final String location;
        Raw(int status, String type, String body, String location) {
            this.status = status; this.type = type; this.body = body; this.location = location;
        }
    }

    /** One uploaded multipart part (or url-encoded field). */
    static final class Part {
        final String name, filename, contentType; final byte[] data;
        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name; this.filename = filename; this.contentType = contentType; this.data = data;
        }
        String text() { return new String(data, StandardCharsets.UTF_8).trim(); }
    }

    /** A parsed request as handlers see it. */
    static final class Req {
        final String method, path; final Map<String, String> vars; final Map<String, List<String>> query;
        final HttpExchange ex; final byte[] body; State.User user; private JsonObject json; private List<Part> parts;
        Req(String method, String path, Map<String, String> vars, Map<String, List<String>> query, HttpExchange ex, byte[] body) {
            this.method = method; this.path = path; this.vars = vars; this.query = query; this.ex = ex; this.body = body;
        }
        String v(String name) { return vars.get(name); }
        String q(String name) { List<String> l = query.get(name); return l == null || l.isEmpty() ? null : l.get(0); }
        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (String s : query.getOrDefault(name, Collections.emptyList()))
                for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            return out;
        }
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        String bodyText() { return new String(body, StandardCharsets.UTF_8).trim(); }
        /** The body as a JSON object; an empty body is an empty object. */
        JsonObject json() {
            if (json == null) {
                String t = bodyText();
                try {
                    JsonElement e = t.isEmpty() ? new JsonObject() : JsonParser.parseString(t);
                    if (!e.isJsonObject()) throw bad("A JSON object body is expected");
                    json = e.getAsJsonObject();
                } catch (com.google.gson.JsonParseException e) { throw bad("Malformed JSON body"); }
            }
            return json;
        }
        /** A body that is a bare JSON string ("1234") or plain text. */
        String jsonString() {
            String t = bodyText();
            try {
                JsonElement e = JsonParser.parseString(t);
                if (e.isJsonPrimitive()) return e.getAsString();
                if (e.isJsonObject() && e.getAsJsonObject().has("code")) return e.getAsJsonObject().get("code").getAsString();
            } catch (RuntimeException ignored) { }
            return t;
        }
        List<Part> parts() {
            if (parts == null) parts = parseParts(header("Content-Type"), body);
            return parts;
        }
        Part part(String... names) {
            for (String n : names) for (Part p : parts()) if (p.name.equals(n)) return p;
            return null;
        }
        String partText(String... names) { Part p = part(names); return p == null ? null : p.text(); }
        Part file() {
            for (Part p : parts()) if (p.filename != null) return p;
            return parts().isEmpty() ? null : parts().get(0);
        }
    }

    private WalletServer(int port, State st) throws IOException {
        this.st = st;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AccountHandlers.register(this);
        MoneyHandlers.register(this);
        CardHandlers.register(this);
        http.start();
        st.baseUrl = baseUrl();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with the data file from walletserver.data or DEFAULT_DATA. */
    public static WalletServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("walletserver.data", DEFAULT_DATA)));
    }

    public static WalletServer start(int port, Path dataFile) throws IOException {
        return new WalletServer(port, State.load(dataFile));
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Base URL to give the SDK's configure(url); ends with '/'. */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    // ---- hooks for in-process tests ----
    /** Makes every issued access token expired, so the next call answers 401 and the SDK refreshes. */
    public void expireAccessTokens() { synchronized (st) { st.expireAccessTokens(); } }
    public void setAccessTokenTtlSeconds(long seconds) { synchronized (st) { st.accessTtl = seconds; } }
    /** The last confirmation code generated (as also printed to stdout). */
    public String lastCode() { return st.lastCode; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        WalletServer s = start(port);
        System.out.println("Stand-in wallet server listening on " + s.baseUrl());
    }

    // ---- routing ----
    /** Registers a route that needs a valid Bearer access token. */
    void on(String method, String path, Handler h) { routes.add(new Route(method, path, true, h)); }
    /** Registers a route open without a token. */
    void open(String method, String path, Handler h) { routes.add(new Route(method, path, false, h)); }

    static String[] split(String path) {
        String p = path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.isEmpty()) return new String[0];
        String[] s = p.split("/");
        for (int i = 0; i < s.length; i++) s[i] = URLDecoder.decode(s[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        return s;
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String raw = ex.getRequestURI().getRawPath();
        int status = 200;
        Object out;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String[] segs = split(raw);
            Route best = null; Map<String, String> vars = null;
            for (Route r : routes) {
                Map<String, String> m = r.match(method, segs);
                if (m != null && (best == null || r.literals > best.literals)) { best = r; vars = m; }
            }
            if (best == null) throw notFound("No endpoint " + method + " " + raw);
            Req req = new Req(method, raw, vars, parseQuery(ex.getRequestURI().getRawQuery()), ex, body);
            synchronized (st) {
                if (best.auth) req.user = st.authenticate(req.header("Authorization"));
                if (req.user != null) st.tick(req.user);
                out = best.h.handle(req);
            }
        } catch (Fail f) {
            status = f.status;
            out = State.o("message", f.getMessage(), "code", f.status, "errorId", 0, "type", f.type);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = State.o("message", "Internal error: " + e, "code", 500, "errorId", 0);
        }
        if (out instanceof Raw) {
            Raw r = (Raw) out;
            status = r.status;
            if (r.location != null) ex.getResponseHeaders().add("Location", r.location);
            send(ex, status, r.type, r.body);
        } else {
            if (out == null) out = State.o("result", "ok");
            send(ex, status, "application/json; charset=utf-8", State.GSON.toJson(out));
        }
        System.out.println("[walletserver] " + method + " " + raw + " -> " + status);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    /** multipart/form-data or application/x-www-form-urlencoded bodies as a list of parts. */
    static List<Part> parseParts(String contentType, byte[] body) {
        List<Part> out = new ArrayList<>();
        if (contentType == null) return out;
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8)).forEach((k, v) ->
                    out.add(new Part(k, null, "text/plain", v.get(0).getBytes(StandardCharsets.UTF_8))));
            return out;
        }
        int bi = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/") || bi < 0) return out;
        String boundary = "--" + contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1); // byte-preserving
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int he = chunk.indexOf("\r\n\r\n");
            if (he < 0) continue;
            String headers = chunk.substring(0, he);
            String data = chunk.substring(he + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(headers, "name"), filename = attr(headers, "filename"), type = "text/plain";
            for (String h : headers.split("\r\n"))
                if (h.toLowerCase().startsWith("content-type:")) type = h.substring(13).trim();
            if (name != null) out.add(new Part(name, filename, type, data.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return out;
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
