/*
 * Applies a newly created payment offer to the payment-confirmation view state. It stores the
 * offer, publishes the card and delivery prices in fiat and BTC, sets the pay button label to the
 * offer's crypto total and enables the button. Every LiveData update uses postValue, so it can be
 * called from a background thread.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.domain.entity

import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.CardPaymentConfirmViewState
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardOrderInfo
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.entity.CommonAsyncEntity
import com.syrotra.common.utils.FormattedString

object CreateCardPaymentOfferEntity : CommonAsyncEntity() {
    fun onOfferCreated(
        vs: CardPaymentConfirmViewState,
        offer: CardPaymentOfferResponse?
    ) {
        // The offer is stored even when it is null, and it replaces any earlier offer.
        vs.cardPaymentOffer = offer
        vs.cardPriceInfo.postValue(
            CardOrderInfo(
                tariffItems = ArrayList(),
                cardFiatAmount = Price(offer?.cardFiatPrice?.value, offer?.cardFiatPrice?.currency).formattedPriceWithCurrencyFirst(),
                cardCryptoAmount = Price(
                    offer?.cardCryptoPrice?.value,
                    CryptoCurrencyType.BTC.currency
                ).formattedPrice(),
                deliveryFiatAmount = Price(offer?.deliveryFiatPrice?.value, offer?.deliveryFiatPrice?.currency).formattedPriceWithCurrencyFirst(),
                deliveryCryptoAmount = Price(
                    offer?.deliveryCryptoPrice?.value,
                    CryptoCurrencyType.BTC.currency
                ).formattedPrice(),
            )
        )
        // The label uses cryptoPrice with its own currency, whereas the card and delivery crypto
        // amounts are always labelled BTC.
        vs.btnPayText.postValue(FormattedString.pay_amount(Price(offer?.cryptoPrice?.value, offer?.cryptoPrice?.currency).formattedPrice()))
        // The button is enabled even when the offer is null.
        vs.isBtnPayEnabled.postValue(true)
    }
}
