/*
 * Callback run by the callback-aware bottom sheet after it is dismissed.
 */
package com.syrotra.common.presentation.bottomSheetDialogs

interface DialogDismissCallback {
    fun onDismiss()
}
