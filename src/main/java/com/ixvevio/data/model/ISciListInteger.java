package com.ixvevio.data.model;

/**
 * Integer list whose values can also be read as an int array.
 */
public interface ISciListInteger extends ISciList<Integer> {
    int[] getIntegers();
}
