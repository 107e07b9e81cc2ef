/*
 * Gson-mapped offer holding the target and source amounts, rate and fee parameters, an expiry
 * string, an offer id and a KycLimit. Its inner AmountAll has a nullable value and is a separate
 * type from LoadCardDataResponse.AmountAll, so the two cannot be used in place of each other.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.syrotra.common.data.api.kyc.limits.KycLimit
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class LoadCardOfferResponse : Serializable {
    @SerializedName("limit")
    var limit: KycLimit? = null
        private set

    @SerializedName("to")
    @Expose
    var to: AmountAll? = null

    @SerializedName("from")
    @Expose
    var from: AmountAll? = null

    @SerializedName("params")
    @Expose
    var params: Params?= null

    @SerializedName("possibleToExecute")
    var possibleToExecute = false
        private set

    /**
     * This property is mapped from the JSON key expirationTime and is kept as an unparsed string.
     */
    @SerializedName("expirationTime")
    @Expose
    var experationTime: String? = ""

    @SerializedName("offerId")
    @Expose
    var offerId: String? = ""

    inner class AmountAll : Serializable {
        @SerializedName("value")
        @Expose
        var value: BigDecimal? = null

        @SerializedName("currency")
        @Expose
        var currency: String? = ""
    }

    inner class Params : Serializable {
        @SerializedName("rate")
        @Expose
        var rate: AmountAll? = null

        @SerializedName("fee")
        @Expose
        var fee: AmountAll? = null

        @SerializedName("gasFee")
        @Expose
        var gasFee: AmountAll? = null

        @SerializedName("fixedFee")
        @Expose
        var fixedFee: AmountAll? = null
    }
}
