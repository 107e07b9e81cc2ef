package com.oblabex.cryptocyrrency;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblabex.cryptocyrrency.data.supported_coins.SupportedCoinsWorkManager;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.util.GeneralUtils;

import java.util.concurrent.TimeUnit;

/**
 * The launcher: the coin list (FragmentTicker) as home, and the app's other main screens from the bottom bar. The
 * screens are made by class name through the fragment factory. Extra "fragmentToOpen": "upgradetopro" answers that
 * no purchase is offered (the app has no billing), "offers" and "promotions" open those screens, anything else opens home.
 */
public class MainActivity extends AppCompatActivity {
    public static final int HOMESCREEN_FAVORITES = 0, HOMESCREEN_ALL = 1;
    static final String SCREENS = "com.oblabex.cryptocyrrency.ui.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // No purchase can exist (billing is not part of this build): a stored premium flag is dropped.
        if (SharedPreferencesInstance.getInt("isPremium", 0) == 1) GeneralUtils.downgradeFromPro();
        MainApplication.isPremium = false;

        BottomNavigationView nav = findViewById(R.id.main_navigation);
        nav.setOnNavigationItemSelectedListener(this::onScreenSelected);
        if (savedInstanceState == null) show("FragmentTicker");
        handleIntent(getIntent());
        scheduleSupportedCoinsSync();
    }

    /** The daily sync of the supported coins (SupportedCoinsWorkManager) on the WorkManager the application started. */
    private void scheduleSupportedCoinsSync() {
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("supportedCoinsSync", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(SupportedCoinsWorkManager.class, 1, TimeUnit.DAYS).build());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        String open = intent == null ? null : intent.getStringExtra(GeneralUtils.TAG_FRAGMENT_TO_OPEN);
        if ("upgradetopro".equals(open)) {
            new AlertDialog.Builder(this).setTitle(R.string.app_upgrade_title)
                    .setMessage(R.string.app_upgrade_unavailable).setPositiveButton(R.string.ok, null).show();
        } else if ("offers".equals(open)) {
            show("FragmentOffers");
        } else if ("promotions".equals(open)) {
            show("FragmentPromotions");
        } else if ("tweets".equals(open)) {
            show("FragmentTweets");
        } else if ("news".equals(open) && intent.getStringExtra("url") != null) { // a news widget row
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(intent.getStringExtra("url"))));
        }
    }

    private boolean onScreenSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_coins) show("FragmentTicker");
        else if (id == R.id.nav_alerts) show("FragmentAlertList");
        else if (id == R.id.nav_converter) show("FragmentConverter");
        else if (id == R.id.nav_market) show("FragmentMarketAnalysis");
        else if (id == R.id.nav_settings) show("FragmentSettings");
        else return false;
        return true;
    }

    /** Shows the named screen of package ui; returns false when that screen is not part of this build. */
    boolean show(String screen) {
        Fragment f;
        try {
            f = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), SCREENS + screen);
        } catch (Fragment.InstantiationException e) {
            return false;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, f, screen).commitNow();
        return true;
    }
}
