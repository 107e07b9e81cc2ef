package com.oblabex.cryptocyrrency.util.reddit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.oblabex.cryptocyrrency.MainApplication;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.RedditFeed;

/** Loads a subreddit's posts (reddit API base URL from the app's setting) off the main thread; answers on it. */
public class RedditFeedLoader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final RedditFeedListener listener;

    public RedditFeedLoader(RedditFeedListener listener) { this.listener = listener; }

    /** @param args subreddit name, then sort ("hot", "new", "top") */
    public void execute(String... args) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url(MainApplication.baseUrl("reddit") + "r/" + args[0] + "/" + args[1] + ".json?limit=25").build();
        new Thread(() -> {
            RedditFeed feed = null;
            try (Response response = CLIENT.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) feed = new Gson().fromJson(response.body().string(), RedditFeed.class);
            } catch (Exception e) {
                feed = null;
            }
            RedditFeed result = feed;
            main.post(() -> listener.onFeedLoaded(result));
        }).start();
    }
}
