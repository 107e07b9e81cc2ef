/*
 * Same shape as Kyc1StatusDto: reason defaults to None, message to null.
 */
package com.syrotra.common.domain.entity

import com.syrotra.common.data.api.kyc.dto.InactiveReason

data class Kyc2StatusDto(
    var inactiveReason: InactiveReason = InactiveReason.None,
    var rejectedFormattedMessage: String? = null
)
