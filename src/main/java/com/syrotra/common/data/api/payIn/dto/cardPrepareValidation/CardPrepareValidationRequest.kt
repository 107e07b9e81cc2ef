package com.syrotra.common.data.api.payIn.dto.cardPrepareValidation

import com.syrotra.common.data.api.payIn.dto.PayinFingerprint
import com.google.gson.annotations.SerializedName as aa2
import java.io.Serializable

/**
 * successUrl may be null. The fingerprint must stay Serializable for this request to serialize.
 */
class CardPrepareValidationRequest(
    @aa2("cardCVV")
    val cardCvv: String,
    @aa2("cardId")
    val cardId: Int,
    @aa2("successUrl")
    val successUrl: String?,
    @aa2("fingerprint")
    var fingerprint: PayinFingerprint
) : Serializable
