package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;

import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.marketserver.MarketServer;

/** A1: the launcher opens on the coin list (home screen "all coins"), filled with the market stand-in's prices. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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

    /** Runs the main looper until the condition holds (the app's network calls answer on other threads); 60 s allows for a loaded machine. */
    static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60);
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** The home screen setting at "all coins" (a new install's home shows the favourites). */
    static void homeShowsAllCoins() {
        SharedPreferencesInstance.saveInt("homescreen", MainActivity.HOMESCREEN_ALL);
    }

    /** Chooses an entry of the activity's options menu, as shown in its action bar (overflow included). */
    static void chooseMenuItem(Activity a, int itemId) {
        Menu menu = ((Toolbar) a.findViewById(R.id.action_bar)).getMenu();
        assertNotNull("the options menu has the entry", menu.findItem(itemId));
        assertTrue(menu.performIdentifierAction(itemId, 0));
    }

    @Test
    public void launcherShowsCoinListWithStandInPrices() throws Exception {
        homeShowsAllCoins();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.recycler_ticker);
        assertNotNull("home is the coin list", list);
        assertTrue("coins arrive", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 5));

        Realm realm = Realm.getDefaultInstance();
        Coin btc = realm.where(Coin.class).equalTo("symbol", "BTC").findFirst();
        assertNotNull(btc);
        assertTrue(btc.getPrice("USD", "USD") > 1000);
        realm.close();

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView firstSymbol = list.getChildAt(0).findViewById(R.id.symbol);
        assertEquals("BTC", firstSymbol.getText().toString()); // sorted by market cap, largest first
        // the 1h, 24h and 7d changes do not run together: a gap between each figure and the one before it (a ticker
        // draws its left padding after its text, so the gap is outside the views)
        int[] changes = {R.id.last1h, R.id.last24h, R.id.last7d};
        for (int i = 1; i < changes.length; i++)
            assertTrue("a gap before each change", list.getChildAt(0).findViewById(changes[i]).getLeft() - list.getChildAt(0).findViewById(changes[i - 1]).getRight() >= 4 * a.getResources().getDisplayMetrics().density);
        c.pause().stop().destroy();
    }
}
