/*
 * Refreshes the global-data widgets. onUpdate keeps only this provider's ids and makes one
 * asynchronous call for the global totals. On reply it writes two numbers into a new RemoteViews
 * for each widget, after multiplying them by the stored currency's rate. The reply is a JSON array
 * read as [market cap, volume]. A failed call or a short reply leaves the widgets as they were.
 */
package com.oblabex.cryptocyrrency.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.google.gson.JsonArray;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The global-data widget: total market cap and 24h volume (the app's own API), refreshed in one bundled alarm. */
public class GlobalDataWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // The callback runs after onUpdate returns, so it holds the application context rather
        // than the broadcast's context.
        Context app = context.getApplicationContext();
        // An update broadcast can name other providers' widgets; if none of them is ours, nothing
        // is fetched.
        int[] ids = CommonWidgetProvider.own(context, manager, GlobalDataWidgetProvider.class, appWidgetIds);
        if (ids.length == 0) return;
        MainApplication.apiProvider.getTheCryptoAppAPI().getGlobalData().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                JsonArray totals = response.body();
                // No body (as with an error status) or fewer than two values means no update;
                // otherwise reading index 1 below would throw.
                if (totals == null || totals.size() < 2) return;
                String cur = SharedPreferencesInstance.getCurrency();
                // Both totals are multiplied by this rate: for example, 1.0e12 at a rate of 0.9
                // shows as 9.0e11 in the chosen currency.
                double rate = FxRate.get(cur);
                for (int id : ids) {
                    // A new RemoteViews for each widget; updateAppWidget replaces that widget's
                    // whole view with it.
                    RemoteViews rv = new RemoteViews(app.getPackageName(), R.layout.widget_global_data);
                    rv.setTextViewText(R.id.widget_global_cap, MainApplication.getCurrencyString(totals.get(0).getAsDouble() * rate, cur, false));
                    rv.setTextViewText(R.id.widget_global_volume, MainApplication.getCurrencyString(totals.get(1).getAsDouble() * rate, cur, false));
                    manager.updateAppWidget(id, rv);
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // the widget keeps its last numbers until the next alarm
            }
        });
    }
}
