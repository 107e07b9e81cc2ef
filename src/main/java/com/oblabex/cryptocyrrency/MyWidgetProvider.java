/*
 * Draws each placed widget in two passes that share one RemoteViews. The first pass reads the
 * widget's preferences and pushes the background, the symbol and the tap target at once. The
 * second pass runs when the ticker call answers and adds the price and the 24h change to that same
 * RemoteViews. The first widget placed schedules the shared alarm, and the last one removed
 * cancels it. Deleting a widget removes the six preference keys that update reads for it.
 */
package com.oblabex.cryptocyrrency;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.oblabex.cryptocyrrency.api.entities.coinmarketcap.GlobalTicker;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.widgets.AppWidgetAlarm;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The single-coin home-screen widget: the coin, currency and look chosen in WidgetConfigActivity (preferences
 * "widget_&lt;id&gt;_*"); its price and 24h change from the CoinMarketCap ticker; a tap opens the coin's detail. The
 * widgets' alarm (AppWidgetAlarm) refreshes it.
 */
public class MyWidgetProvider extends AppWidgetProvider {
    /**
     * Opaque ARGB green and red. They colour the change text only when the widget's "colorize"
     * setting is "true"; otherwise the text is gray.
     */
    static final int COLOR_UP = 0xFF2E7D32, COLOR_DOWN = 0xFFC62828;

    @Override
    public void onEnabled(Context context) {
        AppWidgetAlarm.scheduleAlarm(context, false);
    }

    @Override
    public void onDisabled(Context context) {
        AppWidgetAlarm.cancelAlarm(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Removes every key update reads for each deleted id, so widget 42 loses "widget_42_id"
        // through "widget_42_quickchart". If that id is drawn again, its empty id makes it show
        // the not-set-up text.
        for (int id : appWidgetIds)
            for (String key : new String[]{"id", "crypto", "cur", "colorize", "transparent", "quickchart"})
                SharedPreferencesInstance.deleteKey("widget_" + id + "_" + key);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // The asynchronous ticker callback keeps the context after onUpdate returns, so the
        // application context is passed instead of the receiver's.
        for (int id : com.oblabex.cryptocyrrency.widgets.CommonWidgetProvider.own(context, manager, MyWidgetProvider.class, appWidgetIds)) update(context.getApplicationContext(), manager, id);
    }

    private static String pref(int widgetId, String key) {
        // A missing key reads as "", which callers treat as unset: an empty id means not set up,
        // an empty currency means USD, and anything but "true" means off.
        return SharedPreferencesInstance.getString("widget_" + widgetId + "_" + key, "");
    }

    static void update(Context context, AppWidgetManager manager, int widgetId) {
        String coinId = pref(widgetId, "id");
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_coin);
        rv.setInt(R.id.widget_coin_root, "setBackgroundResource",
                "true".equals(pref(widgetId, "transparent")) ? android.R.color.transparent : R.drawable.widget_background);
        if (coinId.isEmpty()) { // not configured (yet): the config screen was left without OK
            rv.setTextViewText(R.id.widget_coin_symbol, context.getString(R.string.widget_not_set_up));
            manager.updateAppWidget(widgetId, rv);
            return;
        }
        rv.setTextViewText(R.id.widget_coin_symbol, pref(widgetId, "crypto"));
        Intent open = new Intent(context, FlowActivity.class).putExtra("type", FlowActivity.TYPE_DETAIL).putExtra("coinSlug", coinId);
        // Using the widget id as the request code keeps each widget's PendingIntent apart. Without
        // it, intents that differ only in extras would match, and FLAG_UPDATE_CURRENT would give
        // every widget the last coin's slug.
        rv.setOnClickPendingIntent(R.id.widget_coin_root, PendingIntent.getActivity(context, widgetId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Pushed before the network call, so the symbol and tap target appear even if the ticker
        // never answers.
        manager.updateAppWidget(widgetId, rv);

        String cur = pref(widgetId, "cur").isEmpty() ? "USD" : pref(widgetId, "cur");
        MainApplication.apiProvider.getCoinMarketCap().getTicker(coinId, cur).enqueue(new Callback<List<GlobalTicker>>() {
            @Override
            public void onResponse(Call<List<GlobalTicker>> call, Response<List<GlobalTicker>> response) {
                // A failed, empty or body-less answer returns early and leaves the views exactly
                // as the previous push set them.
                if (!response.isSuccessful() || response.body() == null || response.body().isEmpty()) return;
                GlobalTicker t = response.body().get(0);
                float change = t.getPercentChange24h();
                rv.setTextViewText(R.id.widget_coin_price, MainApplication.getCurrencyString(t.getPrice(cur), cur, false));
                // Signed to two decimals with a US dot separator: -3.456 becomes "-3.46%" and 2
                // becomes "+2.00%".
                rv.setTextViewText(R.id.widget_coin_change, String.format(Locale.US, "%+.2f%%", change));
                rv.setTextColor(R.id.widget_coin_change, "true".equals(pref(widgetId, "colorize"))
                        ? (change < 0 ? COLOR_DOWN : COLOR_UP) : Color.GRAY);
                manager.updateAppWidget(widgetId, rv);
            }

            @Override
            public void onFailure(Call<List<GlobalTicker>> call, Throwable t) {
                // keeps the last price shown; the next alarm tries again
            }
        });
    }
}
