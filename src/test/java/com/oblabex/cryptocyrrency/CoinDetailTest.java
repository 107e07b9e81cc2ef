/*
 * Opens a coin's detail screen after the home list has loaded its coins from the local market
 * server. FlowActivity is built directly with TYPE_DETAIL and a coin slug rather than by tapping a
 * list row. The tests check that the title shows the symbol and that the price and the info tab's
 * rank arrive. They check that tether hides both the buy action and the translate button. They
 * check that the exchanges tab's long-press menu saves a favorite exchange pair. openDetail keeps
 * the home controller in a field so closeHome can destroy it after each test, while each test
 * destroys its own detail controller.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblabex.cryptocyrrency.data.Realm.FavoriteExchangePair;
import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareExchange;
import de.codecrafters.tableview.SortableTableView;


import com.robinhood.ticker.TickerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.marketserver.MarketServer;

/** A2/A3: a coin from the list opens its detail (FlowActivity type 1): price and the info tab from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailTest {
    /**
     * Started once for the class; its address reaches the app through the market.baseUrl property.
     */
    private static MarketServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = MarketServer.start(0);
        System.setProperty("market.baseUrl", server.baseUrl());
    }

    /**
     * The property is cleared before the server stops, the reverse of start.
     */
    @AfterClass
    public static void stop() {
        System.clearProperty("market.baseUrl");
        server.stop();
    }

    /**
     * Set by openDetail and still null in any test that never called it, which is why closeHome
     * checks for null.
     */
    private ActivityController<MainActivity> home;

    /** The home list with all coins, then the detail of the coin the user opens from it. */
    private ActivityController<FlowActivity> openDetail(String slug) throws Exception {
        AppStartTest.homeShowsAllCoins();
        home = Robolectric.buildActivity(MainActivity.class).setup();
        androidx.recyclerview.widget.RecyclerView list = home.get().findViewById(R.id.recycler_ticker);
        // The detail is opened only after the adapter exists and holds more than five rows, so the
        // coins from the server are already loaded.
        assertTrue(AppStartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 5));
        // The intent carries the same extras as the detail screen reads: TYPE_DETAIL and the slug,
        // for example "bitcoin".
        Intent open = new Intent(home.get(), FlowActivity.class)
                .putExtra("type", FlowActivity.TYPE_DETAIL).putExtra("coinSlug", slug);
        return Robolectric.buildActivity(FlowActivity.class, open).setup();
    }

    @After
    public void closeHome() {
        if (home != null) home.pause().stop().destroy();
    }

    @Test
    public void detailShowsPriceAndCoinInfo() throws Exception {
        ActivityController<FlowActivity> c = openDetail("bitcoin");
        FlowActivity a = c.get();
        // The slug "bitcoin" must come back as the title "BTC", which shows the detail resolved
        // the coin from its slug.
        assertEquals("BTC", ((TextView) a.findViewById(R.id.title_detail)).getText().toString());
        TickerView price = a.findViewById(R.id.price);
        // The ticker may start with no digits, so any digit in its text counts as a price having
        // been set.
        assertTrue("price arrives", AppStartTest.waitFor(() -> price.getText().matches(".*\\d.*")));
        TextView rank = a.findViewById(R.id.rank);
        // Rank "1" for bitcoin can only come from the loaded coin details, not from the initial
        // layout.
        assertTrue("info tab filled from CoinGecko coin details", AppStartTest.waitFor(() -> "1".equals(rank.getText().toString())));
        c.pause().stop().destroy();
    }

    @Test
    public void tetherOnEnglishDeviceShowsNeitherBuyNorTranslate() throws Exception {
        ActivityController<FlowActivity> c = openDetail("tether");
        FlowActivity a = c.get();
        assertEquals("USDT", ((TextView) a.findViewById(R.id.title_detail)).getText().toString());
        // The buy action is checked right after setup, with no wait.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.action_simplex).getVisibility());
        TextView rank = a.findViewById(R.id.rank);
        // Waiting for a non-empty rank first makes sure the translate button is checked after the
        // info tab is filled, not before.
        assertTrue("info tab filled", AppStartTest.waitFor(() -> !rank.getText().toString().isEmpty()));
        assertEquals(android.view.View.GONE, a.findViewById(R.id.btn_translate).getVisibility());
        c.pause().stop().destroy();
    }

    @Test
    public void exchangesTabRowMenuAddsFavoritePair() throws Exception {
        ActivityController<FlowActivity> c = openDetail("bitcoin");
        FlowActivity a = c.get();

        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 is the exchanges tab, and the pager must follow the tab selection.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        SortableTableView<CryptoCompareExchange> table = a.findViewById(R.id.table_exchanges);
        // More than three rows must arrive before the test picks a row from index 2 on.
        assertTrue("exchange rows arrive", AppStartTest.waitFor(() -> table.getDataAdapter().getCount() > 3));

        // long-press a row below the first two (the table's rows are its list, child 1)
        ListView rows = (ListView) table.getChildAt(1);
        // Starts at index 2 and moves past any row whose market is "AVG", taking the first row
        // with another market.
        int row = 2;
        while (table.getDataAdapter().getItem(row).getMARKET().equals("AVG")) row++;
        CryptoCompareExchange pair = table.getDataAdapter().getItem(row);
        // The listener is called directly with a null view and an id equal to the position; it
        // must return true, meaning it handled the long-press.
        assertTrue(rows.getOnItemLongClickListener().onItemLongClick(rows, null, row, row));
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The long-press must show an AlertDialog whose first item is the favorite action.
        assertEquals(a.getString(R.string.context_menu_favorite), menu.getListView().getAdapter().getItem(0).toString());
        // A click on item 0 must store the pair; isFavorite then looks it up by market,
        // from-symbol and to-symbol.
        menu.getListView().performItemClick(null, 0, 0);
        assertTrue(FavoriteExchangePair.isFavorite(pair.getMARKET(), pair.getFROMSYMBOL(), pair.getTOSYMBOL()));
        c.pause().stop().destroy();
    }
}
