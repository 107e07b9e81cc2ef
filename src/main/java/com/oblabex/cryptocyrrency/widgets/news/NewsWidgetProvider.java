package com.oblabex.cryptocyrrency.widgets.news;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.oblabex.cryptocyrrency.MainActivity;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.CryptoControlParser;
import com.oblabex.cryptocyrrency.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;

import io.cryptocontrol.cryptonewsapi.models.Article;

/**
 * The news widget: fetches the latest news (language from "widget_news_&lt;id&gt;_lang", else English) and hands them to
 * its list through NewsWidgetService; a row tap opens the app on the article.
 */
public class NewsWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        Context app = context.getApplicationContext();
        for (int id : com.oblabex.cryptocyrrency.widgets.CommonWidgetProvider.own(context, manager, NewsWidgetProvider.class, appWidgetIds)) {
            String lang = SharedPreferencesInstance.getString("widget_news_" + id + "_lang", "en");
            NetworkUtils.getNews(new NetworkUtils.NewsCallbackInterface() {
                @Override
                public void onFinished(Article.ArticleList result) {
                    manager.updateAppWidget(id, rows(app, id, result));
                }

                @Override
                public void onFailed(Throwable throwable) {
                    // the list keeps the last news until the next update
                }
            }, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), lang, true, false);
        }
    }

    /** The widget with its list: the intent to NewsWidgetService carries the articles as parallel lists. */
    static RemoteViews rows(Context context, int widgetId, Article.ArticleList news) {
        ArrayList<String> titles = new ArrayList<>(), ages = new ArrayList<>(), sources = new ArrayList<>(),
                tags = new ArrayList<>(), urls = new ArrayList<>(), thumbs = new ArrayList<>();
        for (Article a : news) {
            titles.add(CryptoControlParser.getTitle(a));
            ages.add(CryptoControlParser.getAge(context, a));
            sources.add(a.getSource() != null ? a.getSource().getName() : "");
            tags.add(CryptoControlParser.getTags(a));
            urls.add(a.getUrl());
            thumbs.add(a.getOriginalImageUrl());
        }
        Intent list = new Intent(context, NewsWidgetService.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putStringArrayListExtra("titles", titles).putStringArrayListExtra("ages", ages)
                .putStringArrayListExtra("sources", sources).putStringArrayListExtra("tags", tags)
                .putStringArrayListExtra("urls", urls).putStringArrayListExtra("thumburls", thumbs);
        // one list intent per widget and set of news: the system tells intents apart by their data only
        list.setData(Uri.parse("widget://news/" + widgetId + "/" + news.hashCode()));
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_news);
        rv.setRemoteAdapter(R.id.widget_news_list, list);
        rv.setEmptyView(R.id.widget_news_list, R.id.widget_news_empty);
        rv.setViewVisibility(R.id.widget_news_empty, news.isEmpty() ? View.VISIBLE : View.GONE);
        Intent open = new Intent(context, MainActivity.class);
        rv.setPendingIntentTemplate(R.id.widget_news_list, PendingIntent.getActivity(context, widgetId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        return rv;
    }
}
