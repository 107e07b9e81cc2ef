/*
 * Holds the results of KycLimitsEntity.apply2: the inputs it echoes back, the highest completed
 * KYC level, and the inactive reason, which stays None unless the amount exceeds the limit.
 */
package com.syrotra.common.domain.entity

import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.limits.FirstPurchaseDto
import com.syrotra.common.data.api.kyc.limits.KycLimit
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.operationSettings.dto.KycLevel

class KycLimitsEntityDto {
    var kycLimitsResponse: KycLimitsResponse? = null
    var currentKycLevel: KycLevel? = null
    var inactiveReason: InactiveReason = InactiveReason.None
    var kycLimit: KycLimit? = null
    var firstPurchaseDto: FirstPurchaseDto? = null
    var rejectedFormattedMessage: String = ""
}
