/*
 * Derives a KYC inactive reason and rejection message from a Kyc1 status and copies them onto the
 * verification view model. getDto starts from the view model's current reason, or None, and
 * overrides it for rejected, denied and sent-to-provider statuses. apply writes both fields back
 * and returns the same instance, or null when none is given.
 */
package com.syrotra.common.domain.entity

import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.dto.KycLevelStatus
import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel

object Kyc1StatusEntity {
    fun apply(viewModel: OperationKycVerificationViewModel?, kyc: Kyc1?): OperationKycVerificationViewModel? {
        val dto = getDto(viewModel, kyc)
        viewModel?.run {
            inactiveReason = dto.inactiveReason
            rejectedFormattedMessage = dto.rejectedFormattedMessage
        }
        return viewModel
    }

    fun getDto(vm: OperationKycVerificationViewModel?, kyc: Kyc1?): Kyc1StatusDto {
        val dto = Kyc1StatusDto()
        // Other statuses, and a null kyc, keep the view model's existing reason.
        dto.inactiveReason = vm?.inactiveReason ?: InactiveReason.None
        when (kyc?.status) {
            KycLevelStatus.REJECTED,
            KycLevelStatus.DENIED -> {
                dto.inactiveReason = InactiveReason.KycRejected
                // The message is set only here; in every other case it stays null, so apply clears
                // any earlier message.
                dto.rejectedFormattedMessage = kyc.rejectFormattedMessage
            }
            KycLevelStatus.SENT_TO_PROVIDER -> {
                dto.inactiveReason = InactiveReason.KycVerifying
            }
            else -> {
            }
        }
        return dto
    }
}
