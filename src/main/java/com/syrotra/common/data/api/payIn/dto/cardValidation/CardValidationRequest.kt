package com.syrotra.common.data.api.payIn.dto.cardValidation

import com.google.gson.annotations.SerializedName as aa2
import java.io.Serializable

/**
 * The code is kept as a String, so leading zeros survive.
 */
class CardValidationRequest(
    @aa2("cardId")
    val cardId: Int,
    @aa2("validationCode")
    val validationCode: String
) : Serializable
