/*
 * Picks the card shown on the load screen: the first card in the response whose type matches the
 * view model's card type and whose client order status is ACTIVE.
 */
package com.syrotra.cards.screens.loadCard.domain.entity

import com.syrotra.cards.data.api.dto.WallettoCardsResponse
import com.syrotra.cards.screens.loadCard.domain.dto.CardOrderStatus
import com.syrotra.cards.screens.loadCard.presentation.LoadCardViewModel
import com.syrotra.common.presentation.entity.CommonAsyncEntity

object WallettoLoadCardEntity : CommonAsyncEntity() {

    /**
     * The card becomes null if the response, its card list or a match is missing. The same view
     * model is returned, or null if none was passed.
     */
    fun apply(viewModel: LoadCardViewModel?, wallettoCardsResponse: WallettoCardsResponse?): LoadCardViewModel? =
        viewModel?.apply {
            card = wallettoCardsResponse
                ?.cards
                ?.firstOrNull {
                    it.cardType == cardType
                            && it.orderStatusClient == CardOrderStatus.ACTIVE
                }
        }
}
