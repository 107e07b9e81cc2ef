/*
 * Decides which KYC verification step a user still needs and opens the matching bottom sheet.
 * showNeedKyc reads the completed levels, the permissible levels, the inactive reason and the KYC
 * 0 flag from a view model and passes them to showNeedKyc2. showNeedKyc2 either opens the KYC 0
 * sheet, runs a caller hook, or opens the general sheet through showKycDialog. Where it opens the
 * general sheet, it attaches an onProceed follow-up that, on dismissal, works out the missing
 * level again and routes once more.
 */
package com.syrotra.common.utils

import androidx.fragment.app.FragmentManager
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.dto.InactiveReason.Kyc0Required
import com.syrotra.common.data.api.kyc.dto.InactiveReason.Kyc1Required
import com.syrotra.common.data.api.kyc.dto.InactiveReason.Kyc2Required
import com.syrotra.common.data.api.kyc.dto.InactiveReason.KycDenied
import com.syrotra.common.data.api.kyc.dto.InactiveReason.KycRejected
import com.syrotra.common.data.api.kyc.dto.InactiveReason.KycRequired
import com.syrotra.common.data.api.kyc.dto.InactiveReason.KycVerifying
import com.syrotra.common.data.api.kyc.dto.InactiveReason.None
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.operationSettings.dto.KycLevel.KYC_0
import com.syrotra.common.data.api.operationSettings.dto.KycLevel.KYC_1
import com.syrotra.common.data.api.operationSettings.dto.KycLevel.KYC_2
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.fragments.CommonFragment
import com.syrotra.common.screens.kyc_0.presentation.KYC0BottomSheetDialog
import com.syrotra.common.screens.kycdialog.presentation.KycBottomSheetDialog

/**
 * Shows the KYC verification dialogs.
 */
object KYC_VerificationHelper {

    /**
     * Opens the KYC 0 sheet, tagged with the class's simple name, and runs onKyc0Successed when
     * the sheet reports success. A null manager means nothing is shown and the callback never
     * runs.
     */
    fun showKYC0(
        fm: FragmentManager?,
        onKyc0Successed: () -> Unit = {},
        isCancelable: Boolean = true
    ) {
        if (fm == null) {
            return
        }
        KYC0BottomSheetDialog.newInstance().apply {
            kyc0SuccessListener = object : KYC0BottomSheetDialog.Kyc0SuccessListener {
                override fun onKyc0Success() {
                    onKyc0Successed()
                }
            }
            // Callers in this file pass false, so back presses and outside taps do not close the
            // KYC 0 step.
            this.isCancelable = isCancelable
            show(fm, KYC0BottomSheetDialog::class.java.simpleName)
        }
    }

    /**
     * Opens the general sheet for the given reason and message. The default onProceed is an empty
     * lambda, so by default dismissal does nothing. Only an explicit null makes dismissal navigate
     * to the verification levels screen.
     */
    fun showKycDialog(
        childFragmentManager: FragmentManager,
        inactiveReason: InactiveReason?,
        rejectedFormattedMessage: String? = null,
        onProceed: (() -> Unit)? = {}
    ) {
        KycBottomSheetDialog.newInstance(
            inactiveReason,
            rejectedFormattedMessage,
            object : KycBottomSheetDialog.KycDialogCallback {
                // Both branches of the when act the same. onProceed returns Unit, so the elvis
                // fallback runs only when onProceed itself is null. In that case
                // SyrotraCommon.INSTANCE must be set, or the !! throws.
                override fun onDismiss() {
                    when (inactiveReason) {
                        KycDenied, KycRequired, null, KycRejected, KycVerifying, Kyc0Required,
                        Kyc1Required,
                        Kyc2Required ->
                            onProceed?.invoke()
                                ?: SyrotraCommon.INSTANCE!!.navigationManager.navigateToVerificationLevels()
                        else -> onProceed?.invoke()
                                ?: SyrotraCommon.INSTANCE!!.navigationManager.navigateToVerificationLevels()
                    }
                }
            }).show(
            childFragmentManager,
            "kycDialog"
        )
    }

    /**
     * Forwards the view model's state to showNeedKyc2. A null profile passes a null completed
     * list, which makes the dismissal follow-up in showNeedKyc2 do nothing.
     */
    fun showNeedKyc(
        viewModel: OperationKycVerificationViewModel,
        commonFragment: CommonFragment,
        childFragmentManager: FragmentManager,
        onKyc0Successed: () -> Unit = {},
        onKyc1Required: (() -> Unit)? = null,
        onKyc2Required: (() -> Unit)? = null
    ) {
        viewModel.apply {
            showNeedKyc2(
                commonFragment,
                profile?.completedKycLevelList,
                kycLevelPermissibleList,
                inactiveReason,
                kyc0Completed,
                rejectedFormattedMessage,
                onKyc0Successed,
                onKyc1Required,
                onKyc2Required
            )
        }
    }

