/*
 * Shows the posts of one subreddit response in rows of item_reddit_post. The response is fixed at
 * construction; getCount and getUrl read its children list, and getView turns each child's data
 * into a short relative age, a title and body decoded from HTML, author, link domain, score,
 * comment count and a Glide-loaded preview thumbnail. Each position is reported as its own view
 * type, so a recycled row is only handed back for the position it was built for. One
 * collapsed-state map is shared by all rows, so the expandable body keeps its state per position.
 */
package com.oblabex.cryptocyrrency.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.api.entities.reddit.Data_;
import com.oblabex.cryptocyrrency.api.entities.reddit.Image;
import com.oblabex.cryptocyrrency.api.entities.reddit.SubredditResponse;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import io.cryptocontrol.cryptonewsapi.models.Article;

import java.util.concurrent.TimeUnit;

public class RedditListAdapter extends ArrayAdapter<Article> {
    private SubredditResponse dataset;
    private final SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();

    public RedditListAdapter(Context context, SubredditResponse dataset) {
        super(context, R.layout.item_reddit_post);
        this.dataset = dataset;
    }

    public String getUrl(int position){
        // Prefixes the site root to the post's permalink; the position must be below getCount.
        return "https://reddit.com" + dataset.getData().getChildren().get(position).getData().getPermalink();
    }

    @Override
    public int getViewTypeCount(){
        // Returns at least 1 because ListView rejects a view type count below one, which would
        // otherwise happen for an empty response.
        return Math.max(1, getCount());
    }

    @Override
    public int getCount() {
        // A null response, data object or children list counts as zero rows.
        return (dataset != null && dataset.getData() != null && dataset.getData().getChildren() != null) ? dataset.getData().getChildren().size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.item_reddit_post, null);

            ViewHolder holder = new ViewHolder();
            // Use the ViewHolder and view tag to remember references to your views
            holder.title = view.findViewById(R.id.post_title);
            holder.content = view.findViewById(R.id.post_content);
            holder.age = view.findViewById(R.id.post_age);
            holder.user = view.findViewById(R.id.post_user);
            holder.source = view.findViewById(R.id.post_source);
            holder.upvotes = view.findViewById(R.id.post_upvotes);
            holder.comments = view.findViewById(R.id.post_comments);
            holder.thumb = view.findViewById(R.id.post_thumb);
            holder.hintIsVideo = view.findViewById(R.id.post_iw_is_video_hint);

