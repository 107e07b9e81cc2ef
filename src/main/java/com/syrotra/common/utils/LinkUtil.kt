/*
 * Opens a link through an ACTION_VIEW intent and marks .pdf links with the PDF MIME type.
 */
package com.syrotra.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object LinkUtil {

    fun openUrl(context: Context, link: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        if (link.endsWith(".pdf")) {
            browserIntent.setDataAndType(Uri.parse(link), "application/pdf")
        } else {
            browserIntent.data = Uri.parse(link)
        }
        // With no matching activity, startActivity throws, and nothing here catches it.
        context.startActivity(browserIntent)
    }
}