    /**
     * Routes on inactiveReason right away and builds onProceed for later use. When kyc0Completed
     * is false, the general sheet is shown whatever the reason is.
     */
    fun showNeedKyc2(
        fragment: CommonFragment,
        completedKycLevelList: List<KycLevel>?,
        kycLevelPermissibleList: ArrayList<KycLevel>?,
        inactiveReason: InactiveReason,
        kyc0Completed: Boolean,
        rejectedFormattedMessage: String?,
        onKyc0Successed: () -> Unit = {},
        onKyc1Required: (() -> Unit)? = null,
        onKyc2Required: (() -> Unit)? = null
    ) {
        // Works out which KYC level is still missing once the dialog is dismissed
        val onProceed: () -> Unit = {
            completedKycLevelList?.let { completedKycLevelList ->
                var reason = inactiveReason
                // When the permissible list is present, it decides the reason: the first of KYC_0,
                // KYC_1 and KYC_2 that it allows but that is not completed wins. For permissible
                // [KYC_0, KYC_1] and completed [KYC_0], containsAll fails and KYC_0 is done, so
                // the reason becomes Kyc1Required.
                kycLevelPermissibleList?.let { kycLevelPermissibleList ->
                    if (completedKycLevelList.containsAll(kycLevelPermissibleList)) {
                        reason = None
                    } else if (kycLevelPermissibleList.contains(KYC_0) && !completedKycLevelList.contains(KYC_0)
                    ) {
                        reason = Kyc0Required
                    } else if (kycLevelPermissibleList.contains(KYC_1) && !completedKycLevelList.contains(KYC_1)
                    ) {
                        reason = Kyc1Required
                    } else if (kycLevelPermissibleList.contains(KYC_2) && !completedKycLevelList.contains(KYC_2)
                    ) {
                        reason = Kyc2Required
                    } else {
                        reason = None
                    }
                } ?: run {
                    // Without a permissible list, a reason that already names a level is kept. Any
                    // other reason is replaced by the first of KYC_0, KYC_1 and KYC_2 missing from
                    // the completed list, or by None when all three are present.
                    if (!arrayOf(
                            Kyc0Required,
                            Kyc1Required,
                            Kyc2Required
                        ).toList().contains(inactiveReason)
                    ) {
                        reason = when {
                            !completedKycLevelList.contains(KYC_0) -> Kyc0Required
                            !completedKycLevelList.contains(KYC_1) -> Kyc1Required
                            !completedKycLevelList.contains(KYC_2) -> Kyc2Required
                            else -> None
                        }
                    }
                }

                // Sheets opened here get no onProceed, so their default empty lambda stops after
                // one recomputation. The else branch, None included, reopens the sheet with the
                // original inactiveReason, not the recomputed one.
                when (reason) {
                    Kyc0Required -> showKYC0(
                        fragment.childFragmentManager,
                        onKyc0Successed,
                        isCancelable = false
                    )

                    // A supplied hook returns Unit, so the elvis dialog shows only when
                    // onKyc1Required is null. The same holds for the KYC 2 branch.
                    Kyc1Required -> onKyc1Required?.invoke()
                        ?: showKycDialog(
                            fragment.childFragmentManager,
                            reason,
                            rejectedFormattedMessage
                        )

                    Kyc2Required -> onKyc2Required?.invoke()
                        ?: showKycDialog(
                            fragment.childFragmentManager,
                            reason,
                            rejectedFormattedMessage
                        )

                    else -> showKycDialog(
                        fragment.childFragmentManager,
                        inactiveReason,
                        rejectedFormattedMessage
                    )
                }
            }
        }

        // The KYC 0 sheet here gets no onProceed. Every other path attaches onProceed, so
        // dismissing the general sheet triggers the recomputation above.
        if (kyc0Completed) {
            when (inactiveReason) {
                Kyc0Required -> showKYC0(
                    fragment.childFragmentManager,
                    onKyc0Successed,
                    isCancelable = false
                )

                Kyc1Required -> onKyc1Required?.invoke()
                    ?: showKycDialog(
                        fragment.childFragmentManager,
                        inactiveReason,
                        rejectedFormattedMessage,
                        onProceed
                    )

                Kyc2Required -> onKyc2Required?.invoke()
                    ?: showKycDialog(
                        fragment.childFragmentManager,
                        inactiveReason,
                        rejectedFormattedMessage,
                        onProceed
                    )

                else -> showKycDialog(
                    fragment.childFragmentManager,
                    inactiveReason,
                    rejectedFormattedMessage,
                    onProceed
                )
            }
        } else {
            showKycDialog(
                fragment.childFragmentManager,
                inactiveReason,
                rejectedFormattedMessage,
                onProceed
            )
        }
    }
}
