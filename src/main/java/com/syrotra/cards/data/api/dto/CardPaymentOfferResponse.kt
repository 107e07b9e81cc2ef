/*
 * Gson model of a card payment offer: amount sets for card, delivery and full, crypto and fiat
 * prices, and the offer id. Every field is nullable and stays null when its key is missing.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.ServerPrice
import com.google.gson.annotations.SerializedName

class CardPaymentOfferResponse {

    @SerializedName("card")
    var card: AmountSet? = null

    @SerializedName("cardCryptoPrice")
    var cardCryptoPrice: ServerPrice? = null

    /**
     * JSON key cardPrice fills cardFiatPrice, and deliveryPrice likewise fills deliveryFiatPrice.
     */
    @SerializedName("cardPrice")
    var cardFiatPrice: ServerPrice? = null

    @SerializedName("cryptoPrice")
    var cryptoPrice: ServerPrice? = null

    @SerializedName("delivery")
    var delivery: AmountSet? = null

    @SerializedName("deliveryCryptoPrice")
    var deliveryCryptoPrice: ServerPrice? = null

    @SerializedName("deliveryPrice")
    var deliveryFiatPrice: ServerPrice? = null

    @SerializedName("fiatPrice")
    var fiatPrice: ServerPrice? = null

    @SerializedName("full")
    var full: AmountSet? = null

    @SerializedName("offerId")
    var offerId: String? = null

}
