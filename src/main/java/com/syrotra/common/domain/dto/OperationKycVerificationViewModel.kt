/*
 * Bundles a user's profile, operation settings, KYC limits and KYC status into one open,
 * Serializable holder. Every property is a var with a default of null, None or false, so an
 * instance can be created bare and filled in afterwards.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.limits.KycLimit
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.data.api.profile.dto.Profile

import java.io.Serializable
import java.util.ArrayList

/**
 * kycLevelPermissibleList is typed as java.util.ArrayList, which implements Serializable, while
 * OperationItem holds the same levels as a plain List.
 */
open class OperationKycVerificationViewModel(
    var profile: Profile? = null,
    var operationSettingsData: OperationSettingsData? = null,
    var inactiveReason: InactiveReason = InactiveReason.None,
    var rejectedFormattedMessage: String? = null,
    var kycLimit: KycLimit? = null,
    var constraint: String? = null,
    var kycLimitsResponse: KycLimitsResponse? = null,
    var currentKycLevel: KycLevel? = null,
    var kyc0Completed: Boolean = false,
    var kycLevelPermissibleList: ArrayList<KycLevel>? = null
) : Serializable
