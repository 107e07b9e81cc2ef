/*
 * Holds the result of OperationKycLevelVerificationEntity.apply: the matched operation's
 * constraint, its permitted KYC levels, and the reason derived from them.
 */
package com.syrotra.common.domain.entity

import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.operationSettings.dto.KycLevel

import java.util.ArrayList

class OperationKycLevelVerificationDto {
    var constraint: String? = ""
    var kycLevelPermissibleList: ArrayList<KycLevel>? = null
    var inactiveReason: InactiveReason = InactiveReason.None
    var rejectedFormattedMessage: String = ""
}
