/*
 * Maps the verification status of one KYC level onto a view model's inactive reason and rejection
 * message. getDto computes both values into a Kyc2StatusDto, and apply copies them onto the view
 * model, mutating it in place and returning it.
 */
package com.syrotra.common.domain.entity

import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.dto.KycLevelStatus
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel

object Kyc2StatusEntity {

    fun apply(
        vm: OperationKycVerificationViewModel?,
        kycResidence: Kyc2?
    ): OperationKycVerificationViewModel? {
        val dto = getDto(vm, kycResidence)
        // Both fields are written back whenever vm is non-null, so the message is replaced by the
        // DTO's value even when the status is not rejected.
        vm?.apply {
            inactiveReason = dto.inactiveReason
            rejectedFormattedMessage = dto.rejectedFormattedMessage
        }
        return vm
    }

    fun getDto(vm: OperationKycVerificationViewModel?, kycResidence: Kyc2?): Kyc2StatusDto {
        val dto = Kyc2StatusDto()
        // Starts from the view model's existing reason, so a null status, or any status other than
        // those handled below, keeps that reason.
        dto.inactiveReason = vm?.inactiveReason ?: InactiveReason.None
        kycResidence?.status?.let {

            when (it) {
                KycLevelStatus.REJECTED, KycLevelStatus.DENIED -> {
                    dto.inactiveReason = InactiveReason.KycRejected
                    dto.rejectedFormattedMessage = kycResidence.rejectFormattedMessage
                }
                KycLevelStatus.SENT_TO_PROVIDER -> {
                    dto.inactiveReason = InactiveReason.KycVerifying
                }

                else -> Unit
            }
        }

        return dto
    }
}
