package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A12: the settings tab stores the default chart timescale the user picks, and shows it again when reopened. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void chosenTimescaleIsStoredAndShownAgain() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = a.findViewById(R.id.main_navigation);
        nav.setSelectedItemId(R.id.nav_settings);
        Spinner timescale = a.findViewById(R.id.timescale_spinner);
        ShadowLooper.idleMainLooper();
        timescale.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals(R.string._7_day, SharedPreferencesInstance.getInt("defaultChartTimescale", 0));

        nav.setSelectedItemId(R.id.nav_coins);
        nav.setSelectedItemId(R.id.nav_settings);
        assertEquals(2, ((Spinner) a.findViewById(R.id.timescale_spinner)).getSelectedItemPosition());
    }
}
