package com.ixvevio.charting.utility;

public interface IDisplayMetricsTransformer {
    /** Device-independent pixels to screen pixels. */
    float transformFromDeviceIndependentPixels(float dip);
}
