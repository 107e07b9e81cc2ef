package com.syrotra.common.domain.dto

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as aa2

/**
 * Every field is nullable and starts as null; open lets subclasses override them.
 */
open class CardPrice {
    @aa2("currency")
    open val currency: String? = null

    @aa2(value = "cardType")
    open var cardType: CardType? = null

    @aa2(value = "price")
    open val price: BigDecimal? = null

    @aa2(value = "btcPrice")
    open val btcPrice: BigDecimal? = null

    @aa2(value = "delivery")
    open val delivery: BigDecimal? = null

    @aa2(value = "deliveryBtcPrice")
    open val deliveryBtcPrice: BigDecimal? = null

    @aa2("availableToOrder")
    open var availableToOrder: String? = null

}
