/*
 * Writes a Kyc1 record's formatted rejection message into the view model when its status is
 * REJECTED or DENIED.
 */
package com.syrotra.common.screens.kycdialog.domain.entity

import com.syrotra.common.data.api.kyc.dto.KycLevelStatus
import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.screens.kycdialog.presentation.KycViewModel

object KycEntity {
    fun apply(viewModel: KycViewModel?, kyc: Kyc1?): KycViewModel? {
        viewModel?.apply {
            when (kyc?.status) {
                KycLevelStatus.REJECTED, KycLevelStatus.DENIED ->
                    kycRejectReason = kyc.rejectFormattedMessage
                else -> {
                }
            }
        }
        // Returns the instance it changed, or null when given null.
        return viewModel
    }
}
