// Stand-in for the crypto-price app's market-data servers: the feeds. The app's news API (prefix /news/: news,
// news/view/{id}, log-impressions, messari research) and CryptoControl news (/news/api/v1/public/news...),
// CryptoPanic posts (/cryptopanic/api/v1/posts/), reddit listings (/reddit/r/{sub}/{sort}.json) and WhitepaperIO
// (/whitepaper/lookup). Items come from market-data.json; filters, search, sort orders and paging are computed.
package standin.marketserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.marketserver.MarketData.Coin;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import static standin.marketserver.MarketServer.arr;
import static standin.marketserver.MarketServer.obj;

/**
 * Registers the news, article, Twitter-search, CryptoControl, CryptoPanic, reddit and whitepaper
 * routes, and answers them from MarketData's news and reddit arrays. An item's publication time is
 * loadMs minus its hoursAgo, so the time is fixed while d.now() advances. Ages used for hot
 * ordering therefore grow as the clock runs. select filters and sorts the news items, and each
 * list handler then pages or trims the result itself. The impressions map is shared between
 * logImpressions, which adds to it, and newsRow, which reads it, with both under a lock on the
 * map.
 */
final class FeedsApi {
    private static final int PAGE = 20;
    private final MarketData d;
    private final Map<String, Integer> impressions = new HashMap<>();

    private FeedsApi(MarketData d) { this.d = d; }

    static void register(MarketServer s) {
        FeedsApi a = new FeedsApi(s.data);
        s.on("GET", "/news", r -> a.newsList(r, "news"));
        s.on("GET", "/news/view/{id}", r -> a.view(r, "news"));
        s.on("POST", "/news/log-impressions", a::logImpressions);
        s.on("GET", "/messari", r -> a.newsList(r, "research"));
        s.on("GET", "/messari/view/{id}", r -> a.view(r, "research"));
        s.on("POST", "/messari/log-impressions", a::logImpressions);
        s.on("GET", "/article/{id}", r -> MarketServer.Reply.html(a.page(a.item(r.v("id"), null), "light")));
        s.on("GET", "/api/v1/public/news", r -> a.cryptoControl(r, null));
        s.on("GET", "/1.1/search/tweets.json", a::tweets);
        s.on("GET", "/api/v1/public/news/coin/{slug}", r -> a.cryptoControl(r, r.v("slug")));
        s.on("GET", "/api/v1/posts", a::cryptoPanic);
        s.on("GET", "/r/{sub}/{sort}.json", r -> a.reddit(r, r.v("sub"), r.v("sort")));
        s.on("GET", "/r/{sub}.json", r -> a.reddit(r, r.v("sub"), "hot"));
        s.on("GET", "/lookup", a::whitepaper);
        s.on("GET", "/doc/{id}", a::whitepaperDoc);
    }

