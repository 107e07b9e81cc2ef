// Stand-in for the crypto-price app's market-data servers: the app's own servers (prefix /app/): the CDN's coin
// tickers, FX rates, global totals and symbol map; the alerts API (form-encoded *.php calls of TheCryptoAppAlerts
// and the JSON alerts/... calls of AlertsApi), which keeps alerts in memory per user token; the data API's pair
// lists and marquee stats; the promotions page (HTML) of the exchanges in the data set; and the auth calls of AuthApi.
// Numbers come from MarketData at request time.
package standin.marketserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.marketserver.MarketData.Coin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static standin.marketserver.MarketServer.arr;
import static standin.marketserver.MarketServer.obj;

final class AppApi {
    private final MarketData d;
    /** guid -> alert; each alert carries its "usertoken" and "kind" (price, volume, market-cap). Guarded by itself. */
    private final Map<String, JsonObject> alerts = new LinkedHashMap<>();
    private final Map<String, Long> lastSeen = new LinkedHashMap<>();

    private AppApi(MarketData d) { this.d = d; }

    static void register(MarketServer s) {
        AppApi a = new AppApi(s.data);
        // CDN
        s.on("GET", "/data/price/full_{currency}.json", r -> a.tickers(r.v("currency")));
        s.on("GET", "/data/price/{currency}/{slug}.json", r -> a.ticker(r.v("slug"), r.v("currency")));
        s.on("GET", "/data/fxrates/fxrates.json", r -> a.fxRates());
        s.on("GET", "/data/global.json", r -> { long now = a.d.now(); return arr(a.d.totalCapUsd(now), a.d.totalVolUsd(now)); });
        s.on("GET", "/data/cgtocc.json", r -> a.symbolMap());
        s.on("GET", "/intotheblock/supported_coins.json", r -> a.supportedCoins());
        // alerts, form-encoded (TheCryptoAppAlerts)
        s.on("POST", "/api/addalert.php", a::addAlert);
        s.on("POST", "/api/deletealert.php", r -> a.remove(r.p("usertoken", ""), r.p("guid", "")));
        s.on("GET,POST", "/api/getalerts.php", r -> a.listAlerts(r.p("usertoken", "")));
        s.on("POST", "/api/updatelastseen.php", r -> a.seen(r.p("usertoken", "")));
        s.on("POST", "/api/updatetoken.php", r -> a.moveToken(r.p("oldtoken", ""), r.p("newtoken", "")));
        s.on("POST", "/api/updateversion.php", a::updateVersion);
        // alerts, JSON bodies (AlertsApi)
        for (String kind : new String[]{"", "volume/", "market-cap/"}) {
            String k = kind.isEmpty() ? "price" : kind.substring(0, kind.length() - 1);
            s.on("POST", "/alerts/" + kind + "create", r -> a.createJson(r, k));
            s.on("DELETE,POST", "/alerts/" + kind + "delete", r -> { JsonObject b = r.json(); return a.remove(a.token(r, b), str(b, "guid", str(b, "id", ""))); });
        }
        s.on("GET", "/alerts", r -> a.listAlerts(a.token(r, new JsonObject())));
        // data API
        s.on("POST,GET", "/exchanges/get_pairs.php", r -> a.pairs());
        s.on("POST,GET", "/exchanges/get_pairs_v2.php", r -> a.pairs());
        s.on("POST,GET", "/stats/get_marquee_stats.php", r -> a.marquee(r.p("news_language", "en")));
        s.on("GET", "/promotions", r -> a.promotions(r.p("lang", "en"), r.p("theme", "day")));
        // auth (AuthApi)
        s.on("POST", "/handshake", a::handshake);
        s.on("PUT,POST", "/update-token", r -> {
            JsonObject b = r.json();
            return a.moveToken(str(b, "old_token", str(b, "oldToken", "")), str(b, "new_token", str(b, "newToken", str(b, "token", ""))));
        });
        s.on("PUT,POST", "/update-last-seen", r -> a.seen(a.token(r, new JsonObject())));
    }

    private static String str(JsonObject o, String k, String def) {
        return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : def;
    }

    /** The answer shape the alerts workers check: status 1 = done. */
    private static JsonObject status(int status, String message) { return obj("status", status, "success", status == 1, "message", message); }

    // ---- CDN ----
    private String currency(String c) {
        if (!d.known(c)) throw new MarketServer.Fail(404, "No prices in " + c);
        return c.toUpperCase(Locale.ROOT);
    }

    /** The app's Coin row: id, name, sym, rank, price, vol, cap, 1h, 24h, 7d, all in the asked currency. */
    private JsonObject coinRow(Coin c, String cur, long now) {
        double u = d.usd(cur, now);
        return obj("id", c.id, "name", c.name, "sym", c.sym, "rank", c.rank, "price", d.priceUsd(c, now) / u, "vol", d.vol24(c, now) / u,
                "cap", d.capUsd(c, now) / u, "1h", d.change(c.sym, cur, now, MarketData.HOUR), "24h", d.change(c.sym, cur, now, MarketData.DAY),
                "7d", d.change(c.sym, cur, now, 7 * MarketData.DAY));
    }

