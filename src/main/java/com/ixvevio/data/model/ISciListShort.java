package com.ixvevio.data.model;

/**
 * Short list whose values can also be read as a short array.
 */
public interface ISciListShort extends ISciList<Short> {
    short[] getShorts();
}
