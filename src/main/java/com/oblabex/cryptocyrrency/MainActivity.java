package com.oblabex.cryptocyrrency;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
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

import unnamed.SessionManager;
import unnamed.SubscriptionPlan;

/**
 * The launcher: the coin list (FragmentTicker) as home, showing the favourites or all coins as the "homescreen"
 * setting says, the app's other main screens from the bottom bar, and offers, promotions and tweets from the options
 * menu. The screens are made by class name through the fragment factory. Extra "fragmentToOpen": "upgradetopro"
 * answers that no purchase is offered in the app, "news" (a news widget row) opens its "url".
 */
public class MainActivity extends AppCompatActivity {
    public static final int HOMESCREEN_FAVORITES = 0, HOMESCREEN_ALL = 1;
    static final String SCREENS = "com.oblabex.cryptocyrrency.ui.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Premium follows the plan the store reports as paid; no plan, ads removed or basic is not premium.
        SubscriptionPlan plan = SessionManager.currentPlan();
        if (plan == SubscriptionPlan.Free || plan == SubscriptionPlan.RemoveAds || plan == SubscriptionPlan.Basic) GeneralUtils.downgradeFromPro();
        else GeneralUtils.upgradeToPro();

        BottomNavigationView nav = findViewById(R.id.main_navigation);
        nav.setOnNavigationItemSelectedListener(this::onScreenSelected);
        nav.setOnNavigationItemReselectedListener(this::onScreenSelected); // back to its screen from an options menu one
        if (savedInstanceState == null) showHome();
        if (savedInstanceState == null) handleIntent(getIntent());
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
        } else if ("news".equals(open) && intent.getStringExtra("url") != null) { // a news widget row
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(intent.getStringExtra("url"))));
        }
    }

    private boolean onScreenSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_coins) showHome();
        else if (id == R.id.nav_alerts) show("FragmentAlertList");
        else if (id == R.id.nav_converter) show("FragmentConverter");
        else if (id == R.id.nav_market) show("FragmentMarketAnalysis");
        else if (id == R.id.nav_settings) show("FragmentSettings");
        else if (id == R.id.nav_offers) show("FragmentOffers");
        else if (id == R.id.nav_promotions) show("FragmentPromotions");
        else if (id == R.id.nav_tweets) show("FragmentTweets");
        else return false;
        return true;
    }

    /** Home: the coin list with the favourites or all coins, as the "homescreen" setting says. */
    private void showHome() {
        SharedPreferencesInstance.saveBoolean("list_favorites", SharedPreferencesInstance.getInt("homescreen", HOMESCREEN_FAVORITES) == HOMESCREEN_FAVORITES);
        show("FragmentTicker");
    }

    /** Offers, promotions and tweets in the overflow; added when missing, since the screens' own menus clear the bar. */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu.findItem(R.id.nav_offers) == null) getMenuInflater().inflate(R.menu.app_main_more, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return onScreenSelected(item) || super.onOptionsItemSelected(item);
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
