/*
 * Keeps a content view clear of the soft keyboard. It watches global layout changes on the
 * activity's decor view and sets the content view's bottom padding to the height the visible frame
 * lost. Show and hide callbacks fire only when that padding actually changes.
 */
package com.syrotra.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

class KeyboardUtil(
    act: FragmentActivity?,
    private val contentView: View
) {

    private val decorView: View? = act?.window?.decorView

    private var keyboardListener: KeyboardListener? = null

    interface KeyboardListener {
        fun onKeyboardShow()
        fun onKeyboardHide()
    }

    fun disable() {
        keyboardListener = null
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun enable(keyboardListener: KeyboardListener? = null) {
        this.keyboardListener = keyboardListener
        // Removing the listener first keeps repeated enable calls from registering it twice.
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    // Offset kept when the visible frame reaches below the display height
    private var heightUderDiff = 0

    /**
     * Example: a display of 2000 and a visible bottom of 2100 give -100, so the offset becomes 100
     * and the sum 0, which counts as hidden. A later bottom of 1200 gives 800 plus 100, so the
     * padding becomes 900. The offset is only ever raised, never reset. setPadding also zeroes the
     * left, top and right padding.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect();
                decorView?.getWindowVisibleDisplayFrame(r);
                val heightDiff =
                    (decorView?.context?.resources?.displayMetrics?.heightPixels
                        ?: 0) - r.bottom

                if (heightDiff < 0) {
                    heightUderDiff = -heightDiff
                }
                val heightDiff2 = heightUderDiff + heightDiff
                if (heightDiff2 != 0) {
                    if (contentView.paddingBottom != heightDiff2) {
                        contentView.setPadding(0, 0, 0, heightDiff2)
                        keyboardListener?.onKeyboardShow()
                    }
                } else {
                    if (contentView.paddingBottom != 0) {
                        contentView.setPadding(0, 0, 0, 0)
                        keyboardListener?.onKeyboardHide()
                    }
                }
            }
        }

    /**
     * Kotlin runs initializers in declaration order, so the listener is already assigned when this
     * block runs. A null activity leaves the whole class inactive.
     */
    init {
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    companion object {
        fun hideKeyboard(act: Activity?) {
            // A focused view is needed for its window token; with no activity or no focus, nothing
            // happens.
            if (act != null && act.currentFocus != null) {
                val inputMethodManager =
                    act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(act.currentFocus!!.windowToken, 0)
            }
        }
    }
}
