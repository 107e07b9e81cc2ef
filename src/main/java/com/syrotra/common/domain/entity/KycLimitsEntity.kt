/*
 * Decides whether an amount exceeds a KYC limit and, if so, which reason blocks the operation,
 * while also recording the highest completed KYC level. apply2 builds a KycLimitsEntityDto from
 * plain inputs. apply feeds it the view model's profile, limit and constraint, then copies four
 * results back onto that view model.
 */
package com.syrotra.common.domain.entity

import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.limits.FirstPurchaseDto
import com.syrotra.common.data.api.kyc.limits.KycLimit
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel

import java.math.BigDecimal

object KycLimitsEntity {

    fun <T: OperationKycVerificationViewModel> apply(
        viewModel: T?,
        currentAmount: Double,
        kycLimitsResponse: KycLimitsResponse?
    ): T? {
        val dto = apply2(currentAmount, kycLimitsResponse,
            viewModel?.profile,
            viewModel?.kycLimit,
            viewModel?.constraint, null)
        viewModel?.apply {
            this.kycLimitsResponse = dto.kycLimitsResponse
            this.currentKycLevel = dto.currentKycLevel
            // Overwrites any earlier reason on the view model, resetting it to None when the
            // amount is within the limit.
            this.inactiveReason = dto.inactiveReason
            this.kycLimit = dto.kycLimit
        }
        return viewModel
    }


    fun apply2(
        currentAmount: Double,
        kycLimitsResponse: KycLimitsResponse?,
        profile: Profile?,
        kycLimit: KycLimit?,
        constraint: String?,
        firstPurchaseDto: FirstPurchaseDto?
    ): KycLimitsEntityDto {
        val dto = KycLimitsEntityDto()
        dto.kycLimitsResponse = kycLimitsResponse
        dto.kycLimit = kycLimit
        dto.firstPurchaseDto = firstPurchaseDto

        val completedKycLevelList = profile?.completedKycLevelList ?: arrayListOf()
        // Picks the highest completed level: a profile with KYC_0 and KYC_1 yields KYC_1, and a
        // profile with none of the three yields null.
        dto.currentKycLevel = when {
            completedKycLevelList.contains(KycLevel.KYC_2) -> KycLevel.KYC_2
            completedKycLevelList.contains(KycLevel.KYC_1) -> KycLevel.KYC_1
            completedKycLevelList.contains(KycLevel.KYC_0) -> KycLevel.KYC_0
            else -> null
        }

        // Converting through the string keeps the short decimal form, so 0.1 stays 0.1 rather than
        // becoming the double's exact binary expansion.
        val currentAmount = BigDecimal(currentAmount.toString())
        // With no limit, any positive amount counts as exceeding it. The > comparison uses
        // compareTo, so 100.0 and 100 compare as equal.
        val limit = kycLimit?.value ?: BigDecimal.ZERO
        // Example: amount 150, limit 100, no matching constraint and completed [KYC_0] gives
        // Kyc1Required. With all three levels completed, the reason stays None.
        if (currentAmount > limit) {
            if (constraint == InactiveReason.KycRejected.value) {
                dto.inactiveReason = InactiveReason.KycRejected
            } else if (constraint == InactiveReason.KycVerifying.value) {
                dto.inactiveReason = InactiveReason.KycVerifying
            } else if (!completedKycLevelList.contains(KycLevel.KYC_0)) {
                dto.inactiveReason = InactiveReason.Kyc0Required
            } else if (!completedKycLevelList.contains(KycLevel.KYC_1)) {
                dto.inactiveReason = InactiveReason.Kyc1Required
            } else if (!completedKycLevelList.contains(KycLevel.KYC_2)) {
                dto.inactiveReason = InactiveReason.Kyc2Required
            }
        }

        return dto
    }
}
