/*
 * Exercises the alerts tab and the alert editor against a local market server whose address is
 * published in "market.baseUrl". One test adds an alert in FlowActivity type 3, checks the Realm
 * row and the WorkManager job queued under the stored messaging token, then lists and deletes the
 * alert. Another test cuts the server off while a new currency is picked and checks that the
 * editor's poll brings the price back. A third drives the alert list's 20-second refresh with an
 * Rx TestScheduler. The last tests check that SpeechText rebuilds its speech engine after that
 * engine was collected or failed to start. The default Realm store outlives a test, so each test
 * that adds an alert also removes it.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.oblabex.cryptocyrrency.data.Realm.Alert;
import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.AlertAddWorker;
import com.oblabex.cryptocyrrency.util.SpeechText;
import com.robinhood.ticker.TickerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import standin.marketserver.MarketServer;

/** A5/A6: the alerts tab adds an alert through the editor (price from the stand-in), queues it for the alerts server under the stored push token, lists it, and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    /**
     * Shared by every test in the class; started once before the first test and stopped after the
     * last.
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
     * Opens and closes its own Realm instance, so counting leaves no instance open on the test
     * thread.
     */
    private static long alertCount() {
        Realm r = Realm.getDefaultInstance();
        long n = r.where(Alert.class).count();
        r.close();
        return n;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void addListAndDeleteAlert() throws Exception {
        AppStartTest.homeShowsAllCoins();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        RecyclerView coins = a.findViewById(R.id.recycler_ticker);
        assertTrue(AppStartTest.waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() > 5));

        ((BottomNavigationView) a.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.nav_alerts);
        ExpandableListView list = a.findViewById(R.id.listView_alerts);
        // The placeholder is visible only while the store holds no alerts, so this test needs an
        // empty store at the start.
        assertEquals(View.VISIBLE, a.findViewById(R.id.listView_alerts_placeholder).getVisibility());

        // "Add alert" opens the editor in FlowActivity (type 3)
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_addalert));
        // The menu action starts the editor; the started intent is captured and launched by hand
        // below.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("type", 0));
        ActivityController<FlowActivity> fc = Robolectric.buildActivity(FlowActivity.class, next).setup();
        FlowActivity f = fc.get();
        TickerView price = f.findViewById(R.id.current_price);
        // The text must contain at least one digit, so text without a figure does not count as a
        // price.
        assertTrue("stand-in price shown", AppStartTest.waitFor(() -> price.getText() != null && price.getText().matches(".*\\d.*")));
        // the exchange, coin and currency each show their choice whole
        for (int id : new int[]{R.id.spinner_exchange, R.id.spinner_crypto, R.id.spinner_currency}) {
            // The selected view is the spinner's displayed choice, cast to TextView.
            TextView choice = (TextView) ((Spinner) f.findViewById(id)).getSelectedView();
            assertTrue(choice.getText().length() > 0);
            assertEquals(choice.getText() + " whole", 0, choice.getLayout().getEllipsisCount(0));
        }

        // no condition checked: OK is refused with a message
        f.findViewById(R.id.action_ok).performClick();
        assertEquals(f.getString(R.string.msg_alert_conditions_missing), ShadowToast.getTextOfLatestToast());
        // With the save refused, the editor must stay open for the user to fix the input.
        assertFalse(f.isFinishing());

        CheckBox above = f.findViewById(R.id.check_alertabove);
        above.performClick();
        ((EditText) f.findViewById(R.id.editText_high)).setText("1000000");
        f.findViewById(R.id.action_ok).performClick();
        // Saving finishes the editor asynchronously, so isFinishing is polled rather than checked
        // once.
        assertTrue("editor closes after saving", AppStartTest.waitFor(f::isFinishing));
        fc.pause().stop().destroy();

        Realm r = Realm.getDefaultInstance();
        Alert saved = r.where(Alert.class).findFirst();
        assertNotNull(saved);
        assertEquals("bitcoin", saved.getCoinSlug());
        // No exchange was picked, so the editor's default exchange, "AVG", is stored.
        assertEquals("AVG", saved.getExchange());
        assertTrue(saved.isEnabled() && saved.isHighEnabled() && !saved.isLowEnabled());
        // The tolerance of 0.5 absorbs float rounding of the typed value.
        assertEquals(1000000f, saved.getHigh(), 0.5f);
        String guid = saved.getGuid();
        r.close();

        // the start stored the messaging token, so the alert is queued for the alerts server under it (the work waits
        // for a validated network, which the test machine does not report)
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // getResult assumes the token task has already completed during app start.
        assertEquals(token, SharedPreferencesInstance.getString("firebase_token", ""));
        // The cast reaches the work database, because the queued jobs' input data is read from
        // their stored specs.
        WorkManagerImpl work = (WorkManagerImpl) WorkManager.getInstance(a);
        // WorkManager tags each request with its worker's class name, so this finds every queued
        // AlertAddWorker job.
        List<WorkInfo> queued = work.getWorkInfosByTag(AlertAddWorker.class.getName()).get();
        List<Data> sent = CompletableFuture.supplyAsync(() -> { // Room reads off the main thread
            List<Data> in = new ArrayList<>();
            for (WorkInfo w : queued) in.add(work.getWorkDatabase().workSpecDao().getWorkSpec(w.getId().toString()).input);
            return in;
        }).get();
        // At least one queued job must carry both the new alert's guid and the stored token; other
        // queued jobs are allowed.
        assertTrue(sent.stream().anyMatch(d -> guid.equals(d.getString("guid")) && token.equals(d.getString("token"))));

        // back on the list: one coin group with the alert row
        c.pause().resume();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // Group and child views are built straight from the adapter with no recycled view, so no
        // layout pass is needed to read them.
        View group = list.getExpandableListAdapter().getGroupView(0, true, null, list);
        assertEquals("BTC", ((TextView) group.findViewById(R.id.lblListHeader)).getText().toString());
        View row = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("AVG", ((TextView) row.findViewById(R.id.exchange_name)).getText().toString());
        assertTrue(((TickerView) row.findViewById(R.id.exchange_price)).getText().matches(".*\\d.*"));

        // delete mode shows the bin; tapping it removes the alert
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_delete));
        // The row is built again because the earlier view was made before delete mode was switched
        // on.
        row = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        View bin = row.findViewById(R.id.alertdelete);
        assertEquals(View.VISIBLE, bin.getVisibility());
        bin.performClick();
        assertEquals(0, alertCount());
        // Deleting the last alert brings the empty-list placeholder back.
        assertEquals(View.VISIBLE, a.findViewById(R.id.listView_alerts_placeholder).getVisibility());
        c.pause().stop().destroy();
    }

    @Test
    public void priceShowsAgainWhenAPollSucceedsAfterTheNewPairsFetchFailed() throws Exception {
        AppStartTest.homeShowsAllCoins();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView coins = c.get().findViewById(R.id.recycler_ticker);
        assertTrue(AppStartTest.waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() > 5));
        Intent editor = new Intent(c.get(), FlowActivity.class).putExtra("type", FlowActivity.TYPE_ALERT)
                .putExtra("alertSlug", "bitcoin").putExtra("alertSym", "BTC"); // as the list's "Add alert" sends
        ActivityController<FlowActivity> fc = Robolectric.buildActivity(FlowActivity.class, editor).setup();
        TickerView price = fc.get().findViewById(R.id.current_price);
        // A leading "$" shows that the USD price for the first currency choice has loaded.
        assertTrue(AppStartTest.waitFor(() -> price.getText() != null && price.getText().startsWith("$")));
        Thread.sleep(1000); // the other price fetches of the spinners' first choices land too
        assertTrue(AppStartTest.waitFor(() -> price.getVisibility() == View.VISIBLE));
        // Points the app at an address where the fetch for the new pair fails.
        System.setProperty("market.baseUrl", "http://127.0.0.1:1/"); // offline while the user picks EUR
        try {
            Spinner pair = fc.get().findViewById(R.id.spinner_currency);
            // The unchecked cast assumes the currency spinner's adapter holds strings; "EUR" is
            // selected by its position.
            pair.setSelection(((ArrayAdapter<String>) pair.getAdapter()).getPosition("EUR"));
            assertTrue(AppStartTest.waitFor(() -> price.getVisibility() == View.GONE));
        } finally {
            // Restored in finally, so the poll below and later tests reach the server even if the
            // wait above fails.
            System.setProperty("market.baseUrl", server.baseUrl());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // back online: the editor's poll
        // The price prefix changes from the dollar sign to EUR's sign, showing that the poll
        // fetched the new pair.
        assertTrue(AppStartTest.waitFor(() -> price.getText().startsWith("\u20ac")));
        assertEquals(View.VISIBLE, price.getVisibility());
        fc.pause().stop().destroy();
        c.pause().stop().destroy();
    }

    private static double btcPrice() {
        Realm r = Realm.getDefaultInstance();
        // findFirst assumes the Bitcoin row exists, since the home list was loaded first.
        double p = r.where(Coin.class).equalTo("slug", "bitcoin").findFirst().getPrice("USD", "USD");
        r.close();
        return p;
    }

    @Test
    public void alertListPricesRefreshEveryTwentySeconds() throws Exception {
        AppStartTest.homeShowsAllCoins();
        Realm r = Realm.getDefaultInstance();
        // A stored alert gives the alert list a coin whose price it refreshes.
        r.executeTransaction(t -> t.insert(new Alert("BTC", "bitcoin")));
        r.close();
        TestScheduler clock = new TestScheduler(); // the list's refresh delay runs on this clock
        // Set before the activity is built, so the list's refresh delay is created on the test
        // clock and passes only when advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
            RecyclerView coins = c.get().findViewById(R.id.recycler_ticker);
            assertTrue(AppStartTest.waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() > 5));
            // The price stored after the home list loaded; a later change shows that the alert
            // list fetched again.
            double listed = btcPrice();
            ((BottomNavigationView) c.get().findViewById(R.id.main_navigation)).setSelectedItemId(R.id.nav_alerts);
            assertTrue("the alert list fetches prices", AppStartTest.waitFor(() -> btcPrice() != listed));
            double first = btcPrice();
            // Advances only the virtual clock, so the second fetch can only come from the
            // 20-second delay.
            clock.advanceTimeBy(20, TimeUnit.SECONDS);
            assertTrue("and again 20 s later", AppStartTest.waitFor(() -> btcPrice() != first));
            c.pause().stop().destroy();
        } finally {
            // Restores the real Rx schedulers so later tests do not run on the stopped test clock.
            RxJavaPlugins.reset();
            Realm d = Realm.getDefaultInstance(); // the store outlives the test: leave no alert behind
            d.executeTransaction(t -> t.delete(Alert.class));
            d.close();
        }
    }

    /** Memory pressure clears the spoken preview's engine, which sits behind a soft reference. */
    private static void speechEngineCollected() throws Exception {
        // Replaces the private static engine field with an empty soft reference, which is the
        // state after collection; null is passed as the target because the field is static.
        Field engine = SpeechText.class.getDeclaredField("sTts");
        engine.setAccessible(true);
        engine.set(null, new SoftReference<>(null));
    }

    @Test
    public void spokenPreviewAfterTheEngineWasCollectedBuildsANewOne() throws Exception {
        speechEngineCollected();
        SpeechText.speakOut(RuntimeEnvironment.getApplication(), 0, "Bitcoin", "$10000", "$10003", "Bitstamp", true, 0);
        // A new engine instance must have been created, since the reference held none.
        assertNotNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
        SpeechText.destroyTTS();
    }

    @Test
    public void spokenPreviewsWaitForTheEngineAndAFailedEngineIsRebuilt() {
        // Makes the shadow engine report US English as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        Context app = RuntimeEnvironment.getApplication();
        SpeechText.speakOut(app, 0, "Bitcoin", "$10000", "$10003", "Bitstamp", true, 0);
        TextToSpeech failed = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The first engine reports ERROR to its init listener, so the next preview must build
        // another engine.
        shadowOf(failed).getOnInitListener().onInit(TextToSpeech.ERROR);
        // the next two previews: the second comes while the new engine still initialises
        SpeechText.speakOut(app, 0, "Bitcoin", "$10000", "$10003", "Bitstamp", true, 0);
        SpeechText.speakOut(app, 0, "Bitcoin", "$10000", "$10004", "Bitstamp", true, 0);
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotSame(failed, engine);
        // Nothing is spoken before the new engine reports that it is ready.
        assertTrue(shadowOf(engine).getSpokenTextList().isEmpty());
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Both previews queued during initialisation are spoken once the engine reports SUCCESS.
        assertEquals(2, shadowOf(engine).getSpokenTextList().size());
        // Releases the engine so the static state does not carry into other tests.
        SpeechText.destroyTTS();
    }

    @Test
    public void shutdownAfterTheEngineWasCollected() throws Exception {
        speechEngineCollected();
        // Passes if shutdown throws nothing while the soft reference holds no engine.
        SpeechText.destroyTTS();
    }
}
