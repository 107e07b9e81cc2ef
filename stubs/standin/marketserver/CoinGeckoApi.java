// Stand-in for the crypto-price app's market-data servers: the CoinGecko v3 part (prefix /coingecko/, plus the
// v2 proxy paths /coin-chart and /coin-details) and CoinMarketCap v1 (prefix /cmc/: ticker and
// global-metrics/quotes/historical). Every number is computed from MarketData at request time.
package standin.marketserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.marketserver.MarketData.Coin;
import standin.marketserver.MarketData.Exchange;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static standin.marketserver.MarketServer.arr;
import static standin.marketserver.MarketServer.obj;

final class CoinGeckoApi {
    private final MarketData d;

    private CoinGeckoApi(MarketData d) { this.d = d; }

    static void register(MarketServer s) {
        CoinGeckoApi a = new CoinGeckoApi(s.data);
        s.on("GET", "/api/v3/ping", r -> obj("gecko_says", "(V3) To the Moon!"));
        s.on("GET", "/api/v3/simple/price", a::simplePrice);
        s.on("GET", "/api/v3/coins/{id}", r -> a.details(a.coin(r.v("id")), r.b("community_data"), r.b("developer_data")));
        s.on("GET", "/api/v3/coins/{id}/market_chart", r -> a.chart(a.coin(r.v("id")), r.p("vs_currency"), r.p("days", "1")));
        s.on("GET", "/api/v3/coins/{id}/history", a::history);
        s.on("GET", "/api/v3/global", r -> a.global());
        s.on("GET", "/coin-chart/{days}day/{id}/{vs}", r -> a.chart(a.coin(r.v("id")), r.v("vs"), r.v("days")));
        s.on("GET", "/coin-details/{id}", r -> a.details(a.coin(r.v("id")), true, true));
        s.on("GET", "/v1/ticker", a::cmcTicker);
        s.on("GET", "/v1/ticker/{id}", a::cmcTicker);
        s.on("GET", "/v1/global-metrics/quotes/historical", a::cmcGlobalHistory);
    }

    private Coin coin(String id) {
        Coin c = d.coinById(id);
        if (c == null) throw new MarketServer.Fail(404, "coin not found");
        return c;
    }

    /** A vs currency: any fiat code or coin symbol, lower-case as CoinGecko writes it. */
    private String vs(String v) {
        if (!d.known(v)) throw new MarketServer.Fail(400, "invalid vs_currency");
        return v.toLowerCase(Locale.ROOT);
    }

    /** The currencies of per-currency maps: every fiat, btc and eth. */
    private List<String> allVs() {
        List<String> out = new ArrayList<>();
        for (String f : d.fiat.keySet()) out.add(f.toLowerCase(Locale.ROOT));
        out.add("btc");
        out.add("eth");
        return out;
    }

    private static String iso(long ms) { return Instant.ofEpochMilli(ms).toString(); }

    /** simple/price: ids (unknown ones left out) x vs_currencies, with the optional include_* fields. */
    private JsonObject simplePrice(MarketServer.Req r) {
        long now = d.now();
        List<String> vs = new ArrayList<>();
        for (String v : r.list("vs_currencies")) vs.add(vs(v));
        if (vs.isEmpty()) throw new MarketServer.Fail(400, "Missing parameter vs_currencies");
        JsonObject out = new JsonObject();
        for (String id : r.list("ids")) {
            Coin c = d.coinById(id);
            if (c == null) continue;
            JsonObject o = new JsonObject();
            for (String v : vs) {
                o.addProperty(v, d.conv(c.sym, v, now));
                if (r.b("include_market_cap")) o.addProperty(v + "_market_cap", c.supply * d.conv(c.sym, v, now));
                if (r.b("include_24hr_vol")) o.addProperty(v + "_24h_vol", d.vol24(c, now) / d.usd(v, now));
                if (r.b("include_24hr_change")) o.addProperty(v + "_24h_change", d.change(c.sym, v, now, MarketData.DAY));
            }
            if (r.b("include_last_updated_at")) o.addProperty("last_updated_at", now / 1000);
            out.add(c.id, o);
        }
        return out;
    }

