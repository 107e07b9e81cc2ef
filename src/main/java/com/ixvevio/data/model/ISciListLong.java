package com.ixvevio.data.model;

/**
 * Long list whose values can also be read as a long array.
 */
public interface ISciListLong extends ISciList<Long> {
    long[] getLongs();
}