    private static String str(JsonObject o, String k, String def) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : def; }

    private long published(JsonObject n) { return d.loadMs - (long) (n.get("hoursAgo").getAsDouble() * MarketData.HOUR); }

    private List<JsonObject> items(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.news) if (str(e.getAsJsonObject(), "kind", "news").equals(kind)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject item(String id, String kind) {
        for (JsonElement e : d.news) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("id").getAsString().equals(id) && (kind == null || str(n, "kind", "news").equals(kind))) return n;
        }
        throw new MarketServer.Fail(404, "No item " + id);
    }

    private List<String> symbols(JsonObject n) {
        List<String> out = new ArrayList<>();
        if (n.has("symbols")) for (JsonElement e : n.getAsJsonArray("symbols")) out.add(e.getAsString());
        return out;
    }

    private double hotness(JsonObject n, long now) {
        return n.get("votes").getAsDouble() / Math.pow((now - published(n)) / (double) MarketData.HOUR + 2, 1.5);
    }

    /** Language, symbol and text filters, then the sort ("latest" newest first, "popular"/"hot"/"top" by votes, "oldest"). */
    private List<JsonObject> select(String kind, List<String> langs, List<String> syms, String search, String sort) {
        long now = d.now();
        List<JsonObject> out = new ArrayList<>();
        String q = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        for (JsonObject n : items(kind)) {
            if (!langs.isEmpty() && !langs.contains(str(n, "lang", "en").toLowerCase(Locale.ROOT))) continue;
            if (!syms.isEmpty() && symbols(n).stream().noneMatch(s -> syms.contains(s.toUpperCase(Locale.ROOT)))) continue;
            if (!q.isEmpty() && !(n.get("title").getAsString() + " " + n.get("body").getAsString()).toLowerCase(Locale.ROOT).contains(q)) continue;
            out.add(n);
        }
        Comparator<JsonObject> latest = Comparator.comparingLong(n -> -published(n));
        switch (sort == null || sort.isEmpty() ? "latest" : sort.toLowerCase(Locale.ROOT)) {
            case "latest": case "new": case "newest": out.sort(latest); break;
            case "oldest": out.sort(latest.reversed()); break;
            case "popular": case "top": out.sort(Comparator.comparingDouble((JsonObject n) -> -n.get("votes").getAsDouble()).thenComparing(latest)); break;
            case "hot": case "rising": out.sort(Comparator.comparingDouble((JsonObject n) -> -hotness(n, now))); break;
            default: throw new MarketServer.Fail(400, "Unknown sort " + sort);
        }
        return out;
    }

    /** Asked languages, lower-case; none or "all" = every language. */
    private static List<String> langs(List<String> l) {
        List<String> out = new ArrayList<>();
        for (String s : l) out.add(s.toLowerCase(Locale.ROOT));
        return out.contains("all") ? List.of() : out;
    }

    private static List<String> upper(List<String> l) {
        List<String> out = new ArrayList<>();
        for (String s : l) out.add(s.toUpperCase(Locale.ROOT));
        return out;
    }

    private JsonObject newsRow(JsonObject n, String base, boolean withBody) {
        String body = n.get("body").getAsString(), id = n.get("id").getAsString();
        int seen;
        synchronized (impressions) { seen = impressions.getOrDefault(id, 0); }
        JsonObject o = obj("id", id, "title", n.get("title").getAsString(), "description", body.length() > 200 ? body.substring(0, 200) + "..." : body,
                "source", n.get("source").getAsString(), "url", base + "news/article/" + id, "image_url", null, "language", str(n, "lang", "en"),
                "published_at", isoSec(published(n)), "timestamp", published(n) / 1000, "symbols", arr(symbols(n).toArray()),
                "votes", n.get("votes").getAsInt(), "impressions", seen);
        if (withBody) o.addProperty("body", body);
        return o;
    }

    private static String isoSec(long ms) { return Instant.ofEpochMilli(ms).truncatedTo(ChronoUnit.SECONDS).toString(); }

    /** news / messari: filtered, sorted, paged ({count, total, page, pages, data}). */
    private JsonObject newsList(MarketServer.Req r, String kind) {
        List<JsonObject> all = select(kind, langs(r.list(r.p("language") != null ? "language" : "lang")), upper(r.list("symbols")), r.p("search"), r.p("sort"));
        int per = Math.max(1, Math.min(100, r.i("limit", r.i("per_page", PAGE)))), page = Math.max(1, r.i("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) data.add(newsRow(all.get(i), r.base(), false));
        return obj("status", "success", "count", data.size(), "total", all.size(), "page", page, "pages", (all.size() + per - 1) / per, "data", data);
    }

    private String page(JsonObject n, String theme) {
        boolean dark = "dark".equalsIgnoreCase(theme) || "night".equalsIgnoreCase(theme);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(n.get("title").getAsString()) + "</title></head>"
                + "<body style=\"background:" + (dark ? "#121212;color:#eee" : "#fff;color:#111") + "\"><h1>" + esc(n.get("title").getAsString())
                + "</h1><p><i>" + esc(n.get("source").getAsString()) + "</i></p><p>" + esc(n.get("body").getAsString()) + "</p></body></html>";
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    private JsonObject view(MarketServer.Req r, String kind) {
        JsonObject n = item(r.v("id"), kind);
        JsonObject data = newsRow(n, r.base(), true);
        data.addProperty("html", page(n, r.p("theme", "light")));
        return obj("status", "success", "data", data);
    }

    /** Each form field is news id = impressions to add; unknown ids are skipped and counted as rejected. */
    private JsonObject logImpressions(MarketServer.Req r) {
        int logged = 0, rejected = 0;
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            int n;
            try { n = Integer.parseInt(e.getValue()); } catch (NumberFormatException ex) { rejected++; continue; }
            try { item(e.getKey(), null); } catch (MarketServer.Fail f) { rejected++; continue; }
            synchronized (impressions) { impressions.merge(e.getKey(), n, Integer::sum); }
            logged += n;
        }
        return obj("status", "success", "logged", logged, "rejected", rejected);
    }

    // ---- CryptoControl ----
    /** Article list: latest=true sorts newest first, else by hotness; coin/{slug} keeps the coin's articles. */
    /** Twitter search (prefix /twitter/): the news of the asked language as posts of their source, q appended; result_type "recent" = newest first. */
    private JsonObject tweets(MarketServer.Req r) {
        String q = r.p("q", "");
        if (q.isEmpty()) throw new MarketServer.Fail(400, "q is required");
        SimpleDateFormat tw = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
        tw.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray out = new JsonArray();
        // Any result_type other than "recent", Twitter's default "mixed" included, gives the
        // vote-sorted order rather than a mix of popular and recent posts.
        List<JsonObject> items = select("news", langs(List.of(r.p("lang", "en"))), List.of(), null, "recent".equals(r.p("result_type")) ? "latest" : "top");
        // count has no upper limit here beyond the number of items, while Twitter's search caps it
        // at 100.
        for (JsonObject n : items.subList(0, Math.min(items.size(), Math.max(1, r.i("count", 15))))) {
            String src = n.get("source").getAsString();
            out.add(obj("id", n.get("id").getAsLong(), "id_str", n.get("id").getAsString(), "created_at", tw.format(new Date(published(n))),
                    "text", n.get("title").getAsString() + " " + q, "lang", str(n, "lang", "en"), "favorite_count", n.get("votes").getAsInt(),
                    "user", obj("name", src, "screen_name", src.replaceAll("[^A-Za-z0-9]", ""))));
        }
        return obj("statuses", out, "search_metadata", obj("query", q, "count", out.size()));
    }

    private JsonArray cryptoControl(MarketServer.Req r, String slug) {
        List<String> syms = new ArrayList<>();
        if (slug != null) {
            Coin c = d.coinById(slug);
            if (c == null) throw new MarketServer.Fail(404, "Coin not found");
            syms.add(c.sym.toUpperCase(Locale.ROOT));
        }
        long now = d.now();
        SimpleDateFormat cc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        cc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray out = new JsonArray();
        for (JsonObject n : select("news", langs(r.p("language") != null ? r.list("language") : List.of("en")), syms, null, r.b("latest") ? "latest" : "hot")) {
            JsonArray coins = new JsonArray();
            for (String s : symbols(n)) {
                Coin c = d.coin(s);
                coins.add(obj("_id", c == null ? s : c.id, "name", c == null ? s : c.name, "slug", c == null ? s.toLowerCase(Locale.ROOT) : c.id,
                        "tradingSymbol", s.toLowerCase(Locale.ROOT)));
            }
            String src = n.get("source").getAsString(), body = n.get("body").getAsString();
            out.add(obj("_id", n.get("id").getAsString(), "hotness", hotness(n, now) * 1000, "activityHotness", n.get("votes").getAsDouble(),
                    "primaryCategory", "General", "words", body.split("\\s+").length, "similarArticles", arr(), "coins", coins, "description", body,
                    "publishedAt", cc.format(new Date(published(n))), "title", n.get("title").getAsString() + " - " + src,
                    "url", r.base() + "news/article/" + n.get("id").getAsString(),
                    "source", obj("_id", src.toLowerCase(Locale.ROOT).replace(' ', '-'), "name", src, "url", r.base() + "news/"),
                    "sourceDomain", "127.0.0.1", "originalImageUrl", null));
        }
        return out;
    }

    // ---- CryptoPanic ----
    private JsonObject cryptoPanic(MarketServer.Req r) {
        // Any non-empty auth_token is accepted, whereas CryptoPanic rejects tokens it did not
        // issue.
        if (r.p("auth_token", "").isEmpty()) throw new MarketServer.Fail(401, "Token not found");
        String filter = r.p("filter", "");
        String sort = filter.equals("hot") || filter.equals("rising") ? "hot" : filter.equals("important") ? "popular" : "latest";
        List<JsonObject> sorted = select("news", langs(r.p("regions") != null ? r.list("regions") : List.of("en")), upper(r.list("currencies")), null, sort);
        int page = Math.max(1, r.i("page", 1));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(sorted.size(), page * PAGE); i++) {
            JsonObject n = sorted.get(i);
            JsonArray cur = new JsonArray();
            for (String s : symbols(n)) {
                Coin c = d.coin(s);
                cur.add(obj("code", s, "title", c == null ? s : c.name, "slug", c == null ? s.toLowerCase(Locale.ROOT) : c.id));
            }
            int votes = n.get("votes").getAsInt();
            results.add(obj("kind", "news", "domain", "127.0.0.1",
                    "source", obj("title", n.get("source").getAsString(), "region", str(n, "lang", "en"), "domain", "127.0.0.1"),
                    "title", n.get("title").getAsString(), "published_at", isoSec(published(n)),
                    "slug", n.get("title").getAsString().replaceAll("[^A-Za-z0-9]+", "-"), "id", n.get("id").getAsInt(),
                    "url", r.base() + "news/article/" + n.get("id").getAsString(), "created_at", isoSec(published(n)), "currencies", cur,
                    "votes", obj("positive", votes, "negative", votes / 7, "important", votes / 3)));
        }
        return obj("count", sorted.size(), "next", page * PAGE < sorted.size() ? pageUrl(r, page + 1) : null,
                "previous", page > 1 ? pageUrl(r, page - 1) : null, "results", results);
    }

    private static String pageUrl(MarketServer.Req r, int page) {
        StringBuilder b = new StringBuilder(r.base()).append("cryptopanic/api/v1/posts/?");
        for (Map.Entry<String, String> e : r.params.entrySet())
            if (!e.getKey().equals("page")) b.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        return b.append("page=").append(page).toString();
    }

    // ---- reddit ----
    /** A subreddit listing sorted hot/new/top/rising, limit (max 100) and after=t3_<id> paging. */
    private JsonObject reddit(MarketServer.Req r, String sub, String sort) {
        long now = d.now();
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : d.reddit) if (e.getAsJsonObject().get("sub").getAsString().equalsIgnoreCase(sub)) posts.add(e.getAsJsonObject());
        Comparator<JsonObject> newest = Comparator.comparingLong(p -> -published(p));
        switch (sort.toLowerCase(Locale.ROOT)) {
            case "new": posts.sort(newest); break;
            case "top": posts.sort(Comparator.comparingInt((JsonObject p) -> -p.get("ups").getAsInt()).thenComparing(newest)); break;
            case "hot": posts.sort(Comparator.comparingDouble(p -> -p.get("ups").getAsDouble() / Math.pow((now - published(p)) / (double) MarketData.HOUR + 2, 1.5))); break;
            case "rising": posts.sort(Comparator.comparingDouble(p -> -p.get("comments").getAsDouble() / ((now - published(p)) / (double) MarketData.HOUR + 1))); break;
            default: throw new MarketServer.Fail(404, "Unknown listing " + sort);
        }
        int limit = Math.max(1, Math.min(100, r.i("limit", 25)));
        int start = 0;
        String after = r.p("after", "");
        for (int i = 0; i < posts.size(); i++) if (("t3_" + posts.get(i).get("id").getAsString()).equals(after)) start = i + 1;
        JsonArray children = new JsonArray();
        String last = null;
        for (int i = start; i < Math.min(posts.size(), start + limit); i++) {
            JsonObject p = posts.get(i);
            String id = p.get("id").getAsString(), subName = p.get("sub").getAsString();
            String title = p.get("title").getAsString();
            String permalink = "/r/" + subName + "/comments/" + id + "/" + title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_") + "/";
            children.add(obj("kind", "t3", "data", obj("id", id, "name", "t3_" + id, "subreddit", subName, "title", title,
                    "selftext", str(p, "selftext", ""), "author", p.get("author").getAsString(), "domain", str(p, "domain", "self." + subName),
                    "ups", p.get("ups").getAsInt(), "score", p.get("ups").getAsInt(), "num_comments", p.get("comments").getAsInt(),
                    "created_utc", (double) (published(p) / 1000), "permalink", permalink, "url", r.base() + "reddit" + permalink,
                    "thumbnail", "self", "is_video", false, "over_18", false)));
            last = "t3_" + id;
        }
        return obj("kind", "Listing", "data", obj("after", start + limit < posts.size() ? last : null, "before", null,
                "dist", children.size(), "children", children));
    }

    // ---- WhitepaperIO ----
    private JsonArray whitepaper(MarketServer.Req r) {
        Coin c = d.coin(r.p("code", ""));
        if (c == null || c.stable) return arr();
        return arr(obj("code", c.sym, "name", c.name, "title", c.name + " whitepaper", "url", r.base() + "whitepaper/doc/" + c.id));
    }

    private MarketServer.Reply whitepaperDoc(MarketServer.Req r) {
        Coin c = d.coinById(r.v("id"));
        if (c == null) throw new MarketServer.Fail(404, "No whitepaper for " + r.v("id"));
        return MarketServer.Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(c.name) + " whitepaper</title></head><body><h1>"
                + esc(c.name) + " (" + esc(c.sym) + ")</h1><p>Launched " + (c.genesis == null ? "at an unknown date" : "on " + c.genesis)
                + ". Circulating supply " + String.format(Locale.US, "%,.0f", c.supply)
                + (c.max > 0 ? " of at most " + String.format(Locale.US, "%,.0f", c.max) : " with no fixed maximum") + ".</p></body></html>");
    }
}