    /** coins/{id}: description, links and market data in every vs currency. */
    private JsonObject details(Coin c, boolean community, boolean developer) {
        long now = d.now();
        // The description is composed from the data set's own fields, and only the "en" key is
        // filled. CoinGecko instead serves written text per coin under many language keys.
        String desc = c.name + " (" + c.sym + ") is a " + (c.stable ? "stable coin" : "cryptocurrency")
                + (c.genesis != null ? " launched on " + c.genesis : "") + ". It ranks #" + c.rank + " by market capitalisation, with "
                + String.format(Locale.US, "%,.0f", c.supply) + " coins in circulation"
                + (c.max > 0 ? " out of a maximum of " + String.format(Locale.US, "%,.0f", c.max) : "") + ".";
        // The homepage and explorer links are placeholder addresses built from the coin id, not
        // the project's real sites as CoinGecko lists them.
        JsonObject links = obj("homepage", arr("https://" + c.id + ".example/"), "blockchain_site", arr("https://explorer.example/" + c.id),
                "official_forum_url", arr(), "chat_url", arr(), "announcement_url", arr(), "twitter_screen_name", c.twitter,
                "facebook_username", "", "bitcointalk_thread_identifier", null,
                "subreddit_url", c.subreddit.isEmpty() ? "" : "https://www.reddit.com/r/" + c.subreddit + "/",
                "repos_url", obj("github", c.github.isEmpty() ? arr() : arr("https://github.com/" + c.github), "bitbucket", arr()));
        JsonObject o = obj("id", c.id, "symbol", c.sym.toLowerCase(Locale.ROOT), "name", c.name, "hashing_algorithm", null,
                "description", obj("en", desc), "links", links, "genesis_date", c.genesis, "market_cap_rank", c.rank,
                "market_data", marketData(c, now, true));
        // Community figures are derived from log10 of base times supply. Only two fields are sent,
        // where CoinGecko's community_data carries several more counts.
        double size = Math.log10(c.base * c.supply);
        if (community) o.add("community_data", obj("twitter_followers", (long) (size * 100000), "reddit_subscribers", c.subreddit.isEmpty() ? 0 : (long) (size * 50000)));
        // Stars and forks come from MarketData.unit on the coin's seed. Only these two are sent,
        // unlike CoinGecko's longer developer_data block.
        if (developer) o.add("developer_data", obj("stars", c.github.isEmpty() ? 0 : (int) (MarketData.unit(c.seed, 3) * 50000),
                "forks", c.github.isEmpty() ? 0 : (int) (MarketData.unit(c.seed, 4) * 20000)));
        o.addProperty("last_updated", iso(now));
        return o;
    }

    /** market_data at time `at`: prices, caps, volumes per currency; `full` adds ATH, 24h range and changes. */
    private JsonObject marketData(Coin c, long at, boolean full) {
        JsonObject price = new JsonObject(), cap = new JsonObject(), vol = new JsonObject(), ath = new JsonObject(), athDate = new JsonObject();
        JsonObject high = new JsonObject(), low = new JsonObject(), ch1h = new JsonObject(), ch24 = new JsonObject(), ch7d = new JsonObject();
        JsonObject pc24 = new JsonObject(), mc24 = new JsonObject(), mcp24 = new JsonObject();
        // The all-time high is searched only among the data set's hourly points from startMs up to
        // the current hour, not over the coin's whole trading history as on CoinGecko.
        int lastHour = (int) Math.min(d.hours, (at - d.startMs) / MarketData.HOUR);
        for (String v : allVs()) {
            double p = d.conv(c.sym, v, at), p24 = d.conv(c.sym, v, at - MarketData.DAY);
            price.addProperty(v, p);
            cap.addProperty(v, p * c.supply);
            vol.addProperty(v, d.vol24(c, at) / d.usd(v, at));
            if (!full) continue;
            double best = 0;
            int bestK = 0;
            Coin vc = d.isFiat(v) ? null : d.coin(v);
            for (int k = 0; k <= lastHour; k++) {
                double x = Math.exp(c.logp[k] + c.shift) / (vc == null ? 1 : Math.exp(vc.logp[k] + vc.shift));
                if (x > best) { best = x; bestK = k; }
            }
            ath.addProperty(v, vc == null ? best * d.fiat.get(v.toUpperCase(Locale.ROOT)) : best);
            athDate.addProperty(v, iso(d.startMs + bestK * MarketData.HOUR));
            double[] h24 = d.ohlc(c.sym, v, 1, at - MarketData.DAY, at);
            high.addProperty(v, h24[1]);
            low.addProperty(v, h24[2]);
            ch1h.addProperty(v, d.change(c.sym, v, at, MarketData.HOUR));
            ch24.addProperty(v, d.change(c.sym, v, at, MarketData.DAY));
            ch7d.addProperty(v, d.change(c.sym, v, at, 7 * MarketData.DAY));
            pc24.addProperty(v, p - p24);
            mc24.addProperty(v, (p - p24) * c.supply);
            mcp24.addProperty(v, (p - p24) / p24 * 100);
        }
        if (!full) return obj("current_price", price, "market_cap", cap, "total_volume", vol);
        return obj("current_price", price, "market_cap", cap, "total_volume", vol, "ath", ath, "ath_date", athDate,
                "high_24h", high, "low_24h", low, "market_cap_rank", c.rank,
                "price_change_24h", pc24.get("usd"), "price_change_percentage_24h", ch24.get("usd"), "price_change_percentage_7d", ch7d.get("usd"),
                "market_cap_change_24h", mc24.get("usd"), "market_cap_change_percentage_24h", mcp24.get("usd"),
                "price_change_24h_in_currency", pc24, "price_change_percentage_1h_in_currency", ch1h,
                "price_change_percentage_24h_in_currency", ch24, "price_change_percentage_7d_in_currency", ch7d,
                "market_cap_change_24h_in_currency", mc24, "market_cap_change_percentage_24h_in_currency", mcp24,
                "total_supply", c.total, "max_supply", c.max > 0 ? c.max : null, "circulating_supply", c.supply, "last_updated", iso(at));
    }

