package com.syrotra.common.screens.launchActivity.installedApp

import android.content.SharedPreferences

/** Remembers when the installed-apps list was last sent, so it goes out at most once a day. */
class InstalledAppStorage(private val sharedPreference: SharedPreferences) {

    fun isSendDue(now: Long = System.currentTimeMillis()): Boolean =
        now - sharedPreference.getLong(KEY_LAST_SENT, 0L) >= DAY_MS

    fun markSent(now: Long = System.currentTimeMillis()) {
        sharedPreference.edit().putLong(KEY_LAST_SENT, now).apply()
    }

    companion object {
        private const val KEY_LAST_SENT = "installed_apps_last_sent"
        private const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}
