// Stand-in for the crypto-price app's market-data servers: the data set behind every answer. It reads
// market-data.json (coins, fiat rates, exchanges, news, posts) and generates each coin's USD price series from its
// seed at load (hourly log-price random walk with a shared market factor, scaled so the price at load time is the
// coin's listed price), then computes prices, conversions, changes, OHLC bars, volumes and totals at any time.
package standin.marketserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class MarketData {
    static final long MIN = 60_000L, HOUR = 3_600_000L, DAY = 86_400_000L;
    private static final int FUTURE_DAYS = 90;

    static final class Coin {
        String id, sym, cc, name, genesis, twitter, subreddit, github;
        double base, supply, total, max, vol24, sigma, shift;
        boolean stable;
        long seed;
        int rank;
        double[] logp;
    }

    static final class Exchange {
        String name, grade, country;
        double weight;
        final Map<String, List<String>> pairs = new LinkedHashMap<>();   // base -> quotes
        boolean lists(String base, String quote) { List<String> q = pairs.get(base); return q != null && q.contains(quote); }
    }

    final long loadMs, startMs;
    final int hours;
    final List<Coin> coins = new ArrayList<>();
    final Map<String, Double> fiat = new LinkedHashMap<>();              // units per USD
    final List<Exchange> exchanges = new ArrayList<>();
    final JsonArray news, reddit;
    private final Map<String, Coin> byId = new HashMap<>(), bySym = new HashMap<>();

    private MarketData(JsonObject d, long loadMs) {
        this.loadMs = loadMs;
        int days = d.has("seriesDays") ? d.get("seriesDays").getAsInt() : 1100;
        startMs = Math.floorDiv(loadMs, HOUR) * HOUR - days * DAY;
        hours = (days + FUTURE_DAYS) * 24;
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("fiat").entrySet())
            fiat.put(e.getKey().toUpperCase(Locale.ROOT), e.getValue().getAsDouble());
        double[] market = gaussians(new Random(d.has("marketSeed") ? d.get("marketSeed").getAsLong() : 7L), hours);
        for (JsonElement el : d.getAsJsonArray("coins")) {
            JsonObject o = el.getAsJsonObject();
            Coin c = new Coin();
            c.id = o.get("id").getAsString();
            c.sym = o.get("sym").getAsString();
            c.cc = str(o, "cc", c.sym);
            c.name = o.get("name").getAsString();
            c.base = o.get("price").getAsDouble();
            c.supply = o.get("supply").getAsDouble();
            c.total = num(o, "total", c.supply);
            c.max = num(o, "max", 0);
            c.vol24 = o.get("vol24").getAsDouble();
            c.stable = o.has("stable") && o.get("stable").getAsBoolean();
            c.sigma = num(o, "sigma", c.stable ? 0.0008 : 0.008);
            c.seed = o.has("seed") ? o.get("seed").getAsLong() : c.id.hashCode();
            c.genesis = str(o, "genesis", null);
            c.twitter = str(o, "twitter", "");
            c.subreddit = str(o, "subreddit", "");
            c.github = str(o, "github", "");
            generate(c, market);
            coins.add(c);
            byId.put(c.id, c);
            bySym.putIfAbsent(c.sym.toUpperCase(Locale.ROOT), c);
            bySym.putIfAbsent(c.cc.toUpperCase(Locale.ROOT), c);
        }
        List<Coin> ranked = new ArrayList<>(coins);
        ranked.sort(Comparator.comparingDouble((Coin c) -> -c.base * c.supply));
        for (int i = 0; i < ranked.size(); i++) ranked.get(i).rank = i + 1;
        for (JsonElement el : d.getAsJsonArray("exchanges")) {
            JsonObject o = el.getAsJsonObject();
            Exchange x = new Exchange();
            x.name = o.get("name").getAsString();
            x.grade = str(o, "grade", "");
            x.country = str(o, "country", "");
            x.weight = o.get("weight").getAsDouble();
            List<String> bases = new ArrayList<>();
            if (o.get("bases").isJsonArray()) for (JsonElement b : o.getAsJsonArray("bases")) bases.add(b.getAsString());
            else for (Coin c : coins) if (!c.stable) bases.add(c.cc);
            for (String b : bases) {
                List<String> qs = new ArrayList<>();
                for (JsonElement q : o.getAsJsonArray("quotes")) {
                    String qq = q.getAsString();
                    Coin bc = coin(b), qc = coin(qq);
                    if (bc == null || bc == qc || (bc.stable && qc != null && qc.stable)) continue;
                    qs.add(qq);
                }
                if (!qs.isEmpty()) x.pairs.put(b, qs);
            }
            exchanges.add(x);
        }
        news = d.getAsJsonArray("news");
        reddit = d.getAsJsonArray("reddit");
    }

    static MarketData load(Path file, long loadMs) throws IOException {
        JsonObject d = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        return new MarketData(d, loadMs);
    }

    private static String str(JsonObject o, String k, String def) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : def; }
    private static double num(JsonObject o, String k, double def) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : def; }

    private static double[] gaussians(Random r, int n) {
        double[] g = new double[n];
        for (int i = 0; i < n; i++) g[i] = r.nextGaussian();
        return g;
    }

    /** Hourly log-price walk; stable coins revert to their peg. Scaled so the price at load time is c.base. */
    private void generate(Coin c, double[] market) {
        Random r = new Random(c.seed);
        c.logp = new double[hours + 1];
        for (int i = 0; i < hours; i++) {
            double g = r.nextGaussian();
            c.logp[i + 1] = c.stable ? 0.9 * c.logp[i] + c.sigma * g
                    : c.logp[i] + c.sigma * (0.6 * market[i] + 0.8 * g);
        }
        c.shift = 0;
        c.shift = Math.log(c.base) - rawLog(c, loadMs);
    }

    static double unit(long seed, long k) {   // deterministic uniform in [0,1)
        long z = seed * 0x9E3779B97F4A7C15L + k * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        z = z ^ (z >>> 31);
        return (z >>> 11) * 0x1.0p-53;
    }

    private double rawLog(Coin c, long t) {
        double x = Math.max(0, Math.min(hours - 1e-9, (t - startMs) / (double) HOUR));
        int i = (int) x;
        double f = x - i;
        double lp = c.logp[i] * (1 - f) + c.logp[i + 1] * f;
        long m = Math.floorDiv(t, MIN);
        double fm = (t - m * MIN) / (double) MIN;
        double w = (unit(c.seed, m) - 0.5) * (1 - fm) + (unit(c.seed, m + 1) - 0.5) * fm;
        return lp + c.sigma * 0.3 * w + c.shift;
    }

    long now() { return System.currentTimeMillis(); }

    // ---- lookups ----
    Coin coin(String symOrId) {
        if (symOrId == null) return null;
        Coin c = bySym.get(symOrId.toUpperCase(Locale.ROOT));
        return c != null ? c : byId.get(symOrId.toLowerCase(Locale.ROOT));
    }
    Coin coinById(String id) { return id == null ? null : byId.get(id.toLowerCase(Locale.ROOT)); }
    boolean isFiat(String s) { return s != null && fiat.containsKey(s.toUpperCase(Locale.ROOT)); }
    boolean known(String s) { return isFiat(s) || (s != null && bySym.containsKey(s.toUpperCase(Locale.ROOT))); }

    Exchange exchange(String name) {
        for (Exchange x : exchanges) if (x.name.equalsIgnoreCase(name)) return x;
        return null;
    }
    /** True for the aggregate "exchange" (CryptoCompare's CCCAGG; the app's AVG; none given). */
    static boolean aggregate(String e) { return e == null || e.isEmpty() || e.equalsIgnoreCase("CCCAGG") || e.equalsIgnoreCase("AVG"); }

    // ---- prices ----
    double priceUsd(Coin c, long t) { return Math.exp(rawLog(c, t)); }

    /** USD value of one unit of a coin symbol or fiat code at time t; NaN when unknown. */
    double usd(String sym, long t) {
        if (sym == null) return Double.NaN;
        String s = sym.toUpperCase(Locale.ROOT);
        Double rate = fiat.get(s);
        if (rate != null) return 1.0 / rate;
        Coin c = bySym.get(s);
        return c == null ? Double.NaN : priceUsd(c, t);
    }

    /** How many units of `to` one unit of `from` is worth at time t. */
    double conv(String from, String to, long t) { return usd(from, t) / usd(to, t); }

    /** Price of base in quote on an exchange (aggregate when e is null): a fixed per-pair premium of at most 0.2%. */
    double pairPrice(Exchange e, String base, String quote, long t) { return conv(base, quote, t) * factor(e, base, quote); }

    static double factor(Exchange e, String base, String quote) {
        if (e == null) return 1;
        return 1 + 0.004 * (unit((e.name + base + quote).hashCode(), 17) - 0.5);
    }

    /** Percent change of from/to over the span ending at t. */
    double change(String from, String to, long t, long span) {
        double a = conv(from, to, t - span), b = conv(from, to, t);
        return (b - a) / a * 100;
    }

    // ---- volumes ----
    /** USD traded in [t0, t1): hourly volumes around vol24/24 with a deterministic spread, following the price level. */
    double volUsd(Coin c, long t0, long t1) {
        double sum = 0;
        for (long k = Math.floorDiv(t0, HOUR); k * HOUR < t1; k++) {
            long a = Math.max(t0, k * HOUR), b = Math.min(t1, (k + 1) * HOUR);
            if (b <= a) continue;
            int idx = (int) Math.max(0, Math.min(hours, (k * HOUR - startMs) / HOUR));
            double level = Math.exp(c.logp[idx] + c.shift) / c.base;
            sum += c.vol24 / 24 * (0.5 + unit(c.seed ^ 0x5bd1e995L, k)) * level * (b - a) / HOUR;
        }
        return sum;
    }
    double vol24(Coin c, long t) { return volUsd(c, t - DAY, t); }
    double capUsd(Coin c, long t) { return priceUsd(c, t) * c.supply; }

    private static double quoteWeight(String q) {
        switch (q) {
            case "USDT": return 0.45;
            case "USD": return 0.2;
            case "BTC": return 0.1;
            case "EUR": return 0.08;
            case "USDC": return 0.06;
            case "ETH": return 0.04;
            default: return 0.02;
        }
    }

    /** 24h USD volume of one pair on one exchange: the coin's volume split by exchange weight and quote popularity. */
    double pairVol24Usd(Exchange e, String base, String quote, long t) {
        Coin c = coin(base);
        List<String> qs = e.pairs.get(base);
        if (c == null || qs == null || !qs.contains(quote)) return 0;
        double sumW = 0;
        for (String q : qs) sumW += quoteWeight(q);
        return vol24(c, t) * e.weight * quoteWeight(quote) / sumW * (0.7 + 0.6 * unit((e.name + base + quote).hashCode(), 5));
    }

    double totalCapUsd(long t) { double s = 0; for (Coin c : coins) s += capUsd(c, t); return s; }
    double totalVolUsd(long t) { double s = 0; for (Coin c : coins) s += vol24(c, t); return s; }

    /** OHLC of from/to over [t0, t1) sampled at up to 60 points, times factor; [open, high, low, close, volumeFrom, volumeTo]
     *  (volumes of the whole market; callers scale them to one exchange's share). */
    double[] ohlc(String from, String to, double factor, long t0, long t1) {
        int n = (int) Math.max(1, Math.min(60, (t1 - t0) / MIN));
        double o = 0, h = -Double.MAX_VALUE, l = Double.MAX_VALUE, cl = 0;
        for (int k = 0; k <= n; k++) {
            double p = conv(from, to, t0 + (t1 - t0) * k / n) * factor;
            if (k == 0) o = p;
            cl = p;
            h = Math.max(h, p);
            l = Math.min(l, p);
        }
        Coin c = coin(from);
        double vUsd = c == null ? 0 : volUsd(c, t0, t1) * (t1 - t0 < HOUR ? 0.5 + unit(c.seed ^ 0x27d4eb2dL, t0 / MIN) : 1);
        long mid = (t0 + t1) / 2;
        return new double[]{o, h, l, cl, c == null ? 0 : vUsd / priceUsd(c, mid), vUsd / usd(to, mid)};
    }
}
