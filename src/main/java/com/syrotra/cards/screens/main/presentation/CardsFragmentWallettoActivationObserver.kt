/*
 * On any event, starts activation through wallettoCardActivationViewModel for the selected card,
 * passing an empty id if none.
 */
package com.syrotra.cards.screens.main.presentation

internal class CardsFragmentWallettoActivationObserver(
    private val state: CardsViewState,
    private val fragment: CardsFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.wallettoCardActivationViewModel.startCardActivation(cardId = state.selectedCard.value?.id ?: "")
    }
}
