/*
 * Opens the offers and promotions screens from MainActivity's options menu through
 * AppStartTest.chooseMenuItem. The offer button must start an ACTION_VIEW intent whose host is the
 * exchange's site. The promotions WebView must load a URL under the local server's base address,
 * with English language and day theme. That page is then fetched over HTTP to check for status 200
 * and the exchange's name in its body.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.marketserver.MarketServer;

/** A10: offers and promotions open from the launcher's options menu; an offer opens its link; the promotions page comes from the configured server. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    /**
     * Started once for the class; the promotions URL must begin with its baseUrl.
     */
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
    public void offerButtonOpensItsLink() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.chooseMenuItem(a, R.id.nav_offers);
        a.findViewById(R.id.button_affiliate_binance).performClick();
        // The click must start an ACTION_VIEW intent; only the host is checked, not the path.
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("www.binance.com", view.getData().getHost());
    }

    @Test
    public void promotionsPageComesFromTheConfiguredServer() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.chooseMenuItem(a, R.id.nav_promotions);
        // getLastLoadedUrl returns the URL the WebView was last asked to load.
        String url = shadowOf((WebView) a.findViewById(R.id.webview_promotions)).getLastLoadedUrl();
        // On failure, the loaded URL becomes the assertion message, so a mismatch shows what was
        // actually requested.
        assertTrue(url, url.startsWith(server.baseUrl() + "app/promotions/?lang=en&theme=day"));
        // The page is fetched directly over HTTP, outside the WebView, to check that the server
        // really serves it.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        // try-with-resources closes the stream; readAllBytes reads the whole body before it is
        // decoded as UTF-8.
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Binance"));
        }
    }
}
