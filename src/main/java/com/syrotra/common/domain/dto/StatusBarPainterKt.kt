/*
 * Top-level helpers compiled into the StatusBarPainterKt class. darkenColor scales the HSV value
 * by 0.8, isDarkColor compares luminance with a threshold, and makeStatusBarTransparent adds the
 * translucent-status flag.
 */
@file:JvmName("StatusBarPainterKt")

package com.syrotra.common.domain.dto

import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import com.syrotra.common.utils.AndroidUtil
import androidx.core.graphics.ColorUtils

@Synchronized
private fun darkenColor(color: Int): Int {
    val hsvColors = FloatArray(3) // to hold hsv values
    Color.colorToHSV(color, hsvColors)
    hsvColors[2] *= 0.8f // value component (make color 20% darker)
    return Color.HSVToColor(hsvColors)
}

fun isDarkColor(color: Int): Boolean {
    // Luminance below 0.5 counts as dark, and exactly 0.5 counts as light.
    return ColorUtils.calculateLuminance(color) < LIGHT_COLOR_THRESHOLD
}

@Synchronized
fun makeStatusBarTransparent(window: Window) {
    if (AndroidUtil.hasLollipop()) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}

private const val LIGHT_COLOR_THRESHOLD = 0.5
