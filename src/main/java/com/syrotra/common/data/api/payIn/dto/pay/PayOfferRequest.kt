package com.syrotra.common.data.api.payIn.dto.pay

import com.syrotra.common.data.api.payIn.dto.PayinFingerprint
import com.google.gson.annotations.SerializedName as aa2

/**
 * A plain class, so its toString does not print the CVV.
 */
class PayOfferRequest(@aa2("cardCVV") var cardCVV: String, @aa2("fingerprint") var fingerprint: PayinFingerprint) {}
