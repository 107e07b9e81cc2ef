package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

/** Stand-in for MPAndroidChart's PieData: one data set and the formatter of its value labels. */
public class PieData {
    private final PieDataSet dataSet;
    private PercentFormatter formatter;

    public PieData(PieDataSet dataSet) { this.dataSet = dataSet; }

    public PieDataSet getDataSet() { return dataSet; }
    public void setValueFormatter(PercentFormatter f) { formatter = f; }
    public PercentFormatter getValueFormatter() { return formatter; }

    /** Sum of all slice values. */
    public float getYValueSum() {
        float s = 0;
        for (PieEntry e : dataSet.getEntries()) s += Math.max(0f, e.getValue());
        return s;
    }
}