    /** market_chart: 5-minute points for 1 day, hourly up to 90 days, daily beyond; the last point is now. */
    private JsonObject chart(Coin c, String vsParam, String daysParam) {
        String vs = vs(vsParam);
        long now = d.now();
        double days;
        // Here "max" reaches back only to the data set's start, and the next line also clamps any
        // longer range to startMs. CoinGecko's max covers the coin's full history.
        try { days = "max".equals(daysParam) ? (now - d.startMs) / (double) MarketData.DAY : Double.parseDouble(daysParam); }
        catch (NumberFormatException e) { throw new MarketServer.Fail(400, "invalid days"); }
        if (days <= 0) throw new MarketServer.Fail(400, "invalid days");
        long from = Math.max(d.startMs, now - (long) (days * MarketData.DAY));
        long step = days <= 1 ? 5 * MarketData.MIN : days <= 90 ? MarketData.HOUR : MarketData.DAY;
        JsonArray prices = new JsonArray(), caps = new JsonArray(), vols = new JsonArray();
        for (long t = (from / step + 1) * step; ; t += step) {
            if (t > now) t = now;
            double p = d.conv(c.sym, vs, t);
            prices.add(arr(t, p));
            caps.add(arr(t, p * c.supply));
            vols.add(arr(t, d.vol24(c, t) / d.usd(vs, t)));
            if (t == now) break;
        }
        return obj("prices", prices, "market_caps", caps, "total_volumes", vols);
    }