    /** Every coin, largest market cap first. */
    private JsonArray tickers(String currency) {
        String cur = currency(currency);
        long now = d.now();
        List<Coin> list = new ArrayList<>(d.coins);
        list.sort(Comparator.comparingDouble(c -> -d.capUsd(c, now)));
        JsonArray out = new JsonArray();
        for (Coin c : list) out.add(coinRow(c, cur, now));
        return out;
    }

    private JsonObject ticker(String slug, String currency) {
        String cur = currency(currency);
        Coin c = d.coinById(slug);
        if (c == null) throw new MarketServer.Fail(404, "No coin " + slug);
        return coinRow(c, cur, d.now());
    }

    /** Units of each fiat per USD (FxRate multiplies USD amounts by these). */
    private JsonObject fxRates() {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Double> e : d.fiat.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    /** CoinGecko symbol -> CryptoCompare symbol, for every coin. */
    private JsonObject symbolMap() {
        JsonObject o = new JsonObject();
        for (Coin c : d.coins) o.addProperty(c.sym, c.cc);
        return o;
    }

    private JsonArray supportedCoins() {
        JsonArray out = new JsonArray();
        for (Coin c : d.coins) if (!c.stable) out.add(obj("symbol", c.sym, "slug", c.id, "name", c.name));
        return out;
    }

    // ---- alerts ----
    /** addalert.php: adds (or, for a known guid, replaces) the alert; the worker sends "currency" where the interface says "pair". */
    private JsonObject addAlert(MarketServer.Req r) {
        String token = r.p("usertoken", ""), guid = r.p("guid", ""), sym = r.p("coinSym", "");
        if (token.isEmpty() || guid.isEmpty()) return status(0, "usertoken and guid are required");
        if (!d.known(sym)) return status(0, "Unknown coin " + sym);
        double[] v = new double[3];
        String[] keys = {"low", "high", "checkpoint"};
        for (int i = 0; i < 3; i++)
            try { v[i] = Double.parseDouble(r.p(keys[i], "0")); } catch (NumberFormatException e) { return status(0, keys[i] + " is not a number"); }
        JsonObject a = obj("guid", guid, "usertoken", token, "kind", "price", "alertType", r.i("alertType", 0), "coinSym", sym,
                "coinSlug", r.p("coinSlug", ""), "low", v[0], "high", v[1], "checkpoint", v[2], "exchange", r.p("exchange", "AVG"),
                "pair", r.p("pair", r.p("currency", "USD")), "repeating", r.b("repeating"), "created", d.now() / 1000);
        synchronized (alerts) {
            JsonObject o = status(1, alerts.put(guid, a) != null ? "Alert updated" : "Alert added");
            o.addProperty("guid", guid);
            return o;
        }
    }

    private JsonObject remove(String token, String guid) {
        synchronized (alerts) {
            JsonObject a = alerts.get(guid);
            if (a == null || !a.get("usertoken").getAsString().equals(token)) return status(0, "No such alert");
            alerts.remove(guid);
            return status(1, "Alert deleted");
        }
    }

    private JsonObject listAlerts(String token) {
        JsonArray list = new JsonArray();
        synchronized (alerts) {
            for (JsonObject a : alerts.values()) if (a.get("usertoken").getAsString().equals(token)) list.add(a.deepCopy());
        }
        JsonObject o = status(1, list.size() + " alerts");
        o.add("alerts", list);
        return o;
    }

    private JsonObject seen(String token) {
        if (token.isEmpty()) return status(0, "usertoken is required");
        synchronized (alerts) { lastSeen.put(token, d.now() / 1000); }
        JsonObject o = status(1, "Last seen updated");
        o.addProperty("last_seen", d.now() / 1000);
        return o;
    }

    /** A new push token takes over the alerts of the old one. */
    private JsonObject moveToken(String oldToken, String newToken) {
        if (oldToken.isEmpty() || newToken.isEmpty()) return status(0, "old and new token are required");
        int n = 0;
        synchronized (alerts) {
            for (JsonObject a : alerts.values())
                if (a.get("usertoken").getAsString().equals(oldToken)) { a.addProperty("usertoken", newToken); n++; }
            Long seen = lastSeen.remove(oldToken);
            if (seen != null) lastSeen.put(newToken, seen);
        }
        JsonObject o = status(1, n + " alerts moved");
        o.addProperty("moved", n);
        return o;
    }

    /** Marks the token's alerts with the app's alert format version; "ok" is what AlertVersionUpdateWorker checks. */
    private JsonObject updateVersion(MarketServer.Req r) {
        String token = r.p("usertoken", r.p("token", ""));
        int version = r.i("version", 2), n = 0;
        synchronized (alerts) {
            for (JsonObject a : alerts.values())
                if (a.get("usertoken").getAsString().equals(token)) { a.addProperty("version", version); n++; }
        }
        JsonObject o = status(token.isEmpty() ? 0 : 1, n + " alerts at version " + version);
        o.addProperty("ok", token.isEmpty() ? 0 : 1);
        return o;
    }

    /** The caller's token: from the JSON body (usertoken/userToken/token), the query, or an Authorization header. */
    private String token(MarketServer.Req r, JsonObject body) {
        for (String k : new String[]{"usertoken", "userToken", "token"}) {
            String v = str(body, k, r.p(k, ""));
            if (!v.isEmpty()) return v;
        }
        String h = r.ex.getRequestHeaders().getFirst("Authorization");
        return h == null ? "" : h.replaceFirst("(?i)^bearer\\s+", "");
    }

    /** alerts/.../create: keeps the posted request as the alert (replacing one with the same guid/id). */
    private JsonObject createJson(MarketServer.Req r, String kind) {
        JsonObject b = r.json();
        String sym = str(b, "coinSym", str(b, "coin_sym", str(b, "symbol", "")));
        if (!sym.isEmpty() && !d.known(sym)) return status(0, "Unknown coin " + sym);
        JsonObject a = b.deepCopy();
        a.addProperty("guid", str(b, "guid", str(b, "id", UUID.randomUUID().toString())));
        a.addProperty("usertoken", token(r, b));
        a.addProperty("kind", kind);
        a.addProperty("created", d.now() / 1000);
        synchronized (alerts) { alerts.put(a.get("guid").getAsString(), a); }
        JsonObject o = status(1, "Alert saved");
        o.add("alert", a.deepCopy());
        return o;
    }

    private JsonObject handshake(MarketServer.Req r) {
        JsonObject b = r.json();
        String token = str(b, "token", str(b, "usertoken", UUID.randomUUID().toString()));
        synchronized (alerts) { lastSeen.put(token, d.now() / 1000); }
        JsonObject o = status(1, "Handshake ok");
        o.addProperty("token", token);
        o.addProperty("server_time", d.now() / 1000);
        return o;
    }

    // ---- promotions page ----
    private static String esc(String t) { return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    /** The exchanges of the data set, best grade and largest volume share first, in the day or night colours. */
    private MarketServer.Reply promotions(String lang, String theme) {
        boolean night = "night".equals(theme);
        List<MarketData.Exchange> list = new ArrayList<>(d.exchanges);
        list.sort(Comparator.comparing((MarketData.Exchange x) -> x.grade).thenComparingDouble(x -> -x.weight));
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html lang=\"").append(esc(lang)).append("\"><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width\"><title>Promotions</title></head>")
                .append("<body style=\"font-family:sans-serif;margin:12px;background:").append(night ? "#121212;color:#E0E0E0" : "#FFFFFF;color:#212121")
                .append("\"><h2>Exchanges</h2>");
        for (MarketData.Exchange x : list) {
            int pairs = 0;
            java.util.Set<String> quotes = new java.util.LinkedHashSet<>();
            for (List<String> q : x.pairs.values()) { pairs += q.size(); quotes.addAll(q); }
            h.append("<div class=\"promotion\" style=\"padding:8px 0;border-bottom:1px solid ").append(night ? "#333" : "#DDD").append("\">")
                    .append("<b>").append(esc(x.name)).append("</b> (grade ").append(esc(x.grade)).append(", ").append(esc(x.country)).append(")<br>")
                    .append(pairs).append(" trading pairs in ").append(esc(String.join(", ", quotes)))
                    .append(String.format(Locale.ROOT, "; %.0f%% of the volume tracked here", x.weight * 100)).append("</div>");
        }
        return MarketServer.Reply.html(h.append("</body></html>").toString());
    }

    // ---- data API ----
    private JsonObject pairs() {
        JsonObject o = status(1, d.exchanges.size() + " exchanges");
        o.add("data", CryptoCompareApi.allExchanges(d));
        return o;
    }

    /** Marquee line data: totals, 24h cap change, top-3 dominance and the latest news titles in a language. */
    private JsonObject marquee(String lang) {
        long now = d.now();
        double cap = d.totalCapUsd(now), cap24 = d.totalCapUsd(now - MarketData.DAY);
        List<Coin> byCap = new ArrayList<>(d.coins);
        byCap.sort(Comparator.comparingDouble(c -> -d.capUsd(c, now)));
        JsonObject dom = new JsonObject();
        for (Coin c : byCap.subList(0, Math.min(3, byCap.size()))) dom.addProperty(c.sym, d.capUsd(c, now) / cap * 100);
        JsonArray titles = new JsonArray();
        for (JsonElement e : d.news) {
            JsonObject n = e.getAsJsonObject();
            if (lang.equalsIgnoreCase(n.has("lang") ? n.get("lang").getAsString() : "en") && titles.size() < 5) titles.add(n.get("title").getAsString());
        }
        JsonObject o = status(1, "ok");
        o.add("data", obj("market_cap", cap, "volume_24h", d.totalVolUsd(now), "market_cap_change_24h", (cap - cap24) / cap24 * 100,
                "dominance", dom, "news", titles));
        return o;
    }
}
