package com.ixvevio.data.model;

/**
 * Double list whose values can also be read as a double array.
 */
public interface ISciListDouble extends ISciList<Double> {
    double[] getDoubles();
}
