package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;


import com.google.gson.Gson;
import com.oblabex.cryptocyrrency.data.AlertItem;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;

import standin.marketserver.MarketServer;

/** A7: stored price alerts start the background check; a crossed limit posts a notification and the check re-arms. */
@RunWith(RobolectricTestRunner.class)
public class AlertCheckTest {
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

    @Test
    public void crossedLimitNotifiesAndOneTimeLimitClears() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Map<String, AlertItem> alerts = new HashMap<>();
        AlertItem btc = new AlertItem("BTC", "bitcoin");
        btc.setCurrency("USD");
        btc.setHigh(1f);              // BTC is far above 1 USD: fires
        btc.setLow(0.5f);             // and not below 0.5: stays quiet
        alerts.put("BTC", btc);
        SharedPreferencesInstance.saveString("alerts", new Gson().toJson(alerts));

        // the app's start arms the check: AlertReceiver gets the broadcast and starts AlertService awake
        MainApplication.startAlertChecks(app);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("AlertReceiver started the price check", started);
        assertEquals(AlertService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(AlertService.class, started).create().handleIntent();
        ShadowLooper.idleMainLooper();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("one notification, for the crossed high limit only", 1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        String text = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.startsWith("BTC   >   "));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(4, open.getIntExtra("type", 0));
        assertEquals("bitcoin", open.getStringExtra("tickerId"));

        // one-time alert: the fired limit is cleared and saved, the other kept
        AlertItem saved = MainApplication.alerts.get("BTC");
        assertEquals(0f, saved.getHigh(), 0f);
        assertEquals(0.5f, saved.getLow(), 0f);
        // still a limit set: the next check is armed in 20 minutes
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = shadowOf(am).peekNextScheduledAlarm();
        assertNotNull(next);
        assertTrue(next.getTriggerAtMs() > System.currentTimeMillis() + 19 * 60_000L);
        // the alarm's broadcast starts the check from the background and it posts without a channel: API 25 or lower only
        assertTrue("targetSdkVersion <= 25", app.getApplicationInfo().targetSdkVersion <= 25);
        shadowOf(am).fireAlarm(next);
        ShadowLooper.idleMainLooper();
        assertEquals(AlertService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
