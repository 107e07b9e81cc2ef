/*
 * Keeps a first-launch flag in the default shared preferences under a single key. isFirstLaunch
 * returns defaultValue until saveIsFirstLaunch has stored a value, and apply writes
 * asynchronously.
 */
package com.syrotra.common.utils

import android.content.Context
import androidx.preference.PreferenceManager

object AppLaunchUtils {

    private const val SHARED_PREF_APP_FIRST_LAUNCH = "SHARED_PREF_APP_FIRST_LAUNCH"

    fun isFirstLaunch(context: Context, defaultValue: Boolean = true): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(SHARED_PREF_APP_FIRST_LAUNCH, defaultValue)
    }

    fun saveIsFirstLaunch(context: Context, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(SHARED_PREF_APP_FIRST_LAUNCH, value)
                .apply()
    }
}
