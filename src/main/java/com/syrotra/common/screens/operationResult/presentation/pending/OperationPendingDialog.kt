/*
 * Shows an operation-pending dialog that reuses OperationSuccessNewDialog and marks itself yellow,
 * both through kindOfStatusBar and by painting the status bar directly in onStart. The result
 * travels in the fragment arguments under a fixed key.
 */
package com.syrotra.common.screens.operationResult.presentation.pending

import android.os.Bundle
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.screens.operationResult.domain.dto.CommonOperationResult
import com.syrotra.common.screens.operationResult.presentation.successNew.OperationSuccessNewDialog

open class OperationPendingDialog : OperationSuccessNewDialog() {
    override fun onStart() {
        // The yellow painting runs after super.onStart, so it follows anything the parent does
        // there; a null dialog or window is passed on as is.
        super.onStart()
        StatusBarPainter.paintStatusBarWithYellowColor(dialog?.window)
    }

    override fun kindOfStatusBar() = StatusBarKind.Yellow

    companion object {
        fun newInstance(result: CommonOperationResult): OperationPendingDialog =
            newInstance {
                it.putSerializable("ext_common_operation_result", result)
            }

        private fun newInstance(action: (args: Bundle) -> Unit): OperationPendingDialog {
            val fragment = OperationPendingDialog()
            val args = Bundle()
            action(args)
            fragment.arguments = args
            return fragment
        }
    }
}
