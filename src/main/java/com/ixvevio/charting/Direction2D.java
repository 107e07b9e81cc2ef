/*
 * Picks which axes a gesture acts on: X, Y or both.
 */
package com.ixvevio.charting;

public enum Direction2D {
    XDirection, YDirection, XyDirection
}
