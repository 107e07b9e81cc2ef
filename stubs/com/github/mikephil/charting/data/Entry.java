package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart, not served by Maven Central): one value. */
public class Entry {
    private final float y;

    public Entry(float y) { this.y = y; }

    public float getY() { return y; }
}
