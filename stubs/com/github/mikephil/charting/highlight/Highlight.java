package com.github.mikephil.charting.highlight;

/** Stand-in for MPAndroidChart's Highlight: which entry is selected. */
public class Highlight {
    private final int index;
    private final float value;

    public Highlight(int index, float value) { this.index = index; this.value = value; }

    public float getX() { return index; }
    public float getY() { return value; }
}
