/*
 * Resizes the content view when the soft keyboard appears or disappears. onGlobalLayout calls
 * possiblyResizeChildOfContent on each layout pass. It compares the height now visible with the
 * last stored height. When that height changes, it sets frameLayoutParams.height to the visible
 * height if more than a quarter of the window is covered, or to the full window height if not, and
 * then requests a layout. The window height drops the navigation bar height.
 */
package com.syrotra.common.presentation.activity

import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.FrameLayout

abstract class KeyboardWatcherActivity : CommonActivity(), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The view whose layout params get resized. When it is null, the height checks still run but
     * nothing is resized.
     */
    private var mChildOfContent: View? = null
    /**
     * Last usable height handled, so resizing runs only when the visible frame changes.
     */
    private var usableHeightPrevious = 0
    private var frameLayoutParams: FrameLayout.LayoutParams? = null


    fun onStartKeyboardListen() {
    }

    fun onStopKeyboardListen() {
    }

    /**
     * When mChildOfContent is null, the Rect stays zeroed and the result is just statusBarHeight.
     */
    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent?.getWindowVisibleDisplayFrame(r)
        // visible frame height plus the status bar height
        return r.bottom - r.top + statusBarHeight
    }

    private var statusBarHeight = 0

    /**
     * The top of the decor view's visible frame lies just below the status bar, so it gives the
     * bar height. Below Lollipop the result is 0.
     */
    fun statusbarHeight(): Int {
        var result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val rect: Rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            result = rect.top;
        }
        return result;
    }

    private var navigationBarHeight = 0
    /**
     * Reads the platform navigation_bar_height dimension only when hasBottomNavBar is true. A
     * missing resource gives 0.
     */
    private fun getNavigationBarHeight(): Int {
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var result = 0
        if (hasBottomNavBar()) {
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    private fun getWindowHeight(): Int {
        var windowHeight = mChildOfContent?.rootView?.height ?: 0
        // Subtracts the navigation bar only when the window is taller than it, so the result
        // cannot go negative.
        return if (windowHeight > navigationBarHeight) windowHeight - navigationBarHeight else windowHeight
    }

    fun resetWindowHeight() {
    }

    /**
     * On API 17 and later, any gap between the real display size and the size left to the app
     * counts as a bar. For example, a real height of 1920 against 1794 returns true. Older devices
     * are assumed to have an on-screen bar when they have neither a menu key nor a back key.
     */
    private fun hasBottomNavBar(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val wm = windowManager
            val d = wm.defaultDisplay
            val realDisplayMetrics = DisplayMetrics()
            d.getRealMetrics(realDisplayMetrics)
            val realHeight = realDisplayMetrics.heightPixels
            val realWidth = realDisplayMetrics.widthPixels
            val displayMetrics = DisplayMetrics()
            d.getMetrics(displayMetrics)
            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels
            return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
        } else {
            val hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey()
            val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
            return !hasMenuKey && !hasBackKey
        }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // Skipping unchanged heights matters because requestLayout below triggers another global
        // layout pass, which would otherwise loop.
        if (usableHeightNow != usableHeightPrevious) {
            val windowHeight = getWindowHeight()
            val heightDifference = windowHeight - usableHeightNow
            // Example: window 2000 and usable 1200 give a difference of 800, which is over 500, so
            // the height becomes 1200. Usable 1900 gives 100, so the height returns to 2000.
            if (heightDifference > windowHeight / 4) { // keyboard probably just became visible
                frameLayoutParams?.let {
                    it.height = windowHeight - heightDifference
                }
            } else { // keyboard probably just became hidden
                frameLayoutParams?.let {
                    it.height = windowHeight
                }
            }
            mChildOfContent?.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    /**
     * Runs on each global layout pass once this activity is registered with a ViewTreeObserver.
     */
    override fun onGlobalLayout() {
        possiblyResizeChildOfContent()
    }

}
