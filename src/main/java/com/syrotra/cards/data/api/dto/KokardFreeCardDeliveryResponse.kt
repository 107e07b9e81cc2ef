package com.syrotra.cards.data.api.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName as aa2

/**
 * Paid delivery offer for a Kokard card (getKokardPaidDeliveryInfo): the offer id to pay and the
 * regular and express options, each priced in fiat and in the paying wallet's crypto.
 */
data class KokardFreeCardDeliveryResponse(
    @aa2("offerId") val offerId: String?,
    @aa2("regular") val regular: Delivery?,
    @aa2("express") val expressDelivery: Delivery?
) : Serializable {
    data class Delivery(
        @aa2("price") val price: Amount?,
        @aa2("cryptoPrice") val cryptoPrice: Amount?,
        @aa2("trackable") val trackable: Boolean?,
        @aa2("time") val time: String?
    ) : Serializable

    /** value is a decimal string; parse it before any arithmetic. */
    data class Amount(
        @aa2("currency") val currency: String?,
        @aa2("value") val value: String?
    ) : Serializable
}
