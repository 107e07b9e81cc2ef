/*
 * Starts a local market server once for the class and publishes its address in the
 * "market.baseUrl" system property, then drives FlowActivity in advanced-chart mode through
 * Robolectric. The first test reaches the chart the way a user does: home list, coin detail,
 * exchanges tab, a real exchange row, then the advanced-chart button, and it checks the extras of
 * the intent that starts the chart. The other tests open the chart directly by intent and check
 * candles, volumes above the int range, settings-popup labels and zoom kept across a refresh.
 * Every wait goes through AppStartTest.waitFor, which pumps the main looper while network answers
 * arrive.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.data.model.IRange;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareExchange;

import de.codecrafters.tableview.SortableTableView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import standin.billing.PlayBilling;
import standin.marketserver.MarketServer;

/** A4: with a paid plan the advanced chart (FlowActivity type 5) opens from a coin's chosen exchange; it draws candles and indicators from the stand-in's history. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedChartTest {
    /**
     * Shared by every test in the class; started before the first test and stopped after the last.
     */
    private static MarketServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the server bind any free port; baseUrl() reports the actual address.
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
        // Runs after each test, so the paid plan set by one test never carries into another,
        // whatever order JUnit picks.
        PlayBilling.setPaidForTest(null);
    }

    @Test
    public void paidPlanOpensTheChartFromACoinsChosenExchange() throws Exception {
        // Set before the home screen is built, so its rows use the paid layout checked below.
        PlayBilling.setPaidForTest("pro");
        // With all coins shown and sorted by market cap, the first row is Bitcoin.
        AppStartTest.homeShowsAllCoins();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView coins = home.get().findViewById(R.id.recycler_ticker);
        // More than five items means the coin list has loaded from the server.
        assertTrue(AppStartTest.waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() > 5));
        // An exact 1080x1920 measure and layout makes the RecyclerView create and place its rows,
        // so getChildAt(0) and its visible rect exist.
        coins.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        coins.layout(0, 0, 1080, 1920);
        // the paid plan's extended row shows its volume sparklines (beside the price ones they got no width)
        assertTrue("volume sparklines shown", coins.getChildAt(0).findViewById(R.id.sparkline7d_vol).getGlobalVisibleRect(new Rect()));
        coins.getChildAt(0).performClick(); // Bitcoin
        // Robolectric does not launch the started activity itself, so the captured intent is fed
        // to a new controller.
        ActivityController<FlowActivity> detail = Robolectric.buildActivity(FlowActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        FlowActivity d = detail.get();

        ((TabLayout) d.findViewById(R.id.tabs)).getTabAt(1).select(); // exchanges
        SortableTableView<CryptoCompareExchange> table = d.findViewById(R.id.table_exchanges);
        assertTrue("pairs arrive", AppStartTest.waitFor(() -> table.getDataAdapter().getCount() > 1));
        // Skips the "AVG" rows to reach a real exchange; the loop assumes at least one row with
        // another market.
        int row = 0;
        while (table.getDataAdapter().getRowData(row).getMARKET().equals("AVG")) row++;
        String exchange = table.getDataAdapter().getRowData(row).getMARKET();
        // The table's child at index 1 is the ListView that holds the data rows.
        ListView rows = (ListView) table.getChildAt(1);
        rows.performItemClick(null, row, row);

        View advanced = d.findViewById(R.id.btn_advancedchart);
        // The button appears only after the chosen exchange's chart has loaded, so it is waited
        // for.
        assertTrue("the chosen exchange's chart offers the advanced chart", AppStartTest.waitFor(() -> advanced.getVisibility() == View.VISIBLE));
        advanced.performClick();
        Intent chart = shadowOf(d).getNextStartedActivity();
        // The default of 0 makes a missing extra fail the comparison.
        assertEquals(FlowActivity.TYPE_ADVANCED_CHART, chart.getIntExtra("type", 0));
        assertEquals(exchange, chart.getStringExtra("exchangeName"));
        detail.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    @Test
    public void drawsCandlesAndIndicators() throws Exception {
        // Carries the extras the chart needs; "CCCAGG" is passed as the exchange name.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FlowActivity.class).putExtra("type", FlowActivity.TYPE_ADVANCED_CHART)
                .putExtra("coinSym", "BTC").putExtra("coinSlug", "bitcoin").putExtra("exchangeName", "CCCAGG").putExtra("currency", "USD");
        ActivityController<FlowActivity> c = Robolectric.buildActivity(FlowActivity.class, open).setup();
        IxveVioSurface ohlc = c.get().findViewById(R.id.ohlcChart);
        assertTrue("candles arrive", AppStartTest.waitFor(() -> ohlc.getRenderableSeries().size() > 0));
        // The series count before pausing; after resume it may grow but must not drop.
        int series = ohlc.getRenderableSeries().size();
        c.pause().resume();
        assertTrue(AppStartTest.waitFor(() -> ohlc.getRenderableSeries().size() >= series));
        c.pause().stop().destroy();
    }

    @Test
    public void dailyVolumesBeyondTheIntRangeKeepTheirSize() throws Exception {
        // A timescale index of 6 asks for the long span whose daily volumes are the largest.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FlowActivity.class).putExtra("type", FlowActivity.TYPE_ADVANCED_CHART)
                .putExtra("coinSym", "BTC").putExtra("coinSlug", "bitcoin").putExtra("exchangeName", "CCCAGG").putExtra("currency", "USD")
                .putExtra("timescaleIndex", 6); // 3y
        ActivityController<FlowActivity> c = Robolectric.buildActivity(FlowActivity.class, open).setup();
        // The data series is taken before any data arrives; the wait below polls the same object,
        // so the chart must fill it in place.
        IDataSeries<?, ?> volumes = ((IxveVioSurface) c.get().findViewById(R.id.volumeChart)).getRenderableSeries().get(0).getDataSeries();
        assertTrue("volumes arrive", AppStartTest.waitFor(() -> volumes.getCount() > 0));
        // getYRange writes the minimum to index 0 and the maximum to index 1; if nothing is
        // written, the NaN makes the comparison below false.
        double[] minMax = {Double.NaN, Double.NaN};
        volumes.getYRange(0, volumes.getCount() - 1, minMax);
        // The maximum must exceed 2147483647, so volumes larger than an int can hold must reach
        // the series unchanged.
        assertTrue("a day of Bitcoin trades more than " + Integer.MAX_VALUE + " USD: " + minMax[1], minMax[1] > Integer.MAX_VALUE);
        c.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void settingsPopupShowsEachLabelOnOneLineReadable() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FlowActivity.class).putExtra("type", FlowActivity.TYPE_ADVANCED_CHART)
                .putExtra("coinSym", "BTC").putExtra("coinSlug", "bitcoin").putExtra("exchangeName", "CCCAGG").putExtra("currency", "USD");
        ActivityController<FlowActivity> c = Robolectric.buildActivity(FlowActivity.class, open).setup();
        c.get().findViewById(R.id.action_settings).performClick();
        // Idling the main looper lets the click show the popup before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup settings = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < settings.getChildCount(); i++)
            if (settings.getChildAt(i) instanceof CheckBox) {
                CheckBox label = (CheckBox) settings.getChildAt(i);
                // The line count needs real text layout, which the native graphics mode provides.
                assertEquals(label.getText() + " on one line", 1, label.getLineCount());
                // light text on the popup's dark navy
                assertTrue(label.getText() + " readable", ColorUtils.calculateContrast(label.getCurrentTextColor(), ((ColorDrawable) settings.getBackground()).getColor()) >= 4.5);
            }
        c.pause().stop().destroy();
    }

    @Test
    public void refreshKeepsZoom() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FlowActivity.class).putExtra("type", FlowActivity.TYPE_ADVANCED_CHART)
                .putExtra("coinSym", "BTC").putExtra("coinSlug", "bitcoin").putExtra("exchangeName", "CCCAGG").putExtra("currency", "USD");
        ActivityController<FlowActivity> c = Robolectric.buildActivity(FlowActivity.class, open).setup();
        IxveVioSurface ohlc = c.get().findViewById(R.id.ohlcChart);
        assertTrue("candles arrive", AppStartTest.waitFor(() -> ohlc.getRenderableSeries().size() > 0));
        // The range object is kept, so the assertions at the end read the same instance the chart
        // uses after the refresh.
        IRange<Double> x = ohlc.getXAxes().get(0).getVisibleRange();
        x.setMinMaxDouble(10, 25); // the user zooms in
        // Kept so that a new series object at index 0 can later show that the chart was redrawn.
        IRenderableSeries candles = ohlc.getRenderableSeries().get(0);
        Thread.sleep(1100); // the stand-in's newest candle closes at the current second: let it move on
        // Advances Robolectric's clock by 30 seconds so the scheduled refresh runs, after the real
        // sleep above has let the server's time move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the periodic refresh
        assertTrue("refresh redraws", AppStartTest.waitFor(() -> !ohlc.getRenderableSeries().isEmpty() && ohlc.getRenderableSeries().get(0) != candles));
        // A delta of 0 demands that the zoomed range is kept exactly.
        assertEquals(10, x.getMinAsDouble(), 0);
        assertEquals(25, x.getMaxAsDouble(), 0);
        c.pause().stop().destroy();
    }
}
