// Stands in for Twitter Kit (com.twitter.sdk.android, not served by the registry): only the members the app calls.
// The search runs against the setting's base URL (the market-data stand-in's /twitter/ prefix on this machine).
package com.twitter.sdk.android.tweetui;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.oblabex.cryptocyrrency.MainApplication;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The posts matching a search query in one language; each page is fetched on a worker thread, answered on the main thread. */
public class SearchTimeline {
    public enum ResultType {
        RECENT("recent"), POPULAR("popular"), MIXED("mixed");
        final String type;

        ResultType(String type) { this.type = type; }
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    final String query, languageCode, resultType;
    final int maxItemsPerRequest;

    SearchTimeline(String query, String languageCode, String resultType, int maxItemsPerRequest) {
        this.query = query; this.languageCode = languageCode; this.resultType = resultType; this.maxItemsPerRequest = maxItemsPerRequest;
    }

    private static final class SearchResponse {
        @SerializedName("statuses") List<Tweet> statuses;
    }

    /** The newest page (maxId null) or the page below maxId. */
    public void next(Long maxId, Callback<TimelineResult<Tweet>> cb) {
        HttpUrl.Builder url = HttpUrl.get(MainApplication.baseUrl("twitter")).newBuilder("1.1/search/tweets.json")
                .addQueryParameter("q", query).addQueryParameter("result_type", resultType)
                .addQueryParameter("count", String.valueOf(maxItemsPerRequest));
        if (languageCode != null) url.addQueryParameter("lang", languageCode);
        // Twitter Kit's next(sinceId) asks for posts newer than the id, and its previous(maxId)
        // asks for older ones; this stub sends next's argument as max_id, so it pages toward older
        // posts instead.
        if (maxId != null) url.addQueryParameter("max_id", String.valueOf(maxId));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Response r = CLIENT.newCall(new Request.Builder().url(url.build()).build()).execute()) {
                if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                SearchResponse body = new Gson().fromJson(r.body().string(), SearchResponse.class);
                // The page holds only its items, without the timeline cursor that Twitter Kit's
                // TimelineResult carries alongside them.
                main.post(() -> cb.success(new Result<>(new TimelineResult<>(body.statuses))));
            } catch (IOException | RuntimeException e) {
                main.post(() -> cb.failure(new TwitterException("search failed", e)));
            }
        }).start();
    }

    public static class Builder {
        private String query, languageCode, resultType = ResultType.MIXED.type;
        private int maxItemsPerRequest = 30;

        public Builder query(String query) { this.query = query; return this; }

        public Builder languageCode(String languageCode) { this.languageCode = languageCode; return this; }

        public Builder resultType(ResultType resultType) { this.resultType = resultType.type; return this; }

        public Builder maxItemsPerRequest(int n) { this.maxItemsPerRequest = n; return this; }

        public SearchTimeline build() {
            if (query == null) throw new IllegalStateException("query must not be null");
            return new SearchTimeline(query, languageCode, resultType, maxItemsPerRequest);
        }
    }
}
