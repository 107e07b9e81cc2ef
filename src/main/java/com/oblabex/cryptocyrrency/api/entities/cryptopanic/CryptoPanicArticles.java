/*
 * A Gson target for a page of CryptoPanic posts. Each post keeps its id, title, link and publish
 * time as plain text.
 */
package com.oblabex.cryptocyrrency.api.entities.cryptopanic;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** CryptoPanic /api/v1/posts/: the "results" list of posts. */
public class CryptoPanicArticles {
    /**
     * The initialiser runs in the implicit constructor, so an answer without "results" still
     * yields an empty list rather than null.
     */
    @SerializedName("results")
    private List<CryptoPanicArticle> articles = new ArrayList<>();

    public List<CryptoPanicArticle> getArticles() { return articles; }

    public static class CryptoPanicArticle {
        @SerializedName("id") private long id;
        @SerializedName("title") private String title;
        @SerializedName("url") private String url;
        @SerializedName("published_at") private String publishedAt;

        public long getId() { return id; }

        public String getTitle() { return title; }

        public String getUrl() { return url; }

        public String getPublishedAt() { return publishedAt; }
    }
}
