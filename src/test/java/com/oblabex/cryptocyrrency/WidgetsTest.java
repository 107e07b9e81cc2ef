/*
 * Robolectric tests that create app widgets on ShadowAppWidgetManager and read back the views it
 * holds for each widget id. The two coin-widget tests start WidgetConfigActivity with the
 * configure intent and wait until its OK button is enabled. They then pick a currency from the
 * dialog the currency field opens, confirm, check the "widget_<id>_id" and "widget_<id>_cur"
 * preferences, and poll the widget's views until a price appears. The first test also broadcasts
 * the update action and inspects the next alarm. The news test finds the adapter intent inside the
 * widget's last RemoteViews by reflection and builds a row from NewsWidgetService's factory.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;


import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.widgets.CommonWidgetProvider;
import com.oblabex.cryptocyrrency.widgets.news.NewsWidgetProvider;
import com.oblabex.cryptocyrrency.widgets.news.NewsWidgetService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import standin.marketserver.MarketServer;

/** A13/A14: the coin widget is set up in its config screen, shows the stand-in price and refreshes on its alarm; the news widget lists news rows. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private static MarketServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = MarketServer.start(0);
        System.setProperty("market.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("market.baseUrl");
        server.stop();
    }

    /**
     * Reads the text of the view with this id under root; it fails with a cast error if that view
     * is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void coinWidgetConfiguredShowsPriceAndRefreshesOnAlarm() throws Exception {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget inflates the layout for a new widget and returns its id. Until the widget
        // is configured, its symbol field holds widget_not_set_up.
        int id = widgets.createWidget(MyWidgetProvider.class, R.layout.widget_coin);
        assertEquals(app.getString(R.string.widget_not_set_up), text(widgets.getViewFor(id), R.id.widget_coin_symbol));

        // the launcher opens the config screen for the new widget
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        // The intent carries EXTRA_APPWIDGET_ID; the preference keys checked below are built from
        // this same id.
        ActivityController<WidgetConfigActivity> c = Robolectric.buildActivity(WidgetConfigActivity.class, configure).setup();
        WidgetConfigActivity a = c.get();
        // The OK button being enabled is the signal that the coin list has loaded.
        assertTrue("coins listed", AppStartTest.waitFor(() -> a.findViewById(R.id.action_ok).isEnabled()));
        // The activity's crypto field is read directly, and its first coin is selected by default.
        assertEquals("Bitcoin (BTC)", a.crypto.getSelectedItem());
        // a tap on the currency field opens the picker, RUB third; picking it selects it in the field
        a.currency.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The path through the dialog's content view to reach the list is the first child's second
        // child; any change in the dialog layout breaks this cast.
        ListView picker = (ListView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertTrue(picker.getAdapter().getItem(2).toString().startsWith("RUB"));
        // performItemClick is given a null view, with both the position and the id set to 2.
        picker.performItemClick(null, 2, 2);
        assertEquals("RUB", a.currency.getSelectedItem());
        a.findViewById(R.id.action_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The default "" makes a missing key fail as a value mismatch rather than as a null.
        assertEquals("bitcoin", SharedPreferencesInstance.getString("widget_" + id + "_id", ""));
        assertEquals("RUB", SharedPreferencesInstance.getString("widget_" + id + "_cur", ""));

        // Any digit in the price field counts as loaded; the text before the price arrives has
        // none.
        assertTrue("price shown", AppStartTest.waitFor(() -> text(widgets.getViewFor(id), R.id.widget_coin_price).matches(".*\\d.*")));
        assertEquals("BTC", text(widgets.getViewFor(id), R.id.widget_coin_symbol));
        assertTrue(text(widgets.getViewFor(id), R.id.widget_coin_change).endsWith("%"));

        // the refresh alarm updates the widget and arms the next one (30 minutes by default)
        app.sendBroadcast(new Intent(CommonWidgetProvider.ACTION_WIDGET_UPDATE).setClass(app, CommonWidgetProvider.class));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = shadowOf(am).peekNextScheduledAlarm();
        assertNotNull(next);
        // Now plus 29 minutes leaves a minute of slack for the 30-minute interval: a trigger at
        // now+30 min passes, and one at now+28 min fails.
        assertTrue(next.getTriggerAtMs() > System.currentTimeMillis() + 29 * 60_000L);
        c.pause().stop().destroy();
    }

    @Test
    public void coinWidgetPricedInBtcWhenBtcPicked() throws Exception {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(MyWidgetProvider.class, R.layout.widget_coin);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        ActivityController<WidgetConfigActivity> c = Robolectric.buildActivity(WidgetConfigActivity.class, configure).setup();
        WidgetConfigActivity a = c.get();
        assertTrue("coins listed", AppStartTest.waitFor(() -> a.findViewById(R.id.action_ok).isEnabled()));
        // This picks the second coin, so that its price can be shown in BTC.
        a.crypto.setSelection(1);
        a.currency.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ListView picker = (ListView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertTrue(picker.getAdapter().getItem(3).toString().startsWith("BTC"));
        picker.performItemClick(null, 3, 3);
        a.findViewById(R.id.action_ok).performClick();
        assertEquals("BTC", SharedPreferencesInstance.getString("widget_" + id + "_cur", ""));
        // The pattern is 0, then a dot or a comma (the locale's decimal separator), digits, a
        // space and a symbol: a value below one BTC.
        assertTrue("price in BTC", AppStartTest.waitFor(() -> text(widgets.getViewFor(id), R.id.widget_coin_price).matches("0[.,]\\d+ \u0e3f")));
        c.pause().stop().destroy();
    }

    @Test
    public void newsWidgetListsNewsRows() throws Exception {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(NewsWidgetProvider.class, R.layout.widget_news);
        // The empty view becoming GONE is the signal that news rows have arrived.
        assertTrue("news arrived", AppStartTest.waitFor(() -> widgets.getViewFor(id).findViewById(R.id.widget_news_empty).getVisibility() == View.GONE));

        // the list's rows come from NewsWidgetService, bound with the intent the provider gave the list (a home screen
        // binds it; the test host keeps the widget's last views, whose remote-adapter action holds that intent)
        RemoteViews views = ReflectionHelpers.getField(ReflectionHelpers.<java.util.Map<Integer, Object>>getField(widgets, "widgetInfos").get(id), "lastRemoteViews");
        Intent rows = null;
        // The RemoteViews' "mActions" list is scanned; if more than one adapter-intent action is
        // found, the last one wins.
        for (Object action : ReflectionHelpers.<java.util.List<?>>getField(views, "mActions"))
            if (action.getClass().getSimpleName().equals("SetRemoteViewsAdapterIntent")) rows = ReflectionHelpers.getField(action, "mIntent");
        // A null here means the provider never set a remote adapter on the list.
        assertNotNull(rows);
        // setupService creates the service, and onGetViewFactory receives the same intent the
        // provider attached.
        RemoteViewsService.RemoteViewsFactory f = Robolectric.setupService(NewsWidgetService.class).onGetViewFactory(rows);
        assertTrue(f.getCount() > 0);
        // Future.get waits for the row, and rethrows any failure inside an ExecutionException.
        Future<RemoteViews> row = Executors.newSingleThreadExecutor().submit(() -> f.getViewAt(0)); // a binder thread, as on a device
        // apply inflates the RemoteViews into real views, with no parent.
        View v = row.get().apply(app, null);
        assertFalse(text(v, R.id.news_title).isEmpty());
        assertFalse(text(v, R.id.news_source).isEmpty());
    }
}
