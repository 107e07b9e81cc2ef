/*
 * Adds four section statuses to the fields inherited from CardKyc0, read by Gson under the given
 * JSON names.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.domain.dto

import com.syrotra.cards.data.api.dto.CardKyc0

import com.google.gson.annotations.SerializedName

class KokardKyc1 : CardKyc0() {
    /**
     * The field: target puts the name on the backing field, which Gson reads.
     */
    @field:SerializedName("identityDataStatus")
    var identityDataStatus: LimitSetStatus = LimitSetStatus.NONE

    @field:SerializedName("identityDocumentsStatus")
    var identityDocumentsStatus: LimitSetStatus = LimitSetStatus.NONE

    @field:SerializedName("esignatureDocumentsStatus")
    var esignatureDocumentsStatus: LimitSetStatus = LimitSetStatus.NONE

    @field:SerializedName("addressDataStatus")
    var addressDataStatus: LimitSetStatus = LimitSetStatus.NONE
}
