/*
 * Vibrates once for time milliseconds, default 50: through VibrationEffect on Android O and later,
 * the older call below; nothing happens without a Vibrator.
 */
package com.syrotra.common.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibratorUtils {
    fun vibrate(context: Context, time: Long = 50) {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v?.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v?.vibrate(time)
        }
    }
}
