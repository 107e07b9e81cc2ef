/*
 * On any event, starts a PIN change for the selected card, passing an empty id if none is
 * selected.
 */
package com.syrotra.cards.screens.main.presentation

internal class CardsFragmentChangePinObserver(
    private val state: CardsViewState,
    private val fragment: CardsFragment
) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.wallettoChangePinViewModel.startCardChangePin(
            cardId = state.selectedCard.value?.id ?: ""
        )
    }
}
