package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;


import com.robinhood.ticker.TickerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.marketserver.MarketServer;

/** A2/A3: a coin from the list opens its detail (FlowActivity type 1): price and the info tab from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailTest {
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
    public void detailShowsPriceAndCoinInfo() throws Exception {
        AppStartTest.homeShowsAllCoins();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        androidx.recyclerview.widget.RecyclerView list = home.get().findViewById(R.id.recycler_ticker);
        assertTrue(AppStartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 5));

        Intent open = new Intent(home.get(), FlowActivity.class)
                .putExtra("type", FlowActivity.TYPE_DETAIL).putExtra("coinSlug", "bitcoin");
        ActivityController<FlowActivity> c = Robolectric.buildActivity(FlowActivity.class, open).setup();
        FlowActivity a = c.get();
        assertEquals("BTC", ((TextView) a.findViewById(R.id.title_detail)).getText().toString());
        TickerView price = a.findViewById(R.id.price);
        assertTrue("price arrives", AppStartTest.waitFor(() -> price.getText().matches(".*\\d.*")));
        TextView rank = a.findViewById(R.id.rank);
        assertTrue("info tab filled from CoinGecko coin details", AppStartTest.waitFor(() -> "1".equals(rank.getText().toString())));
        c.pause().stop().destroy();
        home.pause().stop().destroy();
    }
}
