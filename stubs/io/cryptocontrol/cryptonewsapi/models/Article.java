// Stand-in for the CryptoControl news API client's model (io.cryptocontrol:crypto-news-api, not served by the
// registry): an article as the service's JSON gives it, read by Gson.
package io.cryptocontrol.cryptonewsapi.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Article {
    @SerializedName("_id") private String id;
    @SerializedName("title") private String title;
    @SerializedName("description") private String description;
    @SerializedName("url") private String url;
    @SerializedName("publishedAt") private String publishedAt;
    @SerializedName("hotness") private double hotness;
    @SerializedName("originalImageUrl") private String originalImageUrl;
    @SerializedName("source") private Source source;
    @SerializedName("coins") private List<Coin> coins = new ArrayList<>();

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getUrl() { return url; }

    public String getPublishedAt() { return publishedAt; }

    public double getHotness() { return hotness; }

    public String getOriginalImageUrl() { return originalImageUrl; }

    public Source getSource() { return source; }

    public List<Coin> getCoins() { return coins; }

    public static class ArticleList extends ArrayList<Article> {}

    public static class Source {
        @SerializedName("name") private String name;
        @SerializedName("url") private String url;

        public String getName() { return name; }

        public String getUrl() { return url; }
    }

    public static class Coin {
        @SerializedName("_id") private String id;
        @SerializedName("name") private String name;
        @SerializedName("slug") private String slug;
        @SerializedName("tradingSymbol") private String tradingSymbol;

        public String getId() { return id; }

        public String getName() { return name; }

        public String getSlug() { return slug; }

        public String getTradingSymbol() { return tradingSymbol; }
    }
}
