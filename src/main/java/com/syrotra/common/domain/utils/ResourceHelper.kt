/*
 * Converts dp to pixels and fetches colors and drawables; the helpers taking a nullable Context
 * fall back or return null instead of failing when it or its resources are missing.
 */
package com.syrotra.common.domain.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.syrotra.common.presentation.SyrotraCommon

class ResourceHelper {
    companion object {
        fun dpToPx(context: Context?, dp: Float): Float {
            // Without a context the system display metrics are used, e.g. 16dp at density 2.0
            // gives 32px.
            val displayMetrics = context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
        }

        fun getColor(context: Context?, @ColorRes colorRes: Int): Int? =
            if (context != null && context.resources != null) ContextCompat.getColor(context, colorRes) else null

        fun getDrawable(context: Context?, @DrawableRes drawableResId: Int): Drawable? =
            if (context != null && context.resources != null) ContextCompat.getDrawable(context, drawableResId) else null

        /**
         * Resolves against the application context, so callers need no Context of their own.
         */
        fun color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(SyrotraCommon.appContext, colorRes)
    }
}
