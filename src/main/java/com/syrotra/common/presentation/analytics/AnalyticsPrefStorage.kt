/*
 * Keeps analytics bookkeeping in one SharedPreferences: per-event counters, a session number,
 * first-seen week values, and the first-launch flag and time. Construction records the
 * first-launch time once. Every write uses apply().
 */
package com.syrotra.common.presentation.analytics

import android.content.SharedPreferences
import com.syrotra.common.domain.utils.FormatterHelper
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

class AnalyticsPrefStorage(
    val sharedPreferences: SharedPreferences
) {

    fun getAndIncreaseAnalyticCount(
        analyticEvents: AnalyticEvents,
        additionalParams: HashMap<String, String>
    ): Int {
        // The key is the event string plus the hash of the remaining params. For example,
        // LOGIN_SUCCESS with only excluded params becomes "login_success0", because an empty map
        // hashes to 0. Param maps with equal hashes share a counter.
        val savePreferenceValue = analyticEvents.value +
                additionalParams
                    .filter { !it.key.contains() }
                    .hashCode()
        // The count starts from 0, so the first call returns 1.
        val value = sharedPreferences.getInt(savePreferenceValue, 0).inc()
        sharedPreferences.edit().putInt(savePreferenceValue, value).apply()
        return value
    }

    fun getAndIncreaseSessionNumber(): Int {
        // Returns the number before incrementing it: the first call returns 1 and stores 2, after
        // which getSessionNumber reports 2.
        val value = sharedPreferences.getInt(SHARED_PREF_SESSION_NUMBER, 1)
        sharedPreferences.edit().putInt(SHARED_PREF_SESSION_NUMBER, value.inc()).apply()
        return value
    }

    fun getSessionNumber(): Int {
        return sharedPreferences.getInt(SHARED_PREF_SESSION_NUMBER, 1)
    }

    fun getOldWeeks(): Int {
        // -1 means unset. The week of the first call is stored and then returned unchanged on
        // every later call.
        var weeks = sharedPreferences.getInt(WEEKS_KEY, -1)
        if (weeks < 0) {
            weeks = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
            sharedPreferences.edit().putInt(WEEKS_KEY, weeks).apply()
        }
        return weeks
    }

    fun getWeeks(): String? {
        var weeks = sharedPreferences.getString(WEEKS_YEAR_KEY, "")
        if (weeks.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            // Weeks start on Monday, and any day of January's first week counts, giving strings
            // like week number, underscore, two-digit year. The string is computed once, then
            // fixed.
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.minimalDaysInFirstWeek = 1
            weeks = calendar.get(Calendar.WEEK_OF_YEAR).toString() + "_" +
                    calendar.get(Calendar.YEAR).toString().takeLast(2)
            sharedPreferences.edit().putString(WEEKS_YEAR_KEY, weeks).apply()
        }
        return weeks
    }

    fun saveFirstLaunched(isLaunched: Boolean) {
        sharedPreferences.edit().putBoolean(SHARED_PREF_FIRST_LAUNCHED, isLaunched).apply()
    }

    fun getFirstLaunched(): Boolean {
        return sharedPreferences.getBoolean(SHARED_PREF_FIRST_LAUNCHED, false)
    }

    fun getFirstLaunchedTime(): String? {
        return sharedPreferences.getString(SHARED_PREF_FIRST_LAUNCHED_TIME, "")
    }

    private fun saveFirstLaunchedTime() {
        // Writes only when no time is stored yet. The !! throws if the formatter is null.
        if (getFirstLaunchedTime().isNullOrEmpty()) {
            val currentTimeDate =
                FormatterHelper.getServerDateTimeFormatAnalytics()!!.apply { timeZone = TimeZone.getDefault() }
                    .format(Calendar.getInstance().time)
            sharedPreferences.edit().putString(SHARED_PREF_FIRST_LAUNCHED_TIME, currentTimeDate)
                .apply()
        }
    }

    companion object {

        const val WEEKS_KEY = "shared_pref_week_number"
        const val WEEKS_YEAR_KEY = "shared_pref_week_year_number"
        const val SHARED_PREF_FIRST_LAUNCHED = "shared_pref_first_lauched"
        const val SHARED_PREF_FIRST_LAUNCHED_TIME = "shared_pref_first_lauched_time"
        const val SHARED_PREF_SESSION_NUMBER = "shared_pref_session_number"
    }

    /**
     * Runs at construction, after sharedPreferences is assigned.
     */
    init {
        saveFirstLaunchedTime()
    }
}
