package com.syrotra.common.utils

import java.util.Calendar

object DateUtils {
    const val SECOND_IN_MILLIS = 1000L
    const val MINUTE_IN_MILLIS = 60 * SECOND_IN_MILLIS

    /** month is 0-based, as in Calendar. */
    @JvmStatic
    fun isDateValid(year: Int, month: Int, day: Int): Boolean {
        if (month !in 0..11 || day < 1) return false
        val cal = Calendar.getInstance().apply { clear(); set(year, month, 1) }
        return day <= cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /** True when the month (0-based) of the year is this month or later. */
    @JvmStatic
    fun isLaterThanNow(year: Int, month: Int): Boolean {
        val now = Calendar.getInstance()
        val y = now.get(Calendar.YEAR)
        return year > y || (year == y && month >= now.get(Calendar.MONTH))
    }
}
