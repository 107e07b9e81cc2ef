/*
 * Applies an offer that was recalculated with a promo code. It stores the response and publishes
 * the card and delivery prices, with the previous (old) prices placed in the crypto slots of
 * CardOrderInfo. It then flags which prices changed and sets and enables the pay button.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity

import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.CardPaymentConfirmViewState
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardOrderInfo
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.entity.CommonAsyncEntity
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.formattedPrice

object CreateCardPaymentOfferWithPromoEntity : CommonAsyncEntity() {
    fun onOfferCreated(
        vs: CardPaymentConfirmViewState,
        cardPaymentOfferResponse: CardPaymentOfferResponse
    ) {
        vs.cardPaymentOffer = cardPaymentOfferResponse
        // All four amounts use currency-first formatting with each price's own currency. In this
        // path the crypto fields hold the old prices, not BTC amounts.
        vs.cardPriceInfo.postValue(
            CardOrderInfo(
                tariffItems = ArrayList(),
                cardFiatAmount = Price(cardPaymentOfferResponse.card?.fiat?.value, cardPaymentOfferResponse.card?.fiat?.currency).formattedPriceWithCurrencyFirst(),
                cardCryptoAmount = Price(cardPaymentOfferResponse.card?.old?.value, cardPaymentOfferResponse.card?.old?.currency).formattedPriceWithCurrencyFirst(),
                deliveryFiatAmount = Price(cardPaymentOfferResponse.delivery?.fiat?.value, cardPaymentOfferResponse.delivery?.fiat?.currency).formattedPriceWithCurrencyFirst(),
                deliveryCryptoAmount = Price(cardPaymentOfferResponse.delivery?.old?.value, cardPaymentOfferResponse.delivery?.old?.currency).formattedPriceWithCurrencyFirst(),
            )
        )
        // Each flag is true when the new and old values differ. For example, a fiat value of 10
        // with an old value of 15 gives true, and two null values give false.
        vs.isCardPriceChanged = cardPaymentOfferResponse.card?.fiat?.value !=
                cardPaymentOfferResponse.card?.old?.value
        vs.isDeliveryPriceChanged = cardPaymentOfferResponse.delivery?.fiat?.value !=
                cardPaymentOfferResponse.delivery?.old?.value
        // This line uses setValue, unlike the postValue calls around it, so the method must run on
        // the main thread. The amount comes from full.crypto through the formattedPrice extension.
        vs.btnPayText.value =
            FormattedString.pay_amount(cardPaymentOfferResponse.full?.crypto?.formattedPrice())
        vs.isBtnPayEnabled.postValue(true)
    }
}
