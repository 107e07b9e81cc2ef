/*
 * Mutable view state that holds the card type, which stays null until the view model's init sets
 * it.
 */
package com.syrotra.cards.screens.orderCard.wallettoIdentitySuccess.presentation

import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoIdentitySuccessViewState : CommonViewState() {
    var cardType: CardType? = null
}
