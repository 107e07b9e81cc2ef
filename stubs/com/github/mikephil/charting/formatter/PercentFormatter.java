package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Stand-in for MPAndroidChart's PercentFormatter: a percentage with one decimal and " %". */
public class PercentFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
