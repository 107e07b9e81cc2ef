package com.syrotra.cards.data.api.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Paid delivery offer for a Kokard card (getKokardPaidDeliveryInfo): the offer id to pay and the
 * regular and express options, each priced in fiat and in the paying wallet's crypto.
 */
data class KokardFreeCardDeliveryResponse(
    @SerializedName("offerId") val offerId: String?,
    @SerializedName("regular") val regular: Delivery?,
    @SerializedName("express") val expressDelivery: Delivery?
) : Serializable {
    data class Delivery(
        @SerializedName("price") val price: Amount?,
        @SerializedName("cryptoPrice") val cryptoPrice: Amount?,
        @SerializedName("trackable") val trackable: Boolean?,
        @SerializedName("time") val time: String?
    ) : Serializable

    /** value is a decimal string; parse it before any arithmetic. */
    data class Amount(
        @SerializedName("currency") val currency: String?,
        @SerializedName("value") val value: String?
    ) : Serializable
}
