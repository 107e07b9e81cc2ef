/*
 * A bottom sheet base that passes its own dismissal on to a registered callback, gated by a
 * condition that subclasses can override. Only the latest setOnDismissCallback registration is
 * kept. The callback is not cleared after it fires, so it runs on every dismiss while the
 * condition returns true. The analytics presenter is taken from the shared SyrotraCommon instance
 * at construction.
 */
package com.syrotra.common.presentation.bottomSheetDialogs

import android.content.DialogInterface
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BottomSheetDialogWithCallbackFragment : BottomSheetDialogFragment() {
    protected var dialogDismissCallback: DialogDismissCallback? = null
        private set
    /**
     * Resolved when the fragment is constructed. Throws if SyrotraCommon.INSTANCE is not yet
     * set.
     */
    var analyticsPresenter: AnalyticsPresenter = SyrotraCommon.INSTANCE!!.analyticsPresenter

    fun setOnDismissCallback(callback: DialogDismissCallback) {
        this.dialogDismissCallback = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first, so the fragment finishes its own dismissal before the callback runs.
        super.onDismiss(dialog)
        if (onDismissCallbackExecuteCondition() && dialogDismissCallback != null) {
            dialogDismissCallback!!.onDismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun onDismissCallbackExecuteCondition(): Boolean {
        return true
    }

}
