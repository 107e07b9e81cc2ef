/*
 * Loads the home coin list from the local market server and types "eth" into the search field.
 * Exactly three coins must remain: Ethereum, Tether and Ethereum Classic. Tether matches because
 * "Tether" contains "eth". Two taps on the price sort button must then order those three by price,
 * highest first and then lowest first. names turns the adapter's current list into coin names in
 * display order.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.ui.adapters.CoinAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.marketserver.MarketServer;

/** The coin list's search keeps the coins whose name or symbol holds the text; the price button sorts by price. */
@RunWith(RobolectricTestRunner.class)
public class CoinListSortFilterTest {
    /**
     * Started once for the class and reached by the app through market.baseUrl.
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

    /**
     * Keeps the adapter's order, so comparing the result with List.of checks both which coins are
     * shown and their order.
     */
    private static List<String> names(CoinAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Coin c : adapter.getCurrentList()) names.add(c.getName());
        return names;
    }

    @Test
    public void searchFiltersAndPriceButtonSorts() throws Exception {
        AppStartTest.homeShowsAllCoins();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.recycler_ticker);
        assertTrue(AppStartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 5));
        CoinAdapter adapter = (CoinAdapter) list.getAdapter();

        ((EditText) a.findViewById(R.id.edit_search)).setText("eth");
        // Filtering may finish later, so the test polls until exactly three rows remain.
        assertTrue(AppStartTest.waitFor(() -> adapter.getCurrentList().size() == 3));
        // containsAll ignores order, so this step checks only which coins the filter kept.
        assertTrue(names(adapter).containsAll(List.of("Ethereum", "Tether", "Ethereum Classic")));

        a.findViewById(R.id.sort_price_button).performClick();  // price, highest first
        // With the server's prices, Ethereum is above Ethereum Classic, which is above Tether; the
        // second tap must reverse this exact order.
        assertTrue(AppStartTest.waitFor(() -> names(adapter).equals(List.of("Ethereum", "Ethereum Classic", "Tether"))));
        a.findViewById(R.id.sort_price_button).performClick();  // again: lowest first
        assertTrue(AppStartTest.waitFor(() -> names(adapter).equals(List.of("Tether", "Ethereum Classic", "Ethereum"))));
        c.pause().stop().destroy();
    }
}
