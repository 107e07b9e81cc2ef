/*
 * Switches MainActivity to the market tab after the coin list has loaded from the local market
 * server. It checks the total-cap text, the dominance pie and the coin table. The pie is given a
 * 600 by 600 size so a tap can land on a known slice, whose label must then show in the centre
 * text. A second test picks the one-day cap chart and checks that its two newest time labels are
 * in HH:MM form and differ.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.codecrafters.tableview.SortableTableView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.marketserver.MarketServer;

/** A9: the market tab shows the total cap from the stand-in, the dominance pie of the stored coins and the coin table. */
@RunWith(RobolectricTestRunner.class)
public class MarketAnalysisTest {
    /**
     * Started once for the class; the app reaches it through market.baseUrl.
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
    public void marketTabShowsCapsPieAndTable() throws Exception {
        AppStartTest.homeShowsAllCoins();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        RecyclerView coins = a.findViewById(R.id.recycler_ticker);
        assertTrue(AppStartTest.waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() > 5));

        ((BottomNavigationView) a.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.nav_market);
        TextView totalCap = a.findViewById(R.id.totalMarketCap);
        PieChart caps = a.findViewById(R.id.chartCaps);
        SortableTableView<?> table = a.findViewById(R.id.tableBest);
        // Any digit in the total-cap text counts as the value having arrived.
        assertTrue("total cap from the stand-in", AppStartTest.waitFor(() -> totalCap.getText().toString().matches(".*\\d.*")));
        assertTrue("dominance pie filled", AppStartTest.waitFor(() -> caps.getData() != null && !caps.getData().getDataSet().getEntries().isEmpty()));
        List<PieEntry> slices = caps.getData().getDataSet().getEntries();
        assertEquals("BTC", slices.get(0).getLabel()); // largest cap first
        // The table must fill with more than five rows before the pie is touched.
        assertTrue(AppStartTest.waitFor(() -> table.getDataAdapter() != null && table.getDataAdapter().getCount() > 5));

        // a tap on the first slice (it starts at 12 o'clock, clockwise) writes its label in the centre
        caps.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        caps.layout(0, 0, 600, 600);
        // The point is 160 px right of the centre and 20 px above it, inside the first slice; i
        // must be a valid slice index.
        int i = caps.indexAt(300 + 160, 300 - 20);
        assertTrue(i >= 0);
        long t = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point make up a tap.
        caps.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300 + 160, 300 - 20, 0));
        caps.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300 + 160, 300 - 20, 0));
        // The centre text must begin with the label of the slice found at the tap point.
        assertTrue(caps.getCenterText().toString().startsWith(slices.get(i).getLabel()));
        c.pause().stop().destroy();
    }

    @Test
    public void oneDayCapChartSpreadsItsTimeLabels() throws Exception {
        AppStartTest.homeShowsAllCoins();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        ((BottomNavigationView) a.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.nav_market);
        // The one-day button may appear only later, so the test polls until findViewById returns
        // it.
        assertTrue(AppStartTest.waitFor(() -> a.findViewById(R.id.totalCap_day1) != null));
        a.findViewById(R.id.totalCap_day1).performClick();
        // 24 hours in six steps of 4 hours: the newest label is now, the next one 4 hours earlier
        TextView newest = a.findViewById(R.id.totalCap_val7), next = a.findViewById(R.id.totalCap_val6);
        // Waits until the second-newest label takes an HH:MM form such as 20:00.
        assertTrue("the day chart's labels", AppStartTest.waitFor(() -> next.getText().toString().matches("\\d\\d:\\d\\d")));
        // Distinct labels show the time steps are spread out and not all the same time.
        assertNotEquals(newest.getText().toString(), next.getText().toString());
        c.pause().stop().destroy();
    }
}
