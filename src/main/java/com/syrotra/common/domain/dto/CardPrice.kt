/*
 * Describes one card price as Gson reads it: currency, card type, fiat and BTC amounts for the
 * card and its delivery, and availability as text. Each field is null when its key is missing from
 * the JSON, and the members are open so subclasses can override them.
 */
package com.syrotra.common.domain.dto

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

open class CardPrice {
    @SerializedName("currency")
    open val currency: String? = null

    @SerializedName(value = "cardType")
    open var cardType: CardType? = null

    @SerializedName(value = "price")
    open val price: BigDecimal? = null

    @SerializedName(value = "btcPrice")
    open val btcPrice: BigDecimal? = null

    @SerializedName(value = "delivery")
    open val delivery: BigDecimal? = null

    @SerializedName(value = "deliveryBtcPrice")
    open val deliveryBtcPrice: BigDecimal? = null

    @SerializedName("availableToOrder")
    open var availableToOrder: String? = null

}
