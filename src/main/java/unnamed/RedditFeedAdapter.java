package unnamed;

import android.content.Context;

import com.oblabex.cryptocyrrency.ui.adapters.RedditListAdapter;

/** The rows of a subreddit's posts. */
public class RedditFeedAdapter extends RedditListAdapter {
    public RedditFeedAdapter(Context context, RedditFeed feed) {
        super(context, feed);
    }
}
