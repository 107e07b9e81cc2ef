package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's PieDataSet: the slices and how they are drawn (members the app calls). */
public class PieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    final List<PieEntry> entries;
    final String label;
    float sliceSpace, valueTextSize = 12f, linePart1 = 0.3f, linePart2 = 0.4f;
    int color = 0xFF3F51B5, valueTextColor = 0xFFFFFFFF, valueLineColor = 0xFF000000;
    ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() { return entries; }
    /**
     * The 0 to 20 clamp matches MPAndroidChart, but the pie stub uses this value as degrees cut
     * from each slice's sweep, while the library treats it as dp.
     */
    public void setSliceSpace(float degrees) { sliceSpace = Math.max(0f, Math.min(20f, degrees)); }
    public float getSliceSpace() { return sliceSpace; }
    public void setColor(int c) { color = c; }
    public int getColor() { return color; }
    public void setValueTextSize(float sp) { valueTextSize = sp; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextColor(int c) { valueTextColor = c; }
    public int getValueTextColor() { return valueTextColor; }
    public void setXValuePosition(ValuePosition p) { xValuePosition = p; }
    public ValuePosition getXValuePosition() { return xValuePosition; }
    public void setValueLinePart1Length(float f) { linePart1 = f; }
    public void setValueLinePart2Length(float f) { linePart2 = f; }
    public float getValueLinePart1Length() { return linePart1; }
    public float getValueLinePart2Length() { return linePart2; }
    public void setValueLineColor(int c) { valueLineColor = c; }
    public int getValueLineColor() { return valueLineColor; }
}
