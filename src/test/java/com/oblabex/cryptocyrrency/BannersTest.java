/*
 * Drives the home screen's upgrade banner with Robolectric. An unpaid launch shows the banner with
 * the closable text. Its upgrade button starts FlowActivity with type 8 and logs an analytics
 * event, and that FlowActivity then opens the upgrade-to-pro fragment. Its close button hides the
 * banner both now and on a fresh launch. Last, the saved banner flag is turned back on and billing
 * is marked paid with "pro_plus". The banner must still stay hidden, so only the paid state can be
 * what hides it.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.billing.PlayBilling;
import standin.marketserver.MarketServer;

/** A15: the home screen's upgrade banner for an unpaid user opens the upgrade answer and closes for good; a paid Pro Plus user never sees it. */
@RunWith(RobolectricTestRunner.class)
public class BannersTest {
    /**
     * Shared by every test in the class, started once before the first test and stopped after the
     * last.
     */
    private static MarketServer server;

    /**
     * The app takes its base address from the market.baseUrl property, so the property is set
     * here, before any activity is built.
     */
    @BeforeClass
    public static void start() throws Exception {
        server = MarketServer.start(0);
        System.setProperty("market.baseUrl", server.baseUrl());
    }

    /**
     * Undoes start in reverse order: the property goes first, then the server.
     */
    @AfterClass
    public static void stop() {
        System.clearProperty("market.baseUrl");
        server.stop();
    }

    /**
     * Runs after every test, so the "pro_plus" state set near the end of the test cannot carry
     * into the next one.
     */
    @After
    public void unpaid() {
        PlayBilling.setPaidForTest(null);
    }

    private static View banner(MainActivity a) {
        return (View) a.findViewById(R.id.banner_container).getParent(); // the banner's root, which the rules show or hide
    }

    @Test
    public void homeBannerUpgradesClosesAndHidesForProPlus() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        assertEquals("unpaid: the banner shows", View.VISIBLE, banner(a).getVisibility());
        assertEquals(a.getString(R.string.closable_banner), ((TextView) a.findViewById(R.id.banner_message)).getText().toString());

        // getNextStartedActivity removes and returns the first intent the click started; that
        // intent is then replayed into FlowActivity.
        a.findViewById(R.id.banner_upgrade).performClick();
        Intent upgrade = shadowOf(a).getNextStartedActivity();
        // The default of 0 means a missing "type" extra fails here instead of passing.
        assertEquals(8, upgrade.getIntExtra("type", 0));
        assertTrue(FirebaseAnalytics.EVENTS.contains("MainListUpgradeBanner"));
        // Building FlowActivity from the captured intent checks the second hop. It must in turn
        // start an activity whose "fragmentToOpen" is "upgradetopro".
        ActivityController<FlowActivity> f = Robolectric.buildActivity(FlowActivity.class, upgrade).setup();
        assertEquals("upgradetopro", shadowOf(f.get()).getNextStartedActivity().getStringExtra("fragmentToOpen"));

        a.findViewById(R.id.banner_close).performClick();
        assertEquals(View.GONE, banner(a).getVisibility());
        // The activity is destroyed and rebuilt, so the GONE below comes from a stored setting and
        // not from the old view's state.
        c.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("closed for good", View.GONE, banner(again).getVisibility());

        // The close above turned the banner off. Setting "mainBannerEnabled" back to true here
        // means only the paid state can explain a hidden banner.
        com.oblabex.cryptocyrrency.data.SharedPreferencesInstance.saveBoolean("mainBannerEnabled", true);
        PlayBilling.setPaidForTest("pro_plus");
        MainActivity paid = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Pro Plus sees no upgrade banner", View.GONE, banner(paid).getVisibility());
    }
}
