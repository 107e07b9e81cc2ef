/*
 * Fills the payment-confirmation view state from a card price. It picks the receiver title and
 * description by card type and formats the card and delivery prices in fiat and BTC. It shows
 * delivery fields only for plastic cards.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.CardPaymentConfirmViewState
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardOrderInfo
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.SyrotraCommon

object CardPriceEntity {
    fun onCardPriceUpdated(
        vs: CardPaymentConfirmViewState,
        cardPrice: CardPrice?
    ) {
        // A null price, or a type other than PLASTIC or VIRTUAL, leaves receiverTitle and
        // receiverDesc as they were.
        when (cardPrice?.cardType) {
            CardType.PLASTIC -> {
                vs.receiverTitle.value = SyrotraCommon.getString(R.string.visa_eur)
                vs.receiverDesc.value =
                    SyrotraCommon.getString(R.string.f_preorder_syrotra_card_title)
            }
            CardType.VIRTUAL -> {
                vs.receiverTitle.value = SyrotraCommon.getString(R.string.visa_virtual)
                vs.receiverDesc.value =
                    SyrotraCommon.getString(R.string.f_preorder_syrotra_card_title)
            }
            else -> {
            }
        }
        // Fiat amounts use the card's own currency, placed first. Crypto amounts are always
        // labelled BTC. tariffItems is always empty.
        val cardPriceInfo = CardOrderInfo(
            tariffItems = ArrayList(),
            cardFiatAmount = Price(cardPrice?.price, cardPrice?.currency).formattedPriceWithCurrencyFirst(),
            cardCryptoAmount = Price(cardPrice?.btcPrice, CryptoCurrencyType.BTC.currency).formattedPrice(),
            deliveryFiatAmount = Price(cardPrice?.delivery, cardPrice?.currency).formattedPriceWithCurrencyFirst(),
            deliveryCryptoAmount = Price(cardPrice?.deliveryBtcPrice, CryptoCurrencyType.BTC.currency).formattedPrice(),
        )

        // This is false when cardPrice is null, so the delivery fields are hidden in that case.
        vs.showDeliveryFields.value = cardPrice?.cardType == CardType.PLASTIC
        // All updates here use setValue rather than postValue, so this method must run on the main
        // thread.
        with(vs) {
            this.cardPriceInfo.value = cardPriceInfo
        }
    }
}
