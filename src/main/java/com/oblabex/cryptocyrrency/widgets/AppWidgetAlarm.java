/*
 * Schedules one-shot alarms that broadcast widget refreshes: the common widgets get a custom
 * update action sent to CommonWidgetProvider, and the global data widgets get the standard
 * appwidget update with their ids. scheduleAlarm turns the stored update interval into a delay,
 * mapping retired intervals to current ones and stretching it when few API calls remain. Each
 * schedule cancels the matching pending alarm first, so at most one alarm per kind is ever
 * pending.
 */
package com.oblabex.cryptocyrrency.widgets;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;

import java.util.Calendar;

public class AppWidgetAlarm {
    /**
     * The int cast comes before the multiplication, so each product is computed in int; the
     * largest, 30 minutes, is 1,800,000 ms.
     */
    public static final int WIDGET_UPDATE_INTERVAL_1MIN = ((int)DateUtils.MINUTE_IN_MILLIS);
    @Deprecated
    public static final int WIDGET_UPDATE_INTERVAL_2MIN = ((int)DateUtils.MINUTE_IN_MILLIS * 2);
    public static final int WIDGET_UPDATE_INTERVAL_5MIN = ((int)DateUtils.MINUTE_IN_MILLIS * 5);
    //Both 30MIN and DEFAULT are assigned the same value
    public static final int WIDGET_UPDATE_INTERVAL_30MIN = ((int)DateUtils.MINUTE_IN_MILLIS * 30);
    public static final int WIDGET_DEFAULT_UPDATE_INTERVAL = ((int)DateUtils.MINUTE_IN_MILLIS * 30);
    @Deprecated
    public static final int WIDGET_UPDATE_INTERVAL_15MIN = ((int)DateUtils.MINUTE_IN_MILLIS * 15);
    @Deprecated
    public static final int WIDGET_UPDATE_INTERVAL_30SEC = ((int)DateUtils.SECOND_IN_MILLIS * 30);

    /**
     * Distinct request codes keep the two PendingIntents apart, so scheduling one kind never
     * replaces the other's alarm.
     */
    private static final int ALARM_WIDGETS = 202;
    private static final int ALARM_GLOBAL_WIDGETS = 203;

    public static void scheduleAlarm(Context context, boolean requestingImmediateUpdate) {
        //Rescheduling cancels the pending alarm, so multiple requests in quick succession = only one update
        Calendar calendar = Calendar.getInstance();
        if (requestingImmediateUpdate) {
            calendar.add(Calendar.SECOND, 10);
        }
        else {
            // Without a stored value the interval is 30 minutes.
            int currentInterval = SharedPreferencesInstance.getInt("widgetsUpdateInterval", WIDGET_DEFAULT_UPDATE_INTERVAL);
            //Map deprecated intervals to their current replacements
            if (currentInterval == WIDGET_UPDATE_INTERVAL_30SEC) {
                currentInterval = WIDGET_UPDATE_INTERVAL_1MIN;
            }
            else if (currentInterval == WIDGET_UPDATE_INTERVAL_2MIN) {
                currentInterval = WIDGET_UPDATE_INTERVAL_5MIN;
            }
            else if (currentInterval == WIDGET_UPDATE_INTERVAL_15MIN) {
                currentInterval = WIDGET_UPDATE_INTERVAL_30MIN;
            }

            //Limit the update frequency depending on the remaining API calls
            int CCRequestsLeft = SharedPreferencesInstance.getInt("ccApiCallsLeft", Integer.MAX_VALUE);
            // Example: a stored 2 minutes becomes 5 minutes; with 15000 calls left it stays 5,
            // with 7000 it becomes exactly 30 even if the stored interval was longer, and under
            // 5000 only shorter intervals are raised to 30.
            if (CCRequestsLeft < 5000){
                //Under 5000 calls left -> update every 30 minutes minimum
                if (currentInterval < WIDGET_UPDATE_INTERVAL_30MIN){
                    currentInterval = WIDGET_UPDATE_INTERVAL_30MIN;
                }
            }
            else if (CCRequestsLeft < 10000){
                //Between 5000 and 10000 calls left -> update every 30 minutes
                currentInterval = WIDGET_UPDATE_INTERVAL_30MIN;
            }
            else if (CCRequestsLeft < 20000){
                //Between 10000 and 20000 calls left -> update every 5 minutes minimum
                if (currentInterval < WIDGET_UPDATE_INTERVAL_5MIN){
                    currentInterval = WIDGET_UPDATE_INTERVAL_5MIN;
                }
            }

            calendar.add(Calendar.MILLISECOND, currentInterval);
        }

        // The action, component and request code must match those in cancelAlarm, or cancel would
        // not find this PendingIntent.
        Intent intent = new Intent("THECRYPTOAPP_WIDGET_UPDATE", null, context, CommonWidgetProvider.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_WIDGETS, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        alarmManager.cancel(pendingIntent);
        // RTC does not wake the device; an alarm due while it sleeps is delivered when it next
        // wakes.
        alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
    }

    public static void cancelAlarm(Context context) {
        Intent intent = new Intent("THECRYPTOAPP_WIDGET_UPDATE", null, context, CommonWidgetProvider.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_WIDGETS, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        alarmManager.cancel(pendingIntent);
    }

    public static void scheduleGlobalDataWidgetAlarm(Context context, int[] appWidgetIds) {
        //Schedule one pending alarm for all global data widgets
        Calendar calendar = Calendar.getInstance();
        //Scheduled alarm for ten seconds, to bundle pending updates
        calendar.add(Calendar.SECOND, 10);

        // The alarm carries only the ids from the latest call, because FLAG_UPDATE_CURRENT
        // replaces the extras of a pending intent that is still waiting.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, GlobalDataWidgetProvider.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_GLOBAL_WIDGETS, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
    }
}
