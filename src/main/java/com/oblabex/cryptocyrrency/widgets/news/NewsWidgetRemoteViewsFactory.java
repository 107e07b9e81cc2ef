/*
 * Supplies the rows of a news list widget from six parallel string lists read from the intent that
 * created the factory. onDataSetChanged does nothing, so the rows stay those from construction.
 * getViewAt indexes every list with the same position, so each list must hold at least as many
 * entries as the titles, whose size is the row count. For each row it loads the thumbnail
 * synchronously, highlights coin names and symbols in the title, scales text by a per-widget
 * setting and attaches a click fill-in naming the article.
 */
package com.oblabex.cryptocyrrency.widgets.news;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.CryptoControlParser;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class NewsWidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private Context context;
    private int appWidgetId;
    private List<String> newsTitles;
    private List<String> newsAges;
    private List<String> newsSources;
    private List<String> newsTags;
    private List<String> newsUrls;
    private List<String> newsThumbnailUrls;

    public NewsWidgetRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        // Any missing extra leaves its list null, and the first row that reads it fails.
        newsTitles = intent.getStringArrayListExtra("titles");
        newsAges = intent.getStringArrayListExtra("ages");
        newsSources = intent.getStringArrayListExtra("sources");
        newsTags = intent.getStringArrayListExtra("tags");
        newsUrls = intent.getStringArrayListExtra("urls");
        newsThumbnailUrls = intent.getStringArrayListExtra("thumburls");
    }

    @Override
    public void onCreate() {
        //No-OP
    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
        //No-Op
    }

    @Override
    public int getCount() {
        return newsTitles.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_news_item);

        //Coin symbols and names to highlight in the titles
        String[] idArr = TextUtils.split(SharedPreferencesInstance.getString(
                "widget_news_" + appWidgetId + "_coinsyms", ""), ",");
        String[] nameArr = TextUtils.split(SharedPreferencesInstance.getString(
                "widget_news_" + appWidgetId + "_coinnames", ""), ",");
        List<String> coinIDs = Arrays.asList(idArr);
        List<String> coinNames = Arrays.asList(nameArr);

        if (newsThumbnailUrls.get(position) == null) {
            rv.setImageViewResource(R.id.news_thumb, R.drawable.news_item_placeholder);
        }
        else {
            //Load thumbnail images using Glide
            //Glide uses a 1 hour refresh window
            FutureTarget<Bitmap> target = Glide.with(context)
                    .asBitmap()
                    .signature(new ObjectKey((int) Math.ceil(System.currentTimeMillis()/3600000d)))
                    .load(newsThumbnailUrls.get(position))
                    .into(256, 128);

            try {
                // Blocking on Glide here works because the widget host calls getViewAt off the
                // main thread; on failure the thumbnail view keeps whatever the layout shows.
                Bitmap b = target.get();
                rv.setImageViewBitmap(R.id.news_thumb, b);
            }
            catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
        }

        rv.setTextViewText(R.id.news_title, CryptoControlParser.highlightTitle(
                newsTitles.get(position), coinNames, coinIDs));
        rv.setTextViewText(R.id.news_source, newsSources.get(position));
        rv.setTextViewText(R.id.news_age, newsAges.get(position));
        rv.setTextViewText(R.id.news_tags, newsTags.get(position));

        int actualFontSize = SharedPreferencesInstance.getInt("widget_news_" +
                appWidgetId + "_textsize", 0);
        // Each setting step adds 2 sp: setting 0 gives 14 sp titles and 11 sp other lines, setting
        // 2 gives 18 sp and 15 sp.
        float titleFontSize = actualFontSize * 2 + 14;
        float minorLinesFontSize = actualFontSize * 2 + 11;
        rv.setTextViewTextSize(R.id.news_title, TypedValue.COMPLEX_UNIT_SP, titleFontSize);
        rv.setTextViewTextSize(R.id.news_source, TypedValue.COMPLEX_UNIT_SP, minorLinesFontSize);
        rv.setTextViewTextSize(R.id.news_tags, TypedValue.COMPLEX_UNIT_SP, minorLinesFontSize);
        rv.setTextViewTextSize(R.id.news_age, TypedValue.COMPLEX_UNIT_SP, minorLinesFontSize);

        Intent fillInIntent = new Intent();
        fillInIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fillInIntent.putExtra("fragmentToOpen", "news");
        fillInIntent.putExtra("url", newsUrls.get(position));
        // The widget host merges these extras into the click template set on the list, opening the
        // news screen at this article's url.
        rv.setOnClickFillInIntent(R.id.widget_news_item_root, fillInIntent);

        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and are declared stable, which holds only while the lists keep their
        // order, as they do here.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
