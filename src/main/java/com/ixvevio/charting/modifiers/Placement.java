package com.ixvevio.charting.modifiers;

/**
 * Side of a point a tooltip is shifted towards.
 */
public enum Placement {
    TopLeft, TopRight, BottomLeft, BottomRight, Top, Bottom, Left, Right
}
