package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.oblabex.cryptocyrrency.util.GeneralUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A10: the offers screen opens an exchange link; the promotions page loads from the configured server. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    @After
    public void clear() { System.clearProperty("market.baseUrl"); }

    private static Intent open(String screen) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(GeneralUtils.TAG_FRAGMENT_TO_OPEN, screen);
    }

    @Test
    public void offerButtonOpensItsLink() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, open("offers")).setup().get();
        a.findViewById(R.id.button_affiliate_binance).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("www.binance.com", view.getData().getHost());
    }

    @Test
    public void promotionsPageComesFromTheConfiguredServer() {
        System.setProperty("market.baseUrl", "http://127.0.0.1:8090/");
        MainActivity a = Robolectric.buildActivity(MainActivity.class, open("promotions")).setup().get();
        WebView web = a.findViewById(R.id.webview_promotions);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://127.0.0.1:8090/app/promotions/?lang="));
    }
}
