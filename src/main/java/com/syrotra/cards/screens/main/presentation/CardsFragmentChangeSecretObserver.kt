/*
 * On any event, starts a secret phrase change for the selected card, passing an empty id if none
 * is selected.
 */
package com.syrotra.cards.screens.main.presentation

internal class CardsFragmentChangeSecretObserver(
    private val state: CardsViewState,
    private val fragment: CardsFragment
) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.wallettoChangeSecretPhraseViewModel.startChangeSecretPhrase(cardId = state.selectedCard.value?.id ?: "")
    }
}
