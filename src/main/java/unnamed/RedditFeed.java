package unnamed;

import com.oblabex.cryptocyrrency.api.entities.reddit.SubredditResponse;

/** One page of a subreddit's posts. */
public class RedditFeed extends SubredditResponse {
}
