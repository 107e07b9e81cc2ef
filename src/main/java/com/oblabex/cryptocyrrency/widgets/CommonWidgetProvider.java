package com.oblabex.cryptocyrrency.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.oblabex.cryptocyrrency.MyWidgetProvider;

/**
 * Receives the widgets' refresh alarm (AppWidgetAlarm, action "THECRYPTOAPP_WIDGET_UPDATE"): updates every placed
 * coin widget and arms the next alarm; with no widget left the alarm chain ends.
 */
public class CommonWidgetProvider extends AppWidgetProvider {
    public static final String ACTION_WIDGET_UPDATE = "THECRYPTOAPP_WIDGET_UPDATE";

    /** The ids among these that belong to this provider (an update broadcast may name other providers' widgets). */
    public static int[] own(Context context, AppWidgetManager manager, Class<?> provider, int[] ids) {
        int[] mine = manager.getAppWidgetIds(new ComponentName(context, provider));
        return java.util.Arrays.stream(ids).filter(id -> java.util.Arrays.stream(mine).anyMatch(m -> m == id)).toArray();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_WIDGET_UPDATE.equals(intent.getAction())) {
            super.onReceive(context, intent);
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, MyWidgetProvider.class));
        if (ids == null || ids.length == 0) return;
        new MyWidgetProvider().onUpdate(context, manager, ids);
        AppWidgetAlarm.scheduleAlarm(context, false);
    }
}
