package com.oblabex.cryptocyrrency.util.reddit;

import unnamed.RedditFeed;

/** Gets a subreddit's page, or null when it could not be loaded. */
public interface RedditFeedListener {
    void onFeedLoaded(RedditFeed feed);
}
