/*
 * Feeds a list of news articles into rows of item_news: setData copies the articles into the
 * adapter's own list, and getView binds one article per row, reusing inflated rows through a
 * ViewHolder kept in the view tag. Titles and tags pass through CryptoControlParser together with
 * the highlight symbol and name lists, so a row is highlighted against whatever lists were set
 * when it was last bound. getUrl reads the same list by position, so it matches the rows on screen
 * after the latest setData.
 */
package com.oblabex.cryptocyrrency.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.util.CryptoControlParser;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import io.cryptocontrol.cryptonewsapi.models.Article;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends ArrayAdapter<Article> {
    /**
     * Both highlight lists are replaced by reference in the setters below without notifying the
     * list, so new values only appear when rows are bound again.
     */
    private List<String> highlightSyms = new ArrayList<>();
    private List<String> highlightNames = new ArrayList<>();
    private List<Article> dataset = new ArrayList<>();

    public NewsListAdapter(Context context) {
        super(context, R.layout.item_news);
    }

    /**
     * Copies the given articles instead of keeping the caller's list, so later changes to that
     * list do not reach the adapter until setData is called again.
     */
    public void setData(List<Article> dataset) {
        this.dataset.clear();
        this.dataset.addAll(dataset);
        notifyDataSetChanged();
    }

    public void setHighlightSymbols(List<String> symbols){
        this.highlightSyms = symbols;
    }

    public void setHighlightNames(List<String> names){
        this.highlightNames = names;
    }

    public String getUrl(int position){
        return dataset.get(position).getUrl();
    }

    @Override
    public int getCount() {
        // Counts the private list, not the ArrayAdapter's own storage, which setData never fills.
        return dataset.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Only a freshly inflated row gets a new ViewHolder; a recycled convertView already
        // carries one in its tag, which the cast below relies on.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.item_news, null);
            ViewHolder holder = new ViewHolder();
            holder.title = view.findViewById(R.id.news_title);
            holder.content = view.findViewById(R.id.news_content);
            holder.age = view.findViewById(R.id.news_age);
            holder.tags = view.findViewById(R.id.news_tags);
            holder.source = view.findViewById(R.id.news_source);
            holder.thumb = view.findViewById(R.id.news_thumb);

            view.setTag(holder);
        }

        Article article = dataset.get(position);

        ViewHolder holder = (ViewHolder) view.getTag();
        holder.title.setText(CryptoControlParser.highlightTitle(CryptoControlParser.getTitle(article), highlightNames, highlightSyms));
        // Turns the HTML description into plain text and replaces each pair of newlines with one,
        // so blank lines between paragraphs are dropped; three newlines in a row become two.
        String formatContent = Html.fromHtml(article.getDescription()).toString().replace("\n\n", "\n");

        SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();
        holder.content.setText(formatContent, mCollapsedStatus, position);

        holder.age.setText(CryptoControlParser.getAge(getContext(),article));
        holder.tags.setText(CryptoControlParser.highlightTags(CryptoControlParser.getTags(article), highlightSyms));
        holder.source.setText(article.getSource().getName());

        // Shows the animated placeholder while the image loads and the static placeholder if
        // loading fails, cross-fading into the loaded image.
        Glide.with(getContext())
                .load(article.getOriginalImageUrl())
                .error(R.drawable.news_item_placeholder)
                .placeholder(R.drawable.news_progress_animation)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.thumb);

        return view;
    }

    private class ViewHolder {
        private TextView title;
        private ExpandableTextView content;
        private TextView age;
        private TextView tags;
        private TextView source;
        private ImageView thumb;
    }


}
