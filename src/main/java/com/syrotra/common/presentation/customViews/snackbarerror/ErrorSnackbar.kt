package com.syrotra.common.presentation.customViews.snackbarerror

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.syrotra.common.R

/** An error (red) or notice (green) bar at the edge of the screen, built on Material's Snackbar. */
class ErrorSnackbar private constructor(private val snackbar: Snackbar) {

    val view: View get() = snackbar.view

    val text: CharSequence?
        get() = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text

    fun show() = snackbar.show()

    fun dismiss() = snackbar.dismiss()

    fun isShown(): Boolean = snackbar.isShown

    companion object {
        @JvmStatic
        fun make(view: View, text: String, duration: Int): ErrorSnackbar {
            val context = view.context
            return makeGreen(
                view, text, duration,
                ContextCompat.getDrawable(context, R.drawable.error_background_red)!!,
                ContextCompat.getColor(context, R.color.white)
            )
        }

        @JvmStatic
        fun makeGreen(view: View, text: String, duration: Int, background: Drawable, textColor: Int): ErrorSnackbar {
            val bar = Snackbar.make(view, text, duration)
            bar.view.background = background
            bar.setTextColor(textColor)
            return ErrorSnackbar(bar)
        }
    }
}
