/*
 * Gson response that carries an authorization link and three outcome URLs, one each for cancel,
 * failure and success, each mapped to its own JSON key.
 */
package com.syrotra.common.data.api.payIn.dto.pay

import com.google.gson.annotations.SerializedName

class PayOfferResponse(@SerializedName("authLink") var authLink: String,
                       @SerializedName("cancelUrl") var cancelUrl: String,
                       @SerializedName("failUrl") var failUrl: String,
                       @SerializedName("successUrl") var successUrl: String) {}
