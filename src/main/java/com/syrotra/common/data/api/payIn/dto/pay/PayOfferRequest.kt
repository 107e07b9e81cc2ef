/*
 * Gson request body that carries the card CVV and a payin fingerprint, each under its own JSON
 * key.
 */
package com.syrotra.common.data.api.payIn.dto.pay

import com.syrotra.common.data.api.payIn.dto.PayinFingerprint
import com.google.gson.annotations.SerializedName

class PayOfferRequest(@SerializedName("cardCVV") var cardCVV: String, @SerializedName("fingerprint") var fingerprint: PayinFingerprint) {}
