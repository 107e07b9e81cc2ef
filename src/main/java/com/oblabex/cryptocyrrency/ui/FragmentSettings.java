package com.oblabex.cryptocyrrency.ui;

/**
 * The settings screen (the older SettingsFragment), with the chart timescales the charts share: hours covered by
 * timescale index 0..6 = 1 hour, 1 day, 7 days, 1 month, 6 months, 1 year, 3 years.
 */
public class FragmentSettings extends SettingsFragment {
    public static final int[] CHART_TIMESCALE_HOURS = {1, 24, 24 * 7, 24 * 30, 24 * 182, 24 * 365, 24 * 365 * 3};
}
