package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.data.model.IRange;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.marketserver.MarketServer;

/** A4: the advanced chart (FlowActivity type 5) draws candles and indicators from the stand-in's history. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedChartTest {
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
    public void drawsCandlesAndIndicators() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FlowActivity.class).putExtra("type", FlowActivity.TYPE_ADVANCED_CHART)
                .putExtra("coinSym", "BTC").putExtra("coinSlug", "bitcoin").putExtra("exchangeName", "CCCAGG").putExtra("currency", "USD");
        ActivityController<FlowActivity> c = Robolectric.buildActivity(FlowActivity.class, open).setup();
        IxveVioSurface ohlc = c.get().findViewById(R.id.ohlcChart);
        assertTrue("candles arrive", AppStartTest.waitFor(() -> ohlc.getRenderableSeries().size() > 0));
        int series = ohlc.getRenderableSeries().size();
        c.pause().resume();
        assertTrue(AppStartTest.waitFor(() -> ohlc.getRenderableSeries().size() >= series));
        c.pause().stop().destroy();
    }

    @Test
    public void refreshKeepsZoom() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FlowActivity.class).putExtra("type", FlowActivity.TYPE_ADVANCED_CHART)
                .putExtra("coinSym", "BTC").putExtra("coinSlug", "bitcoin").putExtra("exchangeName", "CCCAGG").putExtra("currency", "USD");
        ActivityController<FlowActivity> c = Robolectric.buildActivity(FlowActivity.class, open).setup();
        IxveVioSurface ohlc = c.get().findViewById(R.id.ohlcChart);
        assertTrue("candles arrive", AppStartTest.waitFor(() -> ohlc.getRenderableSeries().size() > 0));
        IRange<Double> x = ohlc.getXAxes().get(0).getVisibleRange();
        x.setMinMaxDouble(10, 25); // the user zooms in
        IRenderableSeries candles = ohlc.getRenderableSeries().get(0);
        Thread.sleep(1100); // the stand-in's newest candle closes at the current second: let it move on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the periodic refresh
        assertTrue("refresh redraws", AppStartTest.waitFor(() -> !ohlc.getRenderableSeries().isEmpty() && ohlc.getRenderableSeries().get(0) != candles));
        assertEquals(10, x.getMinAsDouble(), 0);
        assertEquals(25, x.getMaxAsDouble(), 0);
        c.pause().stop().destroy();
    }
}
