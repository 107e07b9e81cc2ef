/*
 * Tests MainActivity's converter tab against the local market server. Most tests load the home
 * list first so coin prices are stored in Realm. They then switch the bottom bar to the converter
 * and read or type amounts in the two EditTexts. Other tests check that a picked past date changes
 * the shown prices and survives a rotation, and that a rates refresh still calls back when the
 * server can't be reached. They also check that deleted pairs stay deleted across launches through
 * the stored "converter_pairs" setting. The last test checks that a refresh answered while the
 * screen is paused does not queue another run.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.Handler;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;

import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import standin.marketserver.MarketServer;

/** A8: the converter tab turns 1 BTC, then 2 BTC, into the user's currency at the stand-in's price. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    /**
     * Started once for the class; ratesRefreshFinishesWhenTheServerIsDown points the property
     * elsewhere for a moment and then sets it back to this server.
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
     * Removes thousands separators before parsing, so "1,234.5" becomes 1234.5.
     */
    private static double number(EditText e) {
        return Double.parseDouble(e.getText().toString().replace(",", ""));
    }

    /** The app started, with the converter tab chosen in the bottom bar. */
    private static ActivityController<MainActivity> openConverter() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) c.get().findViewById(R.id.main_navigation)).setSelectedItemId(R.id.nav_converter);
        // Runs the posted work for the tab switch, so the converter's views exist before callers
        // look them up.
        ShadowLooper.idleMainLooper();
        return c;
    }

    /** The history menu's date picker, set to 10 days back. */
    private static void pickPastDate(MainActivity a) {
        // clickMenuItem returns true only when the item was handled; the history item must leave a
        // DatePickerDialog as the latest dialog.
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_history));
        Calendar past = Calendar.getInstance();
        // Calendar.add crosses into the previous month or year when needed, so the ten-day step
        // works on any day.
        past.add(Calendar.DAY_OF_MONTH, -10);
        ((ShadowDatePickerDialog) shadowOf(ShadowDialog.getLatestDialog())).getOnDateSetListenerCallback()
                .onDateSet(null, past.get(Calendar.YEAR), past.get(Calendar.MONTH), past.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void convertsBitcoinAtStandInPrice() throws Exception {
        AppStartTest.homeShowsAllCoins();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.recycler_ticker);
        assertTrue(AppStartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 5));
        Realm realm = Realm.getDefaultInstance();
        // The BTC price in USD read from Realm is the figure the converter's right field must show
        // for 1 BTC.
        double btc = realm.where(Coin.class).equalTo("symbol", "BTC").findFirst().getPrice("USD", "USD");
        realm.close();

        ((BottomNavigationView) a.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.nav_converter);
        ShadowLooper.idleMainLooper();
        EditText left = a.findViewById(R.id.editTextConverterLeft), right = a.findViewById(R.id.editTextConverterRight);
        // The tolerance is 1% of the price: at a price of 50000, anything from 49500 to 50500
        // passes.
        assertEquals(btc, number(right), btc * 0.01);
        left.setText("2");
        ShadowLooper.idleMainLooper();
        // For 2 BTC the tolerance grows to 2% of one price, which is still 1% of the expected
        // total.
        assertEquals(2 * btc, number(right), btc * 0.02);
        c.pause().stop().destroy();
    }

    /** On a past date, an amount typed on the right is turned back into the left coin at that day's price. */
    @Test
    public void pastDateConvertsTheTypedRightAmountBack() throws Exception {
        AppStartTest.homeShowsAllCoins();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.recycler_ticker);
        assertTrue(AppStartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 5));
        ((BottomNavigationView) a.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.nav_converter);
        ShadowLooper.idleMainLooper();
        EditText left = a.findViewById(R.id.editTextConverterLeft), right = a.findViewById(R.id.editTextConverterRight);
        // The live figure is saved so the next step can tell when the past day's price has
        // replaced it.
        double live = number(right);
        pickPastDate(a);
        // Relies on the server's price for that past day differing from the live one.
        assertTrue("that day's price of 1 BTC", AppStartTest.waitFor(() -> number(right) != live));
        double then = number(right);
        // Focus goes to the right field first, so the typed amount is treated as the input and
        // converted back into the left coin.
        right.requestFocus();
        right.setText("1000");
        ShadowLooper.idleMainLooper();
        // If that day's price was 25000, typing 1000 must give 0.04 on the left, give or take 1%.
        assertEquals(1000 / then, number(left), 1000 / then * 0.01);
        c.pause().stop().destroy();
    }

    /** The rates refresh that the converter and the coin list wait for ends when the rates server can't be reached. */
    @Test
    public void ratesRefreshFinishesWhenTheServerIsDown() throws Exception {
        SharedPreferencesInstance.saveLong("fxLastUpdate", 0);
        // Nothing normally listens on port 1 of the loopback address, so the refresh's request
        // fails. The finally block puts the working address back for the rest of the class.
        System.setProperty("market.baseUrl", "http://127.0.0.1:1/");
        try {
            // A one-element array lets the callback lambda record that it ran.
            boolean[] finished = {false};
            FxRate.updateRates(() -> finished[0] = true);
            assertTrue(AppStartTest.waitFor(() -> finished[0]));
        } finally {
            System.setProperty("market.baseUrl", server.baseUrl());
        }
    }

    /** After a rotation on a past date, the list still shows that day's prices, not today's. */
    @Test
    public void pastDateSurvivesRotation() throws Exception {
        AppStartTest.homeShowsAllCoins();
        ActivityController<MainActivity> c = openConverter();
        EditText right = c.get().findViewById(R.id.editTextConverterRight);
        double live = number(right);
        pickPastDate(c.get());
        assertTrue(AppStartTest.waitFor(() -> number(right) != live));
        // The first row's value tag is compared, rather than its text, to tell that day's price
        // from today's after the rotation.
        Object then = ((ListView) c.get().findViewById(R.id.converter_list)).getChildAt(0).findViewById(R.id.tw_value_converter_item).getTag();
        // recreate takes the activity through a configuration change, the same path a rotation
        // follows.
        c.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals("the first pair at that day's price", then,
                ((ListView) c.get().findViewById(R.id.converter_list)).getChildAt(0).findViewById(R.id.tw_value_converter_item).getTag());
        assertEquals("the history badge", android.view.View.VISIBLE, c.get().findViewById(R.id.tvBadge).getVisibility());
        c.pause().stop().destroy();
    }

    /** A pair deleted from the list's context menu is gone on the next start too. */
    @Test
    public void deletedPairStaysDeleted() throws Exception {
        ActivityController<MainActivity> c = openConverter();
        String deleted = (String) ((ListView) c.get().findViewById(R.id.converter_list)).getItemAtPosition(0);
        // The fragment's context-item handler is called directly. The RoboMenuItem's menu info
        // points at position 0, and item id 0 must delete that pair.
        c.get().getSupportFragmentManager().findFragmentByTag("FragmentConverter").onContextItemSelected(new RoboMenuItem(0) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() { return new AdapterView.AdapterContextMenuInfo(null, 0, 0); }
        });
        // The activity is destroyed and a new one is built, so the check below reads the stored
        // pair list and not the old adapter.
        c.pause().stop().destroy();
        ActivityController<MainActivity> c2 = openConverter();
        ListView list = c2.get().findViewById(R.id.converter_list);
        // Stops before the last row, which is the add button and not a pair.
        for (int i = 0; i < list.getAdapter().getCount() - 1; i++) assertNotEquals(deleted, list.getItemAtPosition(i));
        c2.pause().stop().destroy();
    }

    /** With every pair deleted, the next start lists none, not an empty row. */
    @Test
    public void allPairsDeletedStartsWithAnEmptyList() throws Exception {
        // An empty stored string means no pairs at all; the list must then hold a single row, the
        // add button.
        SharedPreferencesInstance.saveString("converter_pairs", "");
        ActivityController<MainActivity> c = openConverter();
        ListView list = c.get().findViewById(R.id.converter_list);
        assertEquals("only the add button", 1, list.getAdapter().getCount());
        c.pause().stop().destroy();
    }

    /** A refresh whose tickers arrive while the converter is paused queues no further refresh. */
    @Test
    public void refreshAnsweredWhilePausedQueuesNoNextRun() throws Exception {
        ActivityController<MainActivity> c = openConverter();
        Object f = c.get().getSupportFragmentManager().findFragmentByTag("FragmentConverter");
        // Reads the fragment's private updateHandler and updateRunnable by name through
        // reflection, so renaming either field breaks this test.
        java.lang.reflect.Field h = f.getClass().getDeclaredField("updateHandler"), r = f.getClass().getDeclaredField("updateRunnable");
        h.setAccessible(true);
        r.setAccessible(true);
        Handler handler = (Handler) h.get(f);
        Runnable run = (Runnable) r.get(f);
        boolean[] refreshed = {false};
        ((ListView) c.get().findViewById(R.id.converter_list)).getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() { refreshed[0] = true; }
        });
        // Runs main-looper tasks due within the next 5 seconds; the activity is then paused before
        // the tickers come back.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        c.pause();
        assertTrue("the tickers arrive", AppStartTest.waitFor(() -> refreshed[0]));
        // After the answer arrives during the pause, the update runnable must not be queued on the
        // handler again.
        assertFalse(handler.hasCallbacks(run));
        c.stop().destroy();
    }
}
