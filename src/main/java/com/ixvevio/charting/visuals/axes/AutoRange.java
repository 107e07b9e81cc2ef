package com.ixvevio.charting.visuals.axes;

/**
 * When an axis fits its visible range to the data: on the first draw with data, on every draw, or
 * never.
 */
public enum AutoRange {
    Once, Always, Never
}