    /** coins/{id}/history?date=dd-mm-yyyy: a snapshot at 00:00 UTC of that day. */
    private JsonObject history(MarketServer.Req r) {
        Coin c = coin(r.v("id"));
        long at;
        try {
            at = LocalDate.parse(r.p("date", ""), DateTimeFormatter.ofPattern("dd-MM-uuuu").withResolverStyle(ResolverStyle.STRICT)).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (RuntimeException e) { throw new MarketServer.Fail(400, "invalid date"); }
        if (at > d.now()) throw new MarketServer.Fail(400, "date is in the future");
        // The history answer holds only id, symbol, name and the basic market_data, without the
        // image, localization, community and developer blocks that CoinGecko adds.
        return obj("id", c.id, "symbol", c.sym.toLowerCase(Locale.ROOT), "name", c.name, "market_data", marketData(c, at, false));
    }

    /** /global: totals summed from the coins; dominance of the top 10, largest first. */
    private JsonObject global() {
        long now = d.now();
        double cap = d.totalCapUsd(now), cap24 = d.totalCapUsd(now - MarketData.DAY), vol = d.totalVolUsd(now);
        JsonObject tc = new JsonObject(), tv = new JsonObject(), dom = new JsonObject();
        for (String v : allVs()) {
            tc.addProperty(v, cap / d.usd(v, now));
            tv.addProperty(v, vol / d.usd(v, now));
        }
        List<Coin> byCap = new ArrayList<>(d.coins);
        byCap.sort(Comparator.comparingDouble(c -> -d.capUsd(c, now)));
        for (Coin c : byCap.subList(0, Math.min(10, byCap.size())))
            dom.addProperty(c.sym.toLowerCase(Locale.ROOT), d.capUsd(c, now) / cap * 100);
        int markets = 0;
        for (Exchange x : d.exchanges) for (List<String> q : x.pairs.values()) markets += q.size();
        return obj("data", obj("active_cryptocurrencies", d.coins.size(), "markets", markets, "total_market_cap", tc, "total_volume", tv,
                "market_cap_percentage", dom, "market_cap_change_percentage_24h_usd", (cap - cap24) / cap24 * 100, "updated_at", now / 1000));
    }

    // ---- CoinMarketCap v1 ----
    /** v1/ticker/ (start, limit; 0 = all) or v1/ticker/{id}/, with price_/24h_volume_/market_cap_ fields for convert. */
    private JsonArray cmcTicker(MarketServer.Req r) {
        long now = d.now();
        String conv = r.p("convert", "USD").toUpperCase(Locale.ROOT);
        if (!d.known(conv)) throw new MarketServer.Fail(400, "invalid value for \"convert\"");
        List<Coin> list = new ArrayList<>(d.coins);
        list.sort(Comparator.comparingInt(c -> c.rank));
        if (r.v("id") != null) list = List.of(coin(r.v("id")));
        int start = Math.max(0, r.i("start", 0)), limit = r.i("limit", 100);
        int end = limit <= 0 ? list.size() : Math.min(list.size(), start + limit);
        JsonArray out = new JsonArray();
        for (Coin c : list.subList(Math.min(start, end), end)) {
            double p = d.priceUsd(c, now), v = d.vol24(c, now), u = d.usd(conv, now);
            String k = conv.toLowerCase(Locale.ROOT);
            out.add(obj("id", c.id, "name", c.name, "symbol", c.sym, "rank", c.rank, "price_usd", p, "price_btc", d.conv(c.sym, "BTC", now),
                    "24h_volume_usd", v, "market_cap_usd", p * c.supply, "available_supply", c.supply, "total_supply", c.total,
                    "max_supply", c.max > 0 ? c.max : null, "percent_change_1h", d.change(c.sym, "USD", now, MarketData.HOUR),
                    "percent_change_24h", d.change(c.sym, "USD", now, MarketData.DAY), "percent_change_7d", d.change(c.sym, "USD", now, 7 * MarketData.DAY),
                    "last_updated", now / 1000, "price_" + k, p / u, "24h_volume_" + k, v / u, "market_cap_" + k, p * c.supply / u));
        }
        return out;
    }

    private static long time(String s, long def) {
        if (s == null || s.isEmpty()) return def;
        try {
            long v = (long) Double.parseDouble(s);
            return v > 100_000_000_000L ? v : v * 1000;   // milliseconds or seconds
        } catch (NumberFormatException e) {
            try { return Instant.parse(s).toEpochMilli(); } catch (RuntimeException e2) { throw new MarketServer.Fail(400, "invalid time: " + s); }
        }
    }

    private static long interval(String s) {
        switch (s) {
            case "hourly": return MarketData.HOUR;
            case "daily": return MarketData.DAY;
            case "weekly": return 7 * MarketData.DAY;
        }
        try {
            long n = Long.parseLong(s.substring(0, s.length() - 1));
            switch (s.charAt(s.length() - 1)) {
                case 'm': return n * MarketData.MIN;
                case 'h': return n * MarketData.HOUR;
                case 'd': return n * MarketData.DAY;
            }
        } catch (RuntimeException ignored) { }
        throw new MarketServer.Fail(400, "invalid interval: " + s);
    }

    /** Total market cap and 24h volume between time_start and time_end at the interval (at most 2000 points). */
    private JsonObject cmcGlobalHistory(MarketServer.Req r) {
        long now = d.now();
        long end = Math.min(now, time(r.p("time_end"), now));
        long start = Math.max(d.startMs, time(r.p("time_start"), end - 30 * MarketData.DAY));
        if (start >= end) throw new MarketServer.Fail(400, "time_start must be before time_end");
        long step = Math.max(interval(r.p("interval", "1d")), (end - start) / 2000 + 1);
        String conv = r.p("convert", "USD");
        if (!d.known(conv)) throw new MarketServer.Fail(400, "invalid value for \"convert\"");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject data = new JsonObject();
        for (long t = (start / step + 1) * step; t <= end; t += step) {
            double u = d.usd(conv, t);
            data.add(f.format(new Date(t)), arr(d.totalCapUsd(t) / u, d.totalVolUsd(t) / u));
        }
        return obj("data", data, "status", obj("timestamp", iso(now), "error_code", 0, "error_message", null));
    }
}
