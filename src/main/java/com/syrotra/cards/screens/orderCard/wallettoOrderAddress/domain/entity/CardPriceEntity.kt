/*
 * Stores the card price in the view state and publishes its delivery fee as formatted text.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity

import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressViewState
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.Price

object CardPriceEntity {

    fun apply(vs: WallettoOrderAddressViewState, cardPrice: CardPrice?): WallettoOrderAddressViewState {
        vs.cardPrice = cardPrice
        // A null cardPrice still yields a Price, built from a null amount and a null currency.
        vs.formattedDeliveryPrice.value = Price(cardPrice?.delivery, cardPrice?.currency).formattedPrice()
        return vs
    }

}
