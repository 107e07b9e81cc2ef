/*
 * Recolors an Android window's status bar and switches its icons between light and dark.
 * paintStatusBar picks a painter for a StatusBarKind, and paintStatusBarForFragment gets that kind
 * from the fragment. Each named painter goes through paintStatusBarWithColor, which sets the icon
 * style first, then resolves a color resource and applies it. Every method is @Synchronized on the
 * object, so calls from different threads run one at a time. A null window leaves the bar
 * unchanged, because each window access is null-safe.
 */
package com.syrotra.common.domain.dto

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.syrotra.common.R
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.utils.AndroidUtil
import timber.log.Timber
import androidx.core.content.ContextCompat

object StatusBarPainter {

    @JvmStatic
    @Synchronized
    fun paintStatusBar(window: Window?, statusBarKind: StatusBarKind?) {
        // A null kind or None reaches the empty else branch and changes nothing.
        when (statusBarKind) {
            StatusBarKind.Light -> {
                paintStatusBarWithLightColor(window)
            }
            StatusBarKind.Darkterium -> {
                paintStatusBarWithDarkColor(window)
            }
            StatusBarKind.Dark2 -> {
                paintStatusBarWithDark2Color(window)
            }
            StatusBarKind.Blueterium100 -> {
                paintStatusBarWithAccentColor(window)
            }
            StatusBarKind.Yellow -> {
                paintStatusBarWithYellowColor(window)
            }
            StatusBarKind.Grey -> {
                paintStatusBarWithGreyColor(window)
            }
            StatusBarKind.White -> {
                paintStatusBarWithWhiteColor(window)
            }
            StatusBarKind.Green -> {
                paintStatusBarWithGreenColor(window)
            }
            StatusBarKind.Black -> {
                paintStatusBarWithBlackColor(window)
            }
            StatusBarKind.Mirage -> {
                paintStatusBarWithMirage(window)
            }
            StatusBarKind.DarkGrey -> {
                paintStatusBarWithDarkGreyColor(window)
            }
            else -> {
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarForFragment(window: Window, fragment: Fragment?) {
        Timber.e("paintStatusBarForFragment: %s", fragment?.javaClass?.simpleName)
        // Precondition: the fragment is null or implements StatusBarPreferable, because any other
        // non-null fragment makes this cast throw ClassCastException. A null fragment yields a
        // null kind, which paints nothing.
        paintStatusBar(window, (fragment as StatusBarPreferable?)?.kindOfStatusBar())
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarWithAccentColor(window: Window?) {
        paintStatusBarWithColor(window, R.color.accentStatusBar, false)
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarWithBlackColor(window: Window?) {
        paintStatusBarWithColor(window, R.color.black, false)
    }

    @JvmStatic
    @Synchronized
    private fun paintStatusBarWithColor(
        window: Window?,
        colorResource: Int,
        lightStatusBar: Boolean
    ) {
        // A true lightStatusBar sets the light-status-bar flag, which draws dark icons for a light
        // background. A false value clears the flag, which gives light icons.
        if (lightStatusBar) {
            setupLightStatusBar(window)
        } else {
            setupDarkStatusBar(window)
        }

        // The color resource is resolved against SyrotraCommon.appContext rather than the window's
        // context. The resource is still resolved when the window is null.
        setStatusBarColor(
            window,
            ContextCompat.getColor(SyrotraCommon.appContext, colorResource)
        )
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarWithDark2Color(window: Window?) {
        paintStatusBarWithColor(window, R.color.dark, false)
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarWithDarkColor(window: Window?) {
        paintStatusBarWithColor(window, R.color.darkStatusBar, false)
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarWithDarkGreyColor(window: Window?) {
        paintStatusBarWithColor(window, R.color.darkGreyStatusBar, true)
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarWithGreenColor(window: Window?) {
        // The Green kind uses back_green with the light flag set. paintStatusBarWithSuccessColor
        // uses green with the flag cleared.
        paintStatusBarWithColor(window, R.color.back_green, true)
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarWithGreyColor(window: Window?) {
        paintStatusBarWithColor(window, R.color.greyStatusBar, true)
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarWithLightColor(window: Window?) {
        // The light-status-bar flag exists only from API 23. When hasMarshmallow is false, a black
        // bar with the flag cleared replaces the light bar.
        if (AndroidUtil.hasMarshmallow()) {
            this.paintStatusBarWithColor(window, R.color.lightStatusBar, true)
        } else {
            this.paintStatusBarWithColor(window, R.color.black, false)
        }
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarWithMirage(window: Window?) {
        paintStatusBarWithColor(window, R.color.mirage, false)
    }

    /**
     * No StatusBarKind maps to this painter, so only direct callers reach it.
     */
    @JvmStatic
    @Synchronized
    fun paintStatusBarWithSuccessColor(window: Window?) {
        paintStatusBarWithColor(window, R.color.green, false)
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarWithWhiteColor(window: Window?) {
        paintStatusBarWithColor(window, R.color.white, true)
    }

    @JvmStatic
    @Synchronized
    fun paintStatusBarWithYellowColor(window: Window?) {
        paintStatusBarWithColor(window, R.color.yeterium, false)
    }

    @JvmStatic
    @Synchronized
    fun setStatusBarColor(window: Window?, colorInt: Int) {
        // The window draws statusBarColor only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        // When hasLollipop is false, the color is not applied at all.
        if (AndroidUtil.hasLollipop()) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = colorInt
        }
    }

    @JvmStatic
    @Synchronized
    fun setupDarkStatusBar(window: Window?) {
        if (AndroidUtil.hasMarshmallow()) {
            // Only the light-status-bar bit (0x2000) is cleared and all other visibility bits are
            // kept. For example, 0x2400 becomes 0x0400.
            val systemUiVisibility = window?.decorView?.systemUiVisibility ?: 0
            window?.decorView?.systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    @Synchronized
    fun setupLightStatusBar(window: Window?) {
        if (AndroidUtil.hasMarshmallow()) {
            val systemUiVisibility = window?.decorView?.systemUiVisibility ?: 0
            // Only the light-status-bar bit is ORed in, so calling this twice gives the same flags
            // as calling it once. For example, 0x0400 becomes 0x2400.
            window?.decorView?.systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
