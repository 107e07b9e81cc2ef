/*
 * Writes a cards response into the view state: the visible card list, the additional-documents
 * flag, and whether the order status is shown, which mirrors that flag.
 */
package com.syrotra.cards.screens.main.domain.entity

import com.syrotra.cards.data.api.dto.WallettoCardsResponse
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.main.presentation.CardsViewState
import com.syrotra.common.domain.dto.CardCompany

object CardsEntity {

    fun addWallettoCards(vs: CardsViewState, response: WallettoCardsResponse?) {
        // This path runs only when both the response and its cards are present; the early return
        // skips the fallback below.
        response?.let { wRes ->
            wRes.cards?.let {
                // UnionPay cards are left out of the list
                vs.availableCards.value = it.filter { card -> card.cardCompany != CardCompany.UNION_PAY }
                    .sortedBy { card -> card.number }
                // A null flag counts as false.
                vs.additionalDocumentsRequestEnabled = wRes.additionalDocumentsRequestEnabled == true
                vs.showCardOrderStatus.value = vs.additionalDocumentsRequestEnabled
                return
            }
        }
        // Reached when the response or its cards are null: the list is set to empty, and the flag
        // is still read from the response when one exists.
        ArrayList<Card>().also {
            vs.availableCards.value = it
            vs.additionalDocumentsRequestEnabled = response?.additionalDocumentsRequestEnabled == true
            vs.showCardOrderStatus.value = vs.additionalDocumentsRequestEnabled
        }
    }
}
