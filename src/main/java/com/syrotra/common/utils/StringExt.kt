/*
 * Small text helpers: sign prefixes for BigDecimal and Double, space removal, and HTML-to-Spanned
 * parsing that uses the flagged fromHtml overload on Android N and later.
 */
package com.syrotra.common.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import java.math.BigDecimal

val BigDecimal.sign
    get() = when {
        // compareTo is used instead of equals, so 0.00 and 0 both count as zero and get no sign.
        compareTo(BigDecimal.ZERO) == 0 -> ""
        compareTo(BigDecimal.ZERO) < 0 -> "-"
        else -> "+"
    }

fun String.removeWhitespaces(): String = replace(" ", "")

@Suppress("DEPRECATION")
fun String.toHtmlSpannable(): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(this)
        }

val Double.sign
    get() = when {
        this == 0.0 -> ""
        this < 0.0 -> "-"
        else -> "+"
    }
