/*
 * Starts MainActivity against a local MarketServer, then polls the SupportedCoinsRepository
 * obtained from ServiceLocator until the sync has filled it. It checks the list's first entry and
 * that it holds no USDT. It then checks through WorkManager that the unique work
 * "supportedCoinsSync" is back in the ENQUEUED state.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.marketserver.MarketServer;
import unnamed.ServiceLocator;
import unnamed.SupportedCoin;
import unnamed.SupportedCoinsRepository;

/** A16: the app starts WorkManager, the launcher schedules the daily supported-coins sync; WorkManager runs it and the list comes from the stand-in CDN. */
@RunWith(RobolectricTestRunner.class)
public class SupportedCoinsSyncTest {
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
    public void launcherSchedulesSyncThatStoresSupportedCoins() throws Exception {
        // WorkManager.getInstance needs the application context.
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();

        SupportedCoinsRepository repo = ServiceLocator.get(SupportedCoinsRepository.class);
        // The list stays empty until a sync run has stored it, so emptiness is the signal to keep
        // polling.
        assertTrue("the sync ran", AppStartTest.waitFor(() -> !repo.getSupportedCoins().isEmpty()));
        List<SupportedCoin> coins = repo.getSupportedCoins();
        assertEquals("bitcoin", coins.get(0).getSlug());
        // Every entry is checked, not just the first.
        for (SupportedCoin coin : coins) assertNotEquals("stable coins are not analysed", "USDT", coin.getSymbol());

        assertTrue("periodic: enqueued again for tomorrow", AppStartTest.waitFor(() -> {
            try {
                // get() blocks on the future; any exception counts as "not yet", so polling simply
                // continues.
                List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("supportedCoinsSync").get();
                // Exactly one entry must exist under the unique name, and it must be ENQUEUED, the
                // state periodic work returns to after a run.
                return work.size() == 1 && work.get(0).getState() == WorkInfo.State.ENQUEUED;
            } catch (Exception e) {
                return false;
            }
        }));
        c.pause().stop().destroy();
    }
}
