// Stands in for Twitter Kit (com.twitter.sdk.android, not served by the registry): only the members the app calls.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.ArrayList;
import java.util.List;

/** A timeline's posts as list rows (author over text, in the given style); loads the first page when built. */
public class TweetTimelineRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final SearchTimeline timeline;
    private final List<Tweet> tweets = new ArrayList<>();

    TweetTimelineRecyclerViewAdapter(Context context, SearchTimeline timeline, int styleResId) {
        this.context = new ContextThemeWrapper(context, styleResId);
        this.timeline = timeline;
        refresh(null);
    }

    /** Loads the newest page again, replacing the rows. */
    public void refresh(Callback<TimelineResult<Tweet>> cb) {
        timeline.next(null, new Callback<TimelineResult<Tweet>>() {
            @Override
            public void success(Result<TimelineResult<Tweet>> result) {
                tweets.clear();
                if (result.data.items != null) tweets.addAll(result.data.items);
                notifyDataSetChanged();
                if (cb != null) cb.success(result);
            }

            @Override
            public void failure(TwitterException exception) {
                if (cb != null) cb.failure(exception);
            }
        });
    }

    public Tweet getItem(int position) { return tweets.get(position); }

    /**
     * The list never grows past the first page: Twitter Kit's adapter loads older pages as the
     * list scrolls near its end, while here only refresh calls the timeline again.
     */
    @Override
    public int getItemCount() { return tweets.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is two plain text views, author over text, where Twitter Kit draws a compact
        // tweet view with avatar and media.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Tweet t = tweets.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(t.user == null ? "" : t.user.name + "  @" + t.user.screenName);
        ((TextView) row.getChildAt(1)).setText(t.text);
    }

    public static class Builder {
        private final Context context;
        private SearchTimeline timeline;
        private int styleResId;

        public Builder(Context context) { this.context = context; }

        public Builder setTimeline(SearchTimeline timeline) { this.timeline = timeline; return this; }

        public Builder setViewStyle(int styleResId) { this.styleResId = styleResId; return this; }

        public TweetTimelineRecyclerViewAdapter build() {
            if (timeline == null) throw new IllegalArgumentException("Timeline must not be null");
            return new TweetTimelineRecyclerViewAdapter(context, timeline, styleResId);
        }
    }
}
