/*
 * Calls the local market server synchronously through the CryptoCompare Retrofit interface that
 * MainApplication.apiProvider builds. This is plain JUnit, with no Robolectric. It checks the
 * EUR/USD ratio of a two-currency price, and the bar spacing and count of hourly and daily
 * history. It also checks that top pairs come in falling volume order, and that an unknown symbol
 * returns an error-shaped body instead of failing the call.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareDatum;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareHistoricPricesResponse;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareTopPairsResponse;
import com.oblabex.cryptocyrrency.core.api.interfaces.CryptoCompare;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.marketserver.MarketServer;

/** The market-data stand-in through the app's own Retrofit interfaces, as MainApplication.apiProvider makes them. */
public class MarketStandinApiTest {
    private static MarketServer server;
    /**
     * Fetched only after market.baseUrl is set, so its requests go to the local server.
     */
    private static CryptoCompare cc;

    @BeforeClass
    public static void start() throws Exception {
        server = MarketServer.start(0);
        System.setProperty("market.baseUrl", server.baseUrl());
        cc = MainApplication.apiProvider.getCryptoCompare();
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("market.baseUrl");
        server.stop();
    }

    @Test
    public void convertsOneCoinIntoTwoCurrenciesAtTheFiatRate() throws Exception {
        JsonObject p = cc.getPrice("BTC", "USD,EUR", "CCCAGG").execute().body();
        double usd = p.get("USD").getAsDouble(), eur = p.get("EUR").getAsDouble();
        assertTrue(usd > 0);
        assertEquals(0.92, eur / usd, 0.005); // market-data.json: 0.92 EUR per USD
    }

    @Test
    public void historyHasTheAskedResolutionAndLength() throws Exception {
        // Asking for 24 hourly bars returns 25, and asking for 10 daily bars returns 11: both ends
        // of the range are included.
        CryptoCompareHistoricPricesResponse hours = cc.getHourlyPriceHistory("CCCAGG", "ETH", 24, "USD", 1).execute().body();
        CryptoCompareHistoricPricesResponse days = cc.getDailyPriceHistory("CCCAGG", "ETH", 10, "USD", 1).execute().body();
        assertStep(hours.getData(), 3600);
        assertStep(days.getData(), 86400);
        assertEquals(25, hours.getData().size());
        assertEquals(11, days.getData().size());
        // The daily range spans exactly 10 days: 10 × 86400 = 864000 seconds.
        assertEquals(days.getTimeTo() - days.getTimeFrom(), 10 * 86400);
    }

    /**
     * Compares each bar with the one before it; a list with zero or one bar passes without any
     * check.
     */
    private static void assertStep(List<CryptoCompareDatum> bars, long seconds) {
        for (int i = 1; i < bars.size(); i++) {
            // Bars must be exactly one step apart, for example 3600 seconds for hourly data.
            assertEquals(seconds, bars.get(i).getTime() - bars.get(i - 1).getTime());
            assertTrue(bars.get(i).getHigh() >= bars.get(i).getLow());
        }
    }

    @Test
    public void topPairsComeLargestVolumeFirst() throws Exception {
        // 4 is the requested number of pairs; more than one must come back so the order check
        // below has something to compare.
        CryptoCompareTopPairsResponse top = cc.getTopPairs("BTC", 4).execute().body();
        JsonArray pairs = top.pairs;
        assertTrue(pairs.size() > 1);
        // Volumes must not increase from one pair to the next; equal neighbours are allowed.
        for (int i = 1; i < pairs.size(); i++)
            assertTrue(pairs.get(i - 1).getAsJsonObject().get("volume24h").getAsDouble() >= pairs.get(i).getAsJsonObject().get("volume24h").getAsDouble());
    }

    @Test
    public void unknownSymbolGetsCryptoComparesErrorShape() throws Exception {
        // The body still parses into a history response, with the error flag set, a message naming
        // the symbol, and empty data.
        CryptoCompareHistoricPricesResponse r = cc.getHourlyPriceHistory("CCCAGG", "NOSUCHCOIN", 24, "USD", 1).execute().body();
        assertTrue(r.isError());
        assertTrue(r.getMessage().contains("NOSUCHCOIN"));
        assertTrue(r.getData().isEmpty());
    }
}
