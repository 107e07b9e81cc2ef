/*
 * Backs a list of news articles. setKeywords stores lower-cased coin names and symbols. setNews
 * then rebuilds the rows so that articles whose title contains any keyword come first, each group
 * keeping its order from the response. getView fills the platform two-line row with the title,
 * then with the source plus the description when there is one. Keywords must be set before
 * setNews, because the order is worked out only when news is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The rows of the news API's articles: title, and source with the start of the text; rows naming the coin first. */
public class NewsAdapter extends BaseAdapter {
    private final Context context;
    private final List<NewsResponse.Item> items = new ArrayList<>();
    private final List<String> keywords = new ArrayList<>();

    public NewsAdapter(Context context) { this.context = context; }

    /**
     * Replaces the keyword list rather than adding to it. Null entries are skipped, and names and
     * symbols are matched alike.
     */
    public void setKeywords(Set<String> names, Set<String> symbols) {
        keywords.clear();
        for (String s : names) if (s != null) keywords.add(s.toLowerCase(Locale.ROOT));
        for (String s : symbols) if (s != null) keywords.add(s.toLowerCase(Locale.ROOT));
    }

    public void setNews(NewsResponse news) {
        items.clear();
        List<NewsResponse.Item> others = new ArrayList<>();
        // A stable split. With titles "BTC up", "Markets" and "btc fees" and the keyword "btc",
        // the rows become "BTC up", "btc fees", "Markets".
        for (NewsResponse.Item item : news.getData()) (mentionsCoin(item) ? items : others).add(item);
        items.addAll(others);
        notifyDataSetChanged();
    }

    boolean mentionsCoin(NewsResponse.Item item) {
        String title = item.getTitle() == null ? "" : item.getTitle().toLowerCase(Locale.ROOT);
        // A case-blind substring match, so a keyword counts anywhere in the title, including
        // inside a longer word. Empty keywords are skipped so they don't match every title.
        for (String k : keywords) if (!k.isEmpty() && title.contains(k)) return true;
        return false;
    }

    public String getUrl(int position) { return items.get(position).getUrl(); }

    /** Nothing runs in the background between refreshes. */
    public void pause() { }

    @Override public int getCount() { return items.size(); }

    @Override public NewsResponse.Item getItem(int position) { return items.get(position); }

    /**
     * Ids are positions, so they change whenever setNews reorders the rows.
     */
    @Override public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        NewsResponse.Item item = items.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getTitle());
        String source = item.getSource() == null ? "" : item.getSource();
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.getDescription() == null ? source : source + " · " + item.getDescription());
        return view;
    }
}
