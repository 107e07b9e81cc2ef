/*
 * On any event, starts virtual card activation for the selected card, passing an empty id if none
 * is selected.
 */
package com.syrotra.cards.screens.main.presentation

internal class CardsFragmentVirtualActivationObserver(
    private val state: CardsViewState,
    private val fragment: CardsFragment
) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.virtualActivationViewModel.startCardActivation(state.selectedCard.value?.id ?: "")
    }
}
