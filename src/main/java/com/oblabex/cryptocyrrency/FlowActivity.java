package com.oblabex.cryptocyrrency;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Opens one screen beyond home, chosen by the "type" extra its callers pass; the other extras become the screen's
 * arguments. 1 and 4 (from a fired alert) = coin detail, 3 = alert editor, 5 = advanced chart, 8 = upgrade (answered on the home screen).
 */
public class FlowActivity extends AppCompatActivity {
    public static final int TYPE_DETAIL = 1, TYPE_ALERT = 3, TYPE_DETAIL_FROM_ALERT = 4, TYPE_ADVANCED_CHART = 5, TYPE_UPGRADE = 8;

    static String screenFor(int type) {
        switch (type) {
            case TYPE_DETAIL:
            case TYPE_DETAIL_FROM_ALERT: return "FragmentDetail";
            case TYPE_ALERT: return "FragmentAlert";
            case TYPE_ADVANCED_CHART: return "FragmentDetailedChart";
            default: return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        if (savedInstanceState != null) return;
        if (getIntent().getIntExtra("type", 0) == TYPE_UPGRADE) { // an upgrade banner: the home screen answers it
            startActivity(new android.content.Intent(this, MainActivity.class).putExtra("fragmentToOpen", "upgradetopro")
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
            return;
        }
        String screen = screenFor(getIntent().getIntExtra("type", 0));
        Fragment f = null;
        if (screen != null) {
            try {
                f = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), MainActivity.SCREENS + screen);
            } catch (Fragment.InstantiationException e) {
                f = null;
            }
        }
        if (f == null) { finish(); return; }
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        // a fired price alert names its coin "tickerId" (AlertService); the detail reads "coinSlug"
        if (!args.containsKey("coinSlug") && args.getString("tickerId") != null) args.putString("coinSlug", args.getString("tickerId"));
        f.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.flow_container, f, screen).commitNow();
    }

    /** Back first goes to the screen (the detail's news tab closes its page), then leaves. */
    @Override
    public void onBackPressed() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.flow_container);
        try {
            if (f != null && (Boolean) f.getClass().getMethod("onBackPressed").invoke(f)) return;
        } catch (ReflectiveOperationException | ClassCastException | NullPointerException ignored) {
            // the screen has no back handling of its own
        }
        super.onBackPressed();
    }

    /** A page opened in a web view fills the screen: the bar above it goes. */
    public void onWebViewShown() { setBarVisible(false); }

    public void onWebViewHidden() { setBarVisible(true); }

    private void setBarVisible(boolean visible) {
        View bar = findViewById(R.id.flow_bar);
        if (bar != null) bar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
