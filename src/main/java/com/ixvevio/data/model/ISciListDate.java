package com.ixvevio.data.model;

import java.util.Date;

/**
 * Date list whose values can also be read as a long array.
 */
public interface ISciListDate extends ISciList<Date> {
    long[] getTicks();
}
