package com.ixvevio.data.numerics;

/**
 * How a sorted-list search resolves a value that falls between two items.
 */
public enum SearchMode {
    /** Index of the item closest to the value. */
    Nearest,
    /** Index of the last item at or below the value (the first item if none). */
    RoundDown,
    /** Index of the first item at or above the value (the last item if none). */
    RoundUp
}
