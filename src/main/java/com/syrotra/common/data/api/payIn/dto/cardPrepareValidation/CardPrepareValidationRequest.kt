/*
 * Names a stored card by id, with its CVV and a device PayinFingerprint. Both types are
 * Serializable, and Gson by default leaves out successUrl when it is null.
 */
package com.syrotra.common.data.api.payIn.dto.cardPrepareValidation

import com.syrotra.common.data.api.payIn.dto.PayinFingerprint
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardPrepareValidationRequest(
    @SerializedName("cardCVV")
    val cardCvv: String,
    @SerializedName("cardId")
    val cardId: Int,
    @SerializedName("successUrl")
    val successUrl: String?,
    @SerializedName("fingerprint")
    var fingerprint: PayinFingerprint
) : Serializable
