/*
 * Copies plain text to the system clipboard and can show a long toast.
 */
package com.syrotra.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.syrotra.common.R
import com.syrotra.common.presentation.SyrotraCommon

class ClipboardUtils {
    companion object {
        fun copyToClipboard(label: String?, text: String?, context: Context?, isShowToast: Boolean = true) {
            // A null context ends the call with nothing copied or shown.
            val appContext = context ?: return
            val clipboard: ClipboardManager? = ContextCompat.getSystemService(
                    appContext,
                    ClipboardManager::class.java
            )
            // A null label becomes an empty clip label. If the clipboard service is unavailable,
            // copying is skipped but the toast still appears.
            val clip: ClipData = ClipData.newPlainText(label ?: "", text)
            clipboard?.apply {
                setPrimaryClip(clip)
            }
            if (isShowToast) {
                // The toast shows the label itself, or a shared "copied" string when the label is
                // null or empty.
                val toastText = if (label.isNullOrEmpty()) {
                    SyrotraCommon.getString(R.string.copied_to_clipboard)
                } else label
                Toast.makeText(appContext, toastText, Toast.LENGTH_LONG).show()
            }
        }
    }
}
