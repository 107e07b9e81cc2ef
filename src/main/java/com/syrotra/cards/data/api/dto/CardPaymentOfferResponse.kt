package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.ServerPrice
import com.google.gson.annotations.SerializedName as aa2

/**
 * Every field is nullable and stays null when the response omits it, so callers must check each
 * one.
 */
class CardPaymentOfferResponse {

    @aa2("card")
    var card: AmountSet? = null

    @aa2("cardCryptoPrice")
    var cardCryptoPrice: ServerPrice? = null

    /**
     * The key is cardPrice although the property is cardFiatPrice, so renaming either side breaks
     * the mapping.
     */
    @aa2("cardPrice")
    var cardFiatPrice: ServerPrice? = null

    @aa2("cryptoPrice")
    var cryptoPrice: ServerPrice? = null

    @aa2("delivery")
    var delivery: AmountSet? = null

    @aa2("deliveryCryptoPrice")
    var deliveryCryptoPrice: ServerPrice? = null

    /**
     * The key is deliveryPrice while the property is deliveryFiatPrice, matching the card pair
     * above.
     */
    @aa2("deliveryPrice")
    var deliveryFiatPrice: ServerPrice? = null

    @aa2("fiatPrice")
    var fiatPrice: ServerPrice? = null

    @aa2("full")
    var full: AmountSet? = null

    @aa2("offerId")
    var offerId: String? = null

}