            view.setTag(holder);
        }

        Data_ data = dataset.getData().getChildren().get(position).getData();

        String age = "";
        // createdUtc holds seconds as a decimal string; an empty string leaves the age blank.
        if (!data.getCreatedUtc().isEmpty()) {
            // The seconds are truncated to a long before being turned into milliseconds, and the
            // difference is then reduced to whole minutes.
            long diff = System.currentTimeMillis() - ((long) Double.parseDouble(data.getCreatedUtc()) * 1000);
            diff = TimeUnit.MILLISECONDS.toMinutes(diff);

            // Picks the largest unit the age has reached: 45 minutes gives 45 with the minute
            // suffix, 90 minutes gives 1 hour, and 10 days (14400 minutes) falls in the week band
            // as 10 / 7.0 truncated to 1. Months count as 30 days and years as 365.
            if (diff < 60)
                age = diff + getContext().getString(R.string.minute_short);
            else if (diff < TimeUnit.HOURS.toMinutes(24))
                age = TimeUnit.MINUTES.toHours(diff) + getContext().getString(R.string.hour_short);
            else if (diff < TimeUnit.DAYS.toMinutes(7))
                age = TimeUnit.MINUTES.toDays(diff) + getContext().getString(R.string.day_short);
            else if (diff < TimeUnit.DAYS.toMinutes(30))
                age = (int) (TimeUnit.MINUTES.toDays(diff) / 7.0) + getContext().getString(R.string.week_short);
            else if (diff < TimeUnit.DAYS.toMinutes(365))
                age = (int) (TimeUnit.MINUTES.toDays(diff) / 30.0) + getContext().getString(R.string.month_short);
            else
                age = (int) (TimeUnit.MINUTES.toDays(diff) / 365.0) + getContext().getString(R.string.year_short);

        }

        ViewHolder holder = (ViewHolder) view.getTag();
        // FROM_HTML_MODE_COMPACT exists only from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.title.setText(Html.fromHtml(data.getTitle(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.title.setText(Html.fromHtml(data.getTitle()));
        }

        if (data.getSelftext() != null && !data.getSelftext().isEmpty()) {
            String stripped;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stripped = Html.fromHtml(data.getSelftext(), Html.FROM_HTML_MODE_COMPACT).toString();
            } else {
                stripped = Html.fromHtml(data.getSelftext()).toString();
            }
            // Keeps at most 500 characters of the body and marks a cut with an ellipsis.
            stripped = stripped.length() > 500 ? stripped.substring(0, 500) + "..." : stripped;

            holder.content.setText(stripped, mCollapsedStatus, position);
            holder.content.setVisibility(View.VISIBLE);
        } else {
            // Posts with no body text hide the content view entirely.
            holder.content.setVisibility(View.GONE);
        }

        holder.age.setText(age);
        holder.user.setText("u/" + data.getAuthor());
        // Shows an arrow and the domain only for outside links; self posts (domain starting with
        // self.) and Reddit-hosted media (domain containing redd.it) show an empty label.
        holder.source.setText(!data.getDomain().startsWith("self.") && !data.getDomain().contains("redd.it") ? "\u2197 " + data.getDomain() : "");
        // Scores above 1000 are shown in thousands with one decimal, so 1234 becomes 1.2k, while
        // exactly 1000 stays 1000.
        holder.upvotes.setText(data.getUps() > 1000 ? String.format("%.1fk", data.getUps() / 1000.0) : data.getUps().toString());
        holder.comments.setText(data.getNumComments().toString());

        String thumb = null;
        if (data.getPreview() != null && data.getPreview().getImages() != null
                && data.getPreview().getImages().size() > 0 && data.getPreview().getImages().get(0) != null && data.getPreview().getImages().get(0).getResolutions() != null) {
            Image image = data.getPreview().getImages().get(0);
            // Uses the fourth preview resolution when more than three exist, otherwise the
            // full-size source image.
            if (image.getResolutions().size() > 3)
                thumb = image.getResolutions().get(3).getUrl();
            else if (image.getSource() != null)
                thumb = image.getSource().getUrl();
            // Turns HTML entities in the preview URL, such as "&amp;", back into plain characters
            // before loading.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                thumb = Html.fromHtml(thumb, Html.FROM_HTML_MODE_COMPACT).toString();
            } else {
                thumb = Html.fromHtml(thumb).toString();
            }
        }
        // The signature is the number of five-minute windows since the epoch, rounded up, so
        // Glide's cache key for a thumbnail changes every five minutes and the image is fetched
        // again after that.
        int millisInFiveMinutes = 1000 * 60 * 5;
        ObjectKey signature = new ObjectKey(((int) Math.ceil(System.currentTimeMillis() / (double) millisInFiveMinutes)));
        Glide.with(getContext())
                .load(thumb)
                .placeholder(R.drawable.news_progress_animation)
                .error(R.drawable.reddit_item_placeholder)
                .signature(signature)
                .into(holder.thumb);

        // The video hint icon is visible only for video posts.
        holder.hintIsVideo.setVisibility(data.getIsVideo() ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public int getItemViewType(int position){
        return position;
    }

    private class ViewHolder {
        private TextView title;
        private ExpandableTextView content;
        private TextView age;
        private TextView user;
        private TextView source;
        private TextView upvotes;
        private TextView comments;
        private ImageView thumb;
        private ImageView hintIsVideo;
    }


}
