/*
 * Does the same as the Kyc1 mapping for a Kyc2 record: only REJECTED or DENIED copies its
 * formatted rejection message into the view model.
 */
package com.syrotra.common.screens.kycdialog.domain.entity

import com.syrotra.common.data.api.kyc.dto.KycLevelStatus
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.screens.kycdialog.presentation.KycViewModel

object KycResidenceEntity {
    fun apply(viewModel: KycViewModel?, kycResidence: Kyc2?): KycViewModel? {
        viewModel?.apply {
            // A null record has a null status and falls to the no-op branch.
            when (kycResidence?.status) {
                KycLevelStatus.REJECTED, KycLevelStatus.DENIED ->
                    kycRejectReason = kycResidence.rejectFormattedMessage
                else -> {
                }
            }
        }
        return viewModel
    }
}
