/*
 * Pairs a card id with a validation code string, both sent under the keys shown.
 */
package com.syrotra.common.data.api.payIn.dto.cardValidation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardValidationRequest(
    @SerializedName("cardId")
    val cardId: Int,
    @SerializedName("validationCode")
    val validationCode: String
) : Serializable
