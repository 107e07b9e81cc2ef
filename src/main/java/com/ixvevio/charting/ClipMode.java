package com.ixvevio.charting;

/**
 * How panning is kept within the data extents.
 */
public enum ClipMode {
    None, ClipAtMin, ClipAtMax, ClipAtExtents, StretchAtExtents
}
