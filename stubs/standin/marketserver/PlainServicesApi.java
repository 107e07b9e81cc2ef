// Stand-in for the crypto-price app's market-data servers: the services that are not rebuilt, with plain answers
// that let the app's code run. Google translate (prefix /translate/) hands the text back unchanged, split into
// sentence segments in the nested-array shape NetworkUtils.TranslateTask reads. The ad servers (prefix /ads/:
// a 0xOptimal-style banner and Coinzilla native ads) serve a house notice with no paid content, and count
// impressions.
package standin.marketserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import static standin.marketserver.MarketServer.arr;
import static standin.marketserver.MarketServer.obj;

final class PlainServicesApi {
    /** A 1x1 grey PNG for the ad image. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");
    private final Map<String, Integer> impressions = new HashMap<>();

    static void register(MarketServer s) {
        PlainServicesApi a = new PlainServicesApi();
        s.on("GET,POST", "/translate_a/single", PlainServicesApi::translate);
        s.on("GET", "/banner", r -> a.banner(r));
        s.on("GET", "/serve/native-app.php", r -> a.native_(r));
        s.on("GET,POST", "/impression", r -> a.count("banner:" + r.p("ad", "")));
        s.on("GET", "/serve/view.php", r -> a.count("native:" + r.p("z", "")));
        s.on("GET", "/image.png", r -> new MarketServer.Reply(200, "image/png", PNG));
        s.on("GET", "/about", r -> MarketServer.Reply.html("<!DOCTYPE html><html><body><p>This space shows no paid content: "
                + "the ad servers are not rebuilt here.</p></body></html>"));
    }

    /** [[[segment, segment, null, null, 1], ...], null, source language]: each sentence translated to itself. */
    static JsonArray translate(MarketServer.Req r) {
        String q = r.p("q");
        if (q == null) throw new MarketServer.Fail(400, "q is required");
        JsonArray segs = new JsonArray();
        for (String seg : q.split("(?<=[.!?]\\s)")) if (!seg.isEmpty()) segs.add(arr(seg, seg, null, null, 1));
        return arr(segs, null, r.p("sl", "en"));
    }

    private JsonObject count(String key) {
        int n;
        synchronized (impressions) { n = impressions.merge(key, 1, Integer::sum); }
        return obj("status", "ok", "impressions", n);
    }

    private JsonObject banner(MarketServer.Req r) {
        String id = "house-" + Integer.toHexString((r.p("app_id", "") + r.p("client_id", "")).hashCode());
        return obj("id", id, "content", obj("title", "Ad space", "description", "No paid content is served here.", "call_to_action", "About"),
                "image_url", r.base() + "ads/image.png", "impression_url", r.base() + "ads/impression?ad=" + id, "click_url", r.base() + "ads/about");
    }

    private JsonObject native_(MarketServer.Req r) {
        String zone = r.p("z", "");
        if (zone.isEmpty()) throw new MarketServer.Fail(400, "z (zone) is required");
        return obj("ad", obj("title", "Ad space", "description", "No paid content is served here.", "name", "House notice",
                "advertiser", "stand-in", "cta_button", "About", "image_url", r.base() + "ads/image.png", "click_url", r.base() + "ads/about",
                "impression_url", r.base() + "ads/serve/view.php?z=" + zone + "&ad=house"));
    }
}
