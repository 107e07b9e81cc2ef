// Stand-in for the crypto-price app's market-data servers: the CryptoCompare min-api part (prefix /cryptocompare/).
// Prices, conversions, OHLC histories, top pairs and exchange lists are computed from MarketData at request time.
// Failures answer HTTP 200 with CryptoCompare's error shape {"Response":"Error","Message":...,"Data":{} or []}.
package standin.marketserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.marketserver.MarketData.Coin;
import standin.marketserver.MarketData.Exchange;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.marketserver.MarketServer.arr;
import static standin.marketserver.MarketServer.obj;

/**
 * Registers GET routes on a MarketServer and builds each answer from MarketData at the moment of
 * the call. on() wraps every data route so that it appends the call time to the shared calls deque
 * and turns a thrown Err into an error object. sym, syms and exchange check parameters before the
 * price, history, average, top-list and exchange handlers build their JSON. rateLimit reads the
 * same deque, so its counts include every route registered through on() but not /stats/rate/limit
 * itself, which is registered directly.
 */
final class CryptoCompareApi {
    private final MarketData d;
    private final Deque<Long> calls = new ArrayDeque<>();   // call times for /stats/rate/limit

    /** A CryptoCompare error answer (still HTTP 200, as the real API does). */
    private static final class Err extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String param;
        Err(String msg, String param) { super(msg); this.param = param; }
    }

    private CryptoCompareApi(MarketData d) { this.d = d; }

    static void register(MarketServer s) {
        CryptoCompareApi a = new CryptoCompareApi(s.data);
        a.on(s, "/data/price", false, a::price);
        a.on(s, "/data/pricemulti", false, r -> a.priceMulti(r, false));
        a.on(s, "/data/pricemultifull", false, r -> a.priceMulti(r, true));
        a.on(s, "/data/pricehistorical", false, a::priceHistorical);
        a.on(s, "/data/histominute", true, r -> a.histo(r, MarketData.MIN, 1440));
        a.on(s, "/data/histohour", true, r -> a.histo(r, MarketData.HOUR, 168));
        a.on(s, "/data/histoday", true, r -> a.histo(r, MarketData.DAY, 30));
        a.on(s, "/data/generateAvg", false, a::generateAvg);
        a.on(s, "/data/top/pairs", true, a::topPairs);
        a.on(s, "/data/top/exchanges/full", false, a::topExchangesFull);
        a.on(s, "/data/exchanges/general", false, a::exchangesGeneral);
        a.on(s, "/data/all/exchanges", false, r -> ok(allExchanges(a.d)));
        s.on("GET", "/stats/rate/limit", r -> a.rateLimit());
    }

    private void on(MarketServer s, String path, boolean arrayData, MarketServer.Handler h) {
        s.on("GET", path, r -> {
            synchronized (calls) { calls.addLast(d.now()); }
            try {
                return h.handle(r);
            } catch (Err e) {
                return obj("Response", "Error", "Message", e.getMessage(), "HasWarning", false, "Type", 2, "RateLimit", obj(),
                        "Data", arrayData ? arr() : obj(), "ParamWithError", e.param);
            }
        });
    }

    private static JsonObject ok(Object data) {
        return obj("Response", "Success", "Message", "", "HasWarning", false, "Type", 100, "Data", data);
    }

    // ---- parameter checks ----
    private String sym(MarketServer.Req r, String name) {
        String s = r.p(name);
        if (s == null || s.trim().isEmpty()) throw new Err(name + " is a required param.", name);
        s = s.trim().toUpperCase(Locale.ROOT);
        if (!d.known(s)) throw new Err("There is no data for the symbol " + s + " .", name);
        return canonical(s);
    }

    /** CryptoCompare's code for a coin symbol (the app's CGToCCMap maps e.g. MIOTA to IOT); fiat as is. */
    private String canonical(String s) { return d.isFiat(s) ? s : d.coin(s).cc.toUpperCase(Locale.ROOT); }

    /** The asked symbols that exist; unknown ones are dropped under relaxed validation (the default), else fail. */
    private List<String> syms(MarketServer.Req r, String name) {
        List<String> out = new ArrayList<>();
        boolean relaxed = !"false".equalsIgnoreCase(r.p("relaxedValidation"));
        for (String s : r.list(name)) {
            s = s.toUpperCase(Locale.ROOT);
            if (d.known(s)) { s = canonical(s); if (!out.contains(s)) out.add(s); }
            else if (!relaxed) throw new Err("There is no data for the symbol " + s + " .", name);
        }
        if (out.isEmpty()) throw new Err("There is no data for any of the symbols " + r.p(name, "") + " .", name);
        return out;
    }

    /** The exchange named by e, or null for the aggregate. */
    private Exchange exchange(MarketServer.Req r) {
        String e = r.p("e");
        if (MarketData.aggregate(e)) return null;
        Exchange x = d.exchange(e);
        if (x == null) throw new Err(e + " is not a valid exchange.", "e");
        return x;
    }

    private static boolean listed(Exchange x, String base, String quote) { return x == null || x.lists(base, quote); }
    private static String name(Exchange x) { return x == null ? "CCCAGG" : x.name; }

    private static Err noMarket(Exchange x, String f, String t) {
        return new Err(name(x) + " market does not exist for this coin pair (" + f + "-" + t + ")", "e");
    }

    // ---- prices ----
    private JsonObject price(MarketServer.Req r) {
        String f = sym(r, "fsym");
        List<String> ts = syms(r, "tsyms");
        Exchange x = exchange(r);
        long now = d.now();
        JsonObject o = new JsonObject();
        for (String t : ts) if (listed(x, f, t)) o.addProperty(t, d.pairPrice(x, f, t, now));
        if (o.size() == 0) throw noMarket(x, f, String.join(",", ts));
        return o;
    }

    private JsonObject priceMulti(MarketServer.Req r, boolean full) {
        List<String> fs = syms(r, "fsyms"), ts = syms(r, "tsyms");
        Exchange x = exchange(r);
        long now = d.now();
        JsonObject raw = new JsonObject(), display = new JsonObject();
        for (String f : fs) {
            JsonObject row = new JsonObject(), rowDisplay = new JsonObject();
            for (String t : ts) {
                if (!listed(x, f, t)) continue;
                if (!full) { row.addProperty(t, d.pairPrice(x, f, t, now)); continue; }
                JsonObject q = quote(x, f, t, now);
                row.add(t, q);
                rowDisplay.add(t, obj("FROMSYMBOL", f, "TOSYMBOL", t, "MARKET", name(x),
                        "PRICE", t + " " + String.format(Locale.US, "%,.2f", q.get("PRICE").getAsDouble()),
                        "CHANGEPCT24HOUR", String.format(Locale.US, "%.2f", q.get("CHANGEPCT24HOUR").getAsDouble())));
            }
            if (row.size() > 0) { raw.add(f, row); display.add(f, rowDisplay); }
        }
        if (raw.size() == 0) throw noMarket(x, String.join(",", fs), String.join(",", ts));
        return full ? obj("RAW", raw, "DISPLAY", display) : raw;
    }

    /** One pair's RAW quote (the fields CryptoCompare's RAW objects carry). */
    private JsonObject quote(Exchange x, String f, String t, long now) {
        double factor = MarketData.factor(x, f, t);
        long dayStart = Math.floorDiv(now, MarketData.DAY) * MarketData.DAY;
        double[] h24 = d.ohlc(f, t, factor, now - MarketData.DAY, now);
        double[] h1 = d.ohlc(f, t, factor, now - MarketData.HOUR, now);
        double[] day = d.ohlc(f, t, factor, dayStart, Math.max(now, dayStart + 1));
        double price = d.pairPrice(x, f, t, now), toUsd = d.usd(t, now);
        Coin c = d.coin(f);
        double vol24Usd = c == null ? 0 : x == null ? d.vol24(c, now) : d.pairVol24Usd(x, f, t, now);
        double share = c == null ? 0 : vol24Usd / d.vol24(c, now), lastVol = c == null ? 0 : 0.01 * c.vol24 / c.base / 86400;
        // LASTUPDATE, and LASTTRADEID derived from it, are computed from the clock and the market
        // and pair names rather than taken from a recorded trade, unlike CryptoCompare, where they
        // describe the pair's actual last trade.
        long last = now / 1000 - (long) (MarketData.unit((name(x) + f + t).hashCode(), now / 60000) * 60);
        JsonObject q = obj("TYPE", "5", "MARKET", name(x), "FROMSYMBOL", f, "TOSYMBOL", t, "FLAGS", 4, "PRICE", price,
                "LASTUPDATE", last, "LASTVOLUME", lastVol, "LASTVOLUMETO", lastVol * price, "LASTTRADEID", String.valueOf(last * 7 + f.length()),
                "VOLUMEHOUR", h1[4] * share, "VOLUMEHOURTO", h1[5] * share, "OPENHOUR", h1[0], "HIGHHOUR", h1[1], "LOWHOUR", h1[2],
                "VOLUME24HOUR", c == null ? 0 : vol24Usd / d.priceUsd(c, now), "VOLUME24HOURTO", vol24Usd / toUsd,
                "OPEN24HOUR", h24[0], "HIGH24HOUR", h24[1], "LOW24HOUR", h24[2], "LASTMARKET", x != null ? x.name : topExchange(f, t, now),
                "CHANGE24HOUR", price - h24[0], "CHANGEPCT24HOUR", (price - h24[0]) / h24[0] * 100,
                "CHANGEHOUR", price - h1[0], "CHANGEPCTHOUR", (price - h1[0]) / h1[0] * 100);
        q.addProperty("OPENDAY", day[0]);
        q.addProperty("HIGHDAY", day[1]);
        q.addProperty("LOWDAY", day[2]);
        q.addProperty("CHANGEDAY", price - day[0]);
        q.addProperty("CHANGEPCTDAY", (price - day[0]) / day[0] * 100);
        if (c != null) {
            q.addProperty("SUPPLY", c.supply);
            q.addProperty("MKTCAP", c.supply * d.conv(f, t, now));
            q.addProperty("TOTALVOLUME24H", d.vol24(c, now) / d.priceUsd(c, now));
            q.addProperty("TOTALVOLUME24HTO", d.vol24(c, now) / toUsd);
        }
        return q;
    }

    private String topExchange(String f, String t, long now) {
        String best = "CCCAGG";
        double bv = 0;
        for (Exchange x : d.exchanges) {
            double v = d.pairVol24Usd(x, f, t, now);
            if (v > bv) { bv = v; best = x.name; }
        }
        return best;
    }

    private JsonObject priceHistorical(MarketServer.Req r) {
        String f = sym(r, "fsym");
        List<String> ts = syms(r, "tsyms");
        Exchange x = exchange(r);
        long now = d.now(), at = Math.min(r.l("ts", now / 1000) * 1000, now);
        JsonObject row = new JsonObject();
        for (String t : ts) if (listed(x, f, t)) row.addProperty(t, d.pairPrice(x, f, t, at));
        if (row.size() == 0) throw noMarket(x, f, String.join(",", ts));
        return obj(f, row);
    }

    /** histominute / histohour / histoday: limit+1 OHLCV bars of aggregate units each, the last one ending now (or at toTs). */
    private JsonObject histo(MarketServer.Req r, long unit, int defLimit) {
        String f = sym(r, "fsym"), t = sym(r, "tsym");
        Exchange x = exchange(r);
        if (!listed(x, f, t)) throw noMarket(x, f, t);
        int limit = r.i("limit", defLimit), agg = r.i("aggregate", 1);
        if (limit < 1 || limit > 2000) throw new Err("limit param is not an integer between 1 and 2000.", "limit");
        if (agg < 1 || agg > 30) throw new Err("aggregate param is not an integer between 1 and 30.", "aggregate");
        long now = d.now(), to = Math.min(r.l("toTs", now / 1000) * 1000, now);
        long end = (Math.floorDiv(to, unit) + 1) * unit, period = agg * unit;
        double factor = MarketData.factor(x, f, t);
        Coin c = d.coin(f);
        double share = x == null || c == null ? 1 : d.pairVol24Usd(x, f, t, now) / d.vol24(c, now);
        JsonArray bars = new JsonArray();
        for (int i = 0; i <= limit; i++) {
            long start = end - (long) (limit + 1 - i) * period;
            double[] b = d.ohlc(f, t, factor, start, Math.min(start + period, to));
            bars.add(obj("time", start / 1000, "high", b[1], "low", b[2], "open", b[0], "volumefrom", b[4] * share,
                    "volumeto", b[5] * share, "close", b[3], "conversionType", "direct", "conversionSymbol", ""));
        }
        return obj("Response", "Success", "Type", 100, "Aggregated", agg > 1,
                "TimeTo", bars.get(limit).getAsJsonObject().get("time"), "TimeFrom", bars.get(0).getAsJsonObject().get("time"),
                "FirstValueInArray", true, "ConversionType", obj("type", "direct", "conversionSymbol", ""),
                "Data", bars, "RateLimit", obj(), "HasWarning", false);
    }

    /** Volume-weighted average over the exchanges named in e (comma list). */
    private JsonObject generateAvg(MarketServer.Req r) {
        String f = sym(r, "fsym"), t = sym(r, "tsym");
        long now = d.now();
        double sumV = 0, sumPV = 0;
        List<String> used = new ArrayList<>();
        for (String n : r.list("e")) {
            Exchange x = d.exchange(n);
            if (x == null) throw new Err(n + " is not a valid exchange.", "e");
            if (!x.lists(f, t)) continue;
            double v = d.pairVol24Usd(x, f, t, now);
            sumV += v;
            sumPV += v * d.pairPrice(x, f, t, now);
            used.add(x.name);
        }
        if (used.isEmpty()) throw new Err("None of the exchanges " + r.p("e", "") + " trade " + f + "-" + t + ".", "e");
        JsonObject q = quote(null, f, t, now);
        q.addProperty("MARKET", "CUSTOMAGG");
        q.addProperty("PRICE", sumPV / sumV);
        q.addProperty("VOLUME24HOURTO", sumV / d.usd(t, now));
        q.addProperty("LASTMARKET", used.get(0));
        return obj("RAW", q, "DISPLAY", obj("PRICE", t + " " + String.format(Locale.US, "%,.2f", sumPV / sumV)));
    }

    /** Pairs of fsym across all exchanges, grouped by quote, largest 24h USD volume first. */
    private JsonObject topPairs(MarketServer.Req r) {
        String f = sym(r, "fsym");
        int limit = Math.max(1, Math.min(2000, r.i("limit", 5)));
        long now = d.now();
        Map<String, Double> byQuote = new LinkedHashMap<>();
        for (Exchange x : d.exchanges)
            for (String q : x.pairs.getOrDefault(f, List.of())) byQuote.merge(q, d.pairVol24Usd(x, f, q, now), Double::sum);
        List<Map.Entry<String, Double>> sorted = new ArrayList<>(byQuote.entrySet());
        sorted.sort(Map.Entry.<String, Double>comparingByValue().reversed());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : sorted.subList(0, Math.min(limit, sorted.size())))
            out.add(obj("exchange", "CCCAGG", "fromSymbol", f, "toSymbol", e.getKey(),
                    "volume24h", e.getValue() / d.usd(f, now), "volume24hTo", e.getValue() / d.usd(e.getKey(), now)));
        return ok(out);
    }

    /** Exchanges trading fsym/tsym with full quotes, sorted by 24h volume, largest first, at most limit. */
    private JsonObject topExchangesFull(MarketServer.Req r) {
        String f = sym(r, "fsym"), t = sym(r, "tsym");
        int limit = Math.max(1, Math.min(100, r.i("limit", 5)));
        long now = d.now();
        List<JsonObject> rows = new ArrayList<>();
        for (Exchange x : d.exchanges) if (x.lists(f, t)) rows.add(quote(x, f, t, now));
        rows.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("VOLUME24HOURTO").getAsDouble()));
        JsonArray ex = new JsonArray();
        for (JsonObject o : rows.subList(0, Math.min(limit, rows.size()))) ex.add(o);
        Coin c = d.coin(f);
        JsonObject info = obj("Id", c == null ? "0" : String.valueOf(1000 + c.rank), "Name", f, "FullName", c == null ? f : c.name + " (" + f + ")",
                "Internal", f, "Url", "/coins/" + f.toLowerCase(Locale.ROOT) + "/overview");
        return ok(obj("CoinInfo", info, "AggregatedData", quote(null, f, t, now), "Exchanges", ex));
    }

    /** Every exchange with its grade and 24h volume in tsym (and USD). */
    private JsonObject exchangesGeneral(MarketServer.Req r) {
        String t = sym(r, "tsym");
        long now = d.now();
        JsonObject data = new JsonObject();
        int id = 1;
        for (Exchange x : d.exchanges) {
            double usd = 0;
            for (Map.Entry<String, List<String>> p : x.pairs.entrySet())
                for (String q : p.getValue()) usd += d.pairVol24Usd(x, p.getKey(), q, now);
            data.add(String.valueOf(id), obj("Id", String.valueOf(id++), "Name", x.name, "Url", "/exchanges/" + x.name.toLowerCase(Locale.ROOT) + "/overview",
                    "Country", x.country, "Grade", x.grade, "TOTALVOLUME24H", obj(t, usd / d.usd(t, now), "USD", usd)));
        }
        return ok(data);
    }

    /** Every exchange with its pairs: {name: {"isActive": true, "pairs": {base: [quotes]}}}. */
    static JsonObject allExchanges(MarketData d) {
        JsonObject data = new JsonObject();
        for (Exchange x : d.exchanges) {
            JsonObject pairs = new JsonObject();
            for (Map.Entry<String, List<String>> p : x.pairs.entrySet()) pairs.add(p.getKey(), arr(p.getValue().toArray()));
            data.add(x.name, obj("isActive", true, "pairs", pairs));
        }
        return data;
    }

    /**
     * Counts are kept for the whole server rather than per API key or caller as CryptoCompare
     * does, the caps are fixed numbers, and calls are only recorded, never refused, once a cap is
     * reached.
     */
    private JsonObject rateLimit() {
        long now = d.now();
        String[] names = {"second", "minute", "hour", "day", "month"};
        long[] spans = {1000L, MarketData.MIN, MarketData.HOUR, MarketData.DAY, 30 * MarketData.DAY};
        long[] caps = {50, 2500, 25000, 50000, 250000};
        JsonObject made = new JsonObject(), left = new JsonObject();
        synchronized (calls) {
            while (!calls.isEmpty() && calls.peekFirst() < now - spans[4]) calls.pollFirst();
            for (int i = 0; i < names.length; i++) {
                long n = 0;
                for (long c : calls) if (c >= now - spans[i]) n++;
                made.addProperty(names[i], n);
                left.addProperty(names[i], Math.max(0, caps[i] - n));
            }
        }
        return ok(obj("calls_made", made, "calls_left", left));
    }
}
