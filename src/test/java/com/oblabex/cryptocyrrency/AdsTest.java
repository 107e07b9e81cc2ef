/*
 * Runs the home and coin detail screens under Robolectric against a local MarketServer. Without a
 * paid plan, the banner view and the news tab's native ad must become visible with the text the
 * server sends. A paid product id must keep the banner gone.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.billing.PlayBilling;
import standin.marketserver.MarketServer;

/** A15: an unpaid user sees the ad views (the home screen's 0xOptimal banner, the coin news tab's Coinzilla native ad) from the stand-in ad server; a paid plan sees none. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static MarketServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system choose a free port. The server's address is published as the
        // market.baseUrl system property for the whole class.
        server = MarketServer.start(0);
        System.setProperty("market.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("market.baseUrl");
        server.stop();
    }

    @After
    public void unpaid() {
        // Resets the paid product after each test, so a plan set by one test does not carry into
        // the next.
        PlayBilling.setPaidForTest(null);
    }

    @Test
    public void unpaidUserSeesBannerAndNativeAd() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        View banner = home.get().findViewById(R.id.banner_ad);
        // The ad arrives asynchronously, so the test polls with AppStartTest.waitFor instead of
        // checking at once.
        assertTrue("the banner ad arrives", AppStartTest.waitFor(() -> banner.getVisibility() == View.VISIBLE));
        assertEquals("Ad space", ((TextView) banner.findViewById(R.id.textview)).getText().toString());
        assertEquals("About", ((TextView) banner.findViewById(R.id.cta)).getText().toString());

        // Opens the detail screen for the coin slug bitcoin, the way the home screen's intent
        // would.
        Intent open = new Intent(home.get(), FlowActivity.class).putExtra("type", FlowActivity.TYPE_DETAIL).putExtra("coinSlug", "bitcoin");
        ActivityController<FlowActivity> detail = Robolectric.buildActivity(FlowActivity.class, open).setup();
        ((ViewPager) detail.get().findViewById(R.id.viewpager)).setCurrentItem(3); // the news tab
        assertTrue("the native ad arrives", AppStartTest.waitFor(() -> {
            View ad = detail.get().findViewById(R.id.news_native_ad);
            return ad != null && ad.getVisibility() == View.VISIBLE;
        }));
        assertEquals("House notice (stand-in)", ((TextView) detail.get().findViewById(R.id.advertiser)).getText().toString());
        detail.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    @Test
    public void paidPlanShowsNoBannerAd() {
        // ofProduct drops the underscore and compares without case, so remove_ads maps to
        // RemoveAds, a paid plan.
        PlayBilling.setPaidForTest("remove_ads");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted main-thread work, so the banner's final visibility is set before the
        // check.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, a.findViewById(R.id.banner_ad).getVisibility());
    }
}
