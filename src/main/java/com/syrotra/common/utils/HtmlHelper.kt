package com.syrotra.common.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlHelper {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSpannedText(text: String?): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(text.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(text.orEmpty())
}
