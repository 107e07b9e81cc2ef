/*
 * Reports whether the device API level is at least 21, 23, 24 or 26, with one method per
 * threshold.
 */
package com.syrotra.common.utils

import android.os.Build

object AndroidUtil {

    fun hasLollipop(): Boolean {
        return Build.VERSION.SDK_INT >= 21
    }

    fun hasMarshmallow(): Boolean {
        return Build.VERSION.SDK_INT >= 23
    }

    fun hasNougat(): Boolean {
        return Build.VERSION.SDK_INT >= 24
    }

    fun hasOreo(): Boolean {
        return Build.VERSION.SDK_INT >= 26
    }
}
