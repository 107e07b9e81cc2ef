/*
 * Builds the display model of one orderable card from either a price entry or Kokard card details.
 * The first constructor fills limits, fees, artwork, colours and title per card type from
 * resources, then copies fiat and crypto prices from the price entry. The second describes a fixed
 * USD card with hard-coded limits and empty fee texts. Both build the holder name from the profile
 * and set cardOrderNotAllowed from their source.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.dto

import com.syrotra.cards.R
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.SyrotraCommon
import java.math.BigDecimal

class CardToOrder {
    /**
     * The first constructor leaves this true; the second ends up with its canOrder argument.
     */
    var canOrder = false
    var textColorRes = 0
    var cardHolderTextColorRes = 0
    var cardBgRes = 0
    var type: String? = null
    /**
     * Non-null with no initialiser, so each constructor must assign currency and cardHolderName.
     */
    var currency: String
    var cardHolderName: String
    var maxLoad: BigDecimal? = null
    var maxBalance: BigDecimal? = null
    var minLoad: String? = null
    var POS: String? = null
    var monthlyFee: String? = null
    var loadFee: String? = null
    var cardType: CardType? = null
    var cardOrderNotAllowed = false
    var dailyLoad: String? = null
    var dailyWithdrawal: String? = null
    var cardPriceInFiat: BigDecimal? = null
    var cardPriceInCrypto: BigDecimal? = null
    var deliveryPriceInFiat: BigDecimal? = null
    var deliveryPriceInCrypto: BigDecimal? = null

    constructor(profile: Profile?, cardPrice: CardPrice) {
        canOrder = true
        textColorRes = R.color.white
        cardHolderTextColorRes = R.color.card_holder_text_color
        cardType = cardPrice.cardType
        // Only VIRTUAL and PLASTIC get texts, artwork and a title; any other type leaves them null
        // or 0 and keeps the colours set above.
        when (cardPrice.cardType) {
            CardType.VIRTUAL -> {
                dailyLoad = SyrotraCommon.getString(R.string.card_walletto_virtual_daily_load_value)
                minLoad = SyrotraCommon.getString(R.string.card_walletto_virtual_min_load_value)
                POS = SyrotraCommon.getString(R.string.card_walletto_virtual_pos_value)
                monthlyFee = SyrotraCommon.getString(R.string.card_walletto_virtual_monthly_fee_value)
                loadFee = SyrotraCommon.getString(R.string.card_walletto_virtual_load_fee_value)
                cardBgRes = R.drawable.image_card_virtual
                type = SyrotraCommon.getString(R.string.cards_order_selector_virtual_title)
                textColorRes = R.color.white
                cardHolderTextColorRes = R.color.white
            }
            CardType.PLASTIC -> {
                // Only the plastic branch sets a daily withdrawal text; virtual cards keep it
                // null.
                dailyWithdrawal = SyrotraCommon.getString(R.string.card_walletto_plastic_daily_withdrawal_value)
                dailyLoad = SyrotraCommon.getString(R.string.card_walletto_plastic_daily_load_value)
                minLoad = SyrotraCommon.getString(R.string.card_walletto_plastic_min_load_value)
                POS = SyrotraCommon.getString(R.string.card_walletto_plastic_pos_value)
                monthlyFee = SyrotraCommon.getString(R.string.card_walletto_plastic_monthly_fee_value)
                loadFee = SyrotraCommon.getString(R.string.card_walletto_plastic_load_fee_value)
                cardBgRes = R.drawable.image_card_walletto
                type = SyrotraCommon.getString(R.string.cards_order_selector_plastic_title)
                textColorRes = R.color.card_text_color
                cardHolderTextColorRes = R.color.card_holder_text_color
            }
            else -> {
            }
        }


        currency = "EUR"

        // A missing profile or name becomes an empty string, so a profile with only first name Ann
        // gives "Ann ".
        cardHolderName = ("${profile?.firstName ?: ""} ${profile?.lastName ?: ""}")


        cardPriceInFiat = cardPrice.price
        cardPriceInCrypto = cardPrice.btcPrice
        deliveryPriceInFiat = cardPrice.delivery
        deliveryPriceInCrypto = cardPrice.deliveryBtcPrice
        // Only the exact value "0" marks the card as not orderable; any other value leaves this
        // false.
        cardOrderNotAllowed = cardPrice.availableToOrder == "0"
    }

    /**
     * Unlike the first constructor, this one sets maxLoad and maxBalance and no prices.
     */
    constructor(profile: Profile?, card: Card?, canOrder: Boolean) {
        this.canOrder = true
        textColorRes = R.color.white
        cardHolderTextColorRes = R.color.card_holder_text_color
        cardBgRes = R.drawable.image_card_black
        type = "Union Pay"
        currency = "USD"
        cardHolderName = ("${profile?.firstName ?: ""} ${profile?.lastName ?: ""}")
        maxLoad = BigDecimal(5000)
        maxBalance = BigDecimal(13000)
        minLoad = ""
        POS = ""
        monthlyFee = ""
        loadFee = ""
        cardType = CardType.KOKARD
        this.canOrder = canOrder
        // A null card gives false; only a flag equal to false blocks ordering.
        cardOrderNotAllowed = card?.cardOrderAllowed == false
    }
}
