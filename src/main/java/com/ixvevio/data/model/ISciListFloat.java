package com.ixvevio.data.model;

/**
 * Float list whose values can also be read as a float array.
 */
public interface ISciListFloat extends ISciList<Float> {
    float[] getFloats();
}
