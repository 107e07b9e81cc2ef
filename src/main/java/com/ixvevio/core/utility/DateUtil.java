package com.ixvevio.core.utility;

import java.util.Date;

public final class DateUtil {
    /** The epoch; also the zero value of date arithmetic. */
    public static final Date DATE_MIN_VALUE = new Date(0);
    public static final Date DATE_MAX_VALUE = new Date(Long.MAX_VALUE);

    private DateUtil() {}
}
