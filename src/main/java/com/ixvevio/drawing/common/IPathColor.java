package com.ixvevio.drawing.common;

/**
 * A drawing resource (pen or brush) that colours a path.
 */
public interface IPathColor {
    int getColorCode();

    boolean isTransparent();

    void dispose();
}
