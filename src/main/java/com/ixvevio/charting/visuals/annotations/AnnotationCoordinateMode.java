package com.ixvevio.charting.visuals.annotations;

/**
 * Absolute: X1/Y1 are axis values. Relative: they are fractions of the plot area, (0, 0) being its
 * top-left corner and (1, 1) its bottom-right.
 */
public enum AnnotationCoordinateMode {
    Absolute, Relative
}
