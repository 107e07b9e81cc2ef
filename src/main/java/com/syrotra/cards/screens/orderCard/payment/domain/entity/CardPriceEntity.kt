/*
 * Turns a card price into the payment screen's display. It sets the receiver title and description
 * by card type, formats the card and delivery prices in fiat and BTC, and decides whether the
 * delivery fields show.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewState
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardOrderInfo
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.SyrotraCommon

object CardPriceEntity {

    fun onCardPriceUpdated(vs: CardPaymentViewState, cardPrice: CardPrice?) {
        // A null price or any other card type leaves the receiver texts as they were; both known
        // types share one description.
        when (cardPrice?.cardType) {
            CardType.PLASTIC -> {
                vs.receiverTitle.value = SyrotraCommon.getString(R.string.visa_eur)
                vs.receiverDesc.value = SyrotraCommon.getString(R.string.f_preorder_syrotra_card_title)
            }
            CardType.VIRTUAL -> {
                vs.receiverTitle.value = SyrotraCommon.getString(R.string.visa_virtual)
                vs.receiverDesc.value = SyrotraCommon.getString(R.string.f_preorder_syrotra_card_title)
            }
            else -> Unit
        }
        vs.cardPrice = cardPrice
        // Each amount appears twice: in the price's own currency with the currency first, and in
        // BTC from the BTC-specific fields, while the first list stays empty.
        val cardOrderInfo = CardOrderInfo(
            arrayListOf(),
            Price(cardPrice?.price, cardPrice?.currency).formattedPriceWithCurrencyFirst(),
            Price(cardPrice?.btcPrice, CryptoCurrencyType.BTC.currency).formattedPrice(),
            Price(cardPrice?.delivery, cardPrice?.currency).formattedPriceWithCurrencyFirst(),
            Price(cardPrice?.deliveryBtcPrice, CryptoCurrencyType.BTC.currency).formattedPrice()
        )
        // Delivery fields show only for plastic cards, so a null price hides them.
        vs.showDeliveryFields.value = cardPrice?.cardType == CardType.PLASTIC
        vs.cardPriceInfo.value = cardOrderInfo
    }

}
