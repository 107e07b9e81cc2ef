/*
 * Mutable result holder: inactive reason defaults to None, rejection message to null.
 */
package com.syrotra.common.domain.entity

import com.syrotra.common.data.api.kyc.dto.InactiveReason

data class Kyc1StatusDto(
    var inactiveReason: InactiveReason = InactiveReason.None,
    var rejectedFormattedMessage: String? = null
)
