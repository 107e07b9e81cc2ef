package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend (the pie stand-in draws none when disabled). */
public class Legend extends ComponentBase {
}
