package com.syrotra.common.data.api.payIn.dto.pay

import com.google.gson.annotations.SerializedName as aa2

/**
 * An auth link plus cancel, fail and success URLs, all non-null.
 */
class PayOfferResponse(@aa2("authLink") var authLink: String,
                       @aa2("cancelUrl") var cancelUrl: String,
                       @aa2("failUrl") var failUrl: String,
                       @aa2("successUrl") var successUrl: String) {}
