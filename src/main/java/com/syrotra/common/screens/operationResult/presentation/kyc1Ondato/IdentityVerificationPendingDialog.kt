/*
 * Shows an identity-verification result sheet built on OldOperationSuccessDialog. It keeps the
 * parent's window setup from onStart but uses another layout and a yellow status bar. Its setup
 * replaces the parent's rather than extending it, so no operation details are read or shown, and
 * only the done button is wired.
 */
package com.syrotra.common.screens.operationResult.presentation.kyc1Ondato

import android.content.DialogInterface
import android.widget.Button
import androidx.fragment.app.viewModels
import com.syrotra.common.R
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.bottomSheetDialogs.DialogDismissCallback
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessDialog
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessViewModel

class IdentityVerificationPendingDialog :
    OldOperationSuccessDialog() {

    override val layoutRes: Int get() {
        return R.layout.identity_verification_success_dialog
    }

    override fun setup() {
        val vm: OldOperationSuccessViewModel by viewModels()
        bindViewModel(vm)

        view?.let {
            it.findViewById<Button?>(R.id.done)?.setOnClickListener {
                dismiss()
            }
        }
    }



    /**
     * Both analytics events go out before super.onDismiss, so they are sent on every dismissal,
     * whether it comes from the done button or from another path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        analyticsPresenter.sendEvent(AnalyticEvents.AF_KYC1_SUCCESS, AnalyticsType.APPSFLYER)
        analyticsPresenter.sendEvent(AnalyticEvents.AF_KYC1_SUCCESS, AnalyticsType.FACEBOOK)
        super.onDismiss(dialog)
    }

    override fun kindOfStatusBar() = StatusBarKind.Yellow

    companion object {
        /**
         * Builds the dialog without arguments and attaches only the dismiss callback.
         */
        fun newInstance(callback: DialogDismissCallback): IdentityVerificationPendingDialog {
            val d = IdentityVerificationPendingDialog()
            d.setOnDismissCallback(callback)
            return d
        }
    }
}
