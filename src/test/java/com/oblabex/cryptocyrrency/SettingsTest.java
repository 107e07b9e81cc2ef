/*
 * Robolectric tests that drive MainActivity's bottom navigation into settings, change a control
 * there, then check the stored preference and what the coin list shows. A local MarketServer is
 * started once for the class on a free port, and its URL is published as the system property
 * "market.baseUrl" before any activity is built. Both tests share that server, and the preference
 * keys they touch are deleted around each test.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.marketserver.MarketServer;

/**
 * A12: the settings tab stores the default chart timescale the user picks, and shows it again when reopened; the home
 * screen and 7-day charts settings change the coin list.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Shared by both tests, because it is created once per class rather than per test.
     */
    private static MarketServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl() reports the port it actually
        // bound.
        server = MarketServer.start(0);
        System.setProperty("market.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        // The property is cleared before the server stops, so later test classes never see the URL
        // of a stopped server.
        System.clearProperty("market.baseUrl");
        server.stop();
    }

    /** The settings this test changes, back at their defaults before and after (the preferences outlive a test). */
    @Before
    @After
    public void defaults() {
        // Because "favorites" is deleted first, the single coin added in the second test is the
        // only favourite, which its count of 1 relies on.
        for (String key : new String[]{"homescreen", "show7dcharts", "favorites"}) SharedPreferencesInstance.deleteKey(key);
    }

    @Test
    public void chosenTimescaleIsStoredAndShownAgain() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = a.findViewById(R.id.main_navigation);
        nav.setSelectedItemId(R.id.nav_settings);
        Spinner timescale = a.findViewById(R.id.timescale_spinner);
        // Runs the pending main-thread work from the tab switch before the spinner is changed.
        ShadowLooper.idleMainLooper();
        // Position 2 is stored as the resource id R.string._7_day, not as the position, as the
        // assertion below checks.
        timescale.setSelection(2);
        // Spinner selection callbacks are posted, so the looper must run before the preference is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.string._7_day, SharedPreferencesInstance.getInt("defaultChartTimescale", 0));

        nav.setSelectedItemId(R.id.nav_coins);
        // Leaving and reopening settings builds its views again, so the spinner is looked up
        // afresh, and the stored R.string._7_day has to map back to position 2.
        nav.setSelectedItemId(R.id.nav_settings);
        assertEquals(2, ((Spinner) a.findViewById(R.id.timescale_spinner)).getSelectedItemPosition());
    }

    @Test
    public void homeScreenAndSevenDayChartsChangeTheCoinList() throws Exception {
        SharedPreferencesInstance.addFavorite("ethereum");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        RecyclerView favourites = a.findViewById(R.id.recycler_ticker);
        // AppStartTest.waitFor polls until the condition holds; the adapter stays null until the
        // coin data arrives.
        assertTrue("home shows the favourites by default", AppStartTest.waitFor(() -> favourites.getAdapter() != null && favourites.getAdapter().getItemCount() == 1));

        BottomNavigationView nav = a.findViewById(R.id.main_navigation);
        nav.setSelectedItemId(R.id.nav_settings);
        ShadowLooper.idleMainLooper();
        ((Spinner) a.findViewById(R.id.homescreen_spinner)).setSelection(MainActivity.HOMESCREEN_ALL);
        ShadowLooper.idleMainLooper();
        // One click flips the switch from its default, since "show7dcharts" was deleted before the
        // test; the later assertion expects the charts to be gone.
        a.findViewById(R.id.switch_7dcharts).performClick();

        nav.setSelectedItemId(R.id.nav_coins);
        RecyclerView list = a.findViewById(R.id.recycler_ticker);
        // More than 5 rows tells "all coins" apart from the single favourite shown before.
        assertTrue("home shows all coins", AppStartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 5));
        // Robolectric does not lay the list out by itself. Without an exact measure and layout the
        // RecyclerView creates no child rows, and getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("no 7-day chart", View.GONE, list.getChildAt(0).findViewById(R.id.sparkline).getVisibility());
        // Taking the activity through pause, stop and destroy keeps it from outliving the test.
        c.pause().stop().destroy();
    }
}
