/*
 * Runs a click action unless the same view hash clicked again within the throttle window.
 */
package com.syrotra.common.domain.dto

import android.os.SystemClock

object ClickHelper {
    const val throttleTimeInMilliSec = 500
    private var lastClickTime = 0L
    private var lastViewHash: Int? = 0

    fun onClick(viewHash: Int?, throttleTime: Int = throttleTimeInMilliSec, function: () -> Unit) {
        val currentTime = SystemClock.elapsedRealtime()
        // A different view hash always runs at once, while the same hash runs only after
        // throttleTime ms, 500 by default.
        if (lastViewHash != viewHash || (currentTime - lastClickTime >= throttleTime)) {
            lastViewHash = viewHash
            lastClickTime = currentTime
            function()
        }
    }
}
