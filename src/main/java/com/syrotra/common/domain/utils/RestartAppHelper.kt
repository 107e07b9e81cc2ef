package com.syrotra.common.domain.utils

import android.content.Context
import android.content.Intent

object RestartAppHelper {
    /** Starts the host app's launcher activity again on a fresh task (after the server was switched). */
    @JvmStatic
    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
