/*
 * Returns true when the link starts with any prefix from the deep_links_full string array; an
 * empty array gives false.
 */
package com.syrotra.common.utils

import android.content.Context
import com.syrotra.common.R

object AppDeepLinks {

    fun isAppDeeplink(context: Context, deeplink: String): Boolean {
        val deeplinkPrefixes = context.resources.getStringArray(R.array.deep_links_full)
        return deeplinkPrefixes.any { prefix ->
            deeplink.startsWith(prefix)
        }
    }
}
