package com.syrotra.cards.screens.kyc1.increaseLimits.domain.dto

import com.syrotra.cards.data.api.dto.CardKyc0

import com.google.gson.annotations.SerializedName as aa2

/**
 * Subclasses CardKyc0, so an instance can be passed to updateKokardKyc1.
 */
class KokardKyc1 : CardKyc0() {
    @field:aa2("identityDataStatus")
    var identityDataStatus: LimitSetStatus = LimitSetStatus.NONE

    @field:aa2("identityDocumentsStatus")
    var identityDocumentsStatus: LimitSetStatus = LimitSetStatus.NONE

    @field:aa2("esignatureDocumentsStatus")
    var esignatureDocumentsStatus: LimitSetStatus = LimitSetStatus.NONE

    @field:aa2("addressDataStatus")
    var addressDataStatus: LimitSetStatus = LimitSetStatus.NONE
}
