/*
 * Gson-mapped, Java-serializable model of the data needed to load a card: source and target
 * min/max limits, rate and fee parameters, the card balance and a card load limit. The limit,
 * parameter and load-limit types are inner classes, so each instance keeps a reference to its
 * enclosing response and is serialized along with it. Fields start null, empty, false or zero
 * until filled.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class LoadCardDataResponse : Serializable {

    @SerializedName("toLimits")
    @Expose
    var toLimits: AmountMinMax? = null

    @SerializedName("fromLimits")
    @Expose
    var fromLimits: AmountMinMax? = null

    @SerializedName("params")
    @Expose
    var params: Params? = null

    @SerializedName("possibleToExecute")
    var possibleToExecute = false
        private set

    @SerializedName("cardBalance")
    @Expose
    var cardBalance: AmountAll? = null

    @SerializedName("cardLoadLimit")
    var cardLoadLimit: CardLoadLimit? = null

    inner class CardLoadLimit : Serializable {
        @SerializedName("type")
        var type: CardLoadLimitType? = null

        @SerializedName("currency")
        var currency: String? = null

        @SerializedName("limit")
        var limit: BigDecimal = BigDecimal.ZERO

        @SerializedName("spendableAmount")
        var spendableAmount: BigDecimal = BigDecimal.ZERO

        @SerializedName("verified")
        var verified = false
    }

    /**
     * min and max are strings that start empty. A JSON null turns them into null, so callers must
     * check and parse both.
     */
    inner class AmountMinMax : Serializable {
        @SerializedName("min")
        @Expose
        var min: String? = ""

        @SerializedName("max")
        @Expose
        var max: String? = ""
    }

    /**
     * This is a nested data class rather than an inner one, so LoadCardOfferRequest can build one
     * without an enclosing response.
     */
    data class AmountAll(
        val currency: String,
        val value: BigDecimal
    ) : Serializable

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
