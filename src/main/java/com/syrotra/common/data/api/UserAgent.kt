/*
 * Builds a User-Agent string; a version with exactly one dot gets ".0" appended, so "2.5" gives
 * "Name/2.5.0 (Android; <SDK_INT>): <maker> <model>", while "3" and "1.2.3" stay unchanged.
 */
package com.syrotra.common.data.api

import android.os.Build

object UserAgent {
    fun get(productName: String, versionName: String): String {
        val builder = StringBuilder(versionName)
        var versionDotCount = 0
        for (c in builder)
            if (c == '.')
                versionDotCount++
        if (versionDotCount == 1)
            builder.append(".0")
        return "$productName/$builder (Android; " +
                "${Build.VERSION.SDK_INT}): " +
                "${Build.MANUFACTURER} " +
                "${Build.MODEL}"
    }
}
