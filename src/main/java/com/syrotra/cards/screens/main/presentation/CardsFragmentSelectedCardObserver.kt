/*
 * When the selected card changes, stops the refresh spinner and shows the card list in place of
 * the welcome view.
 */
package com.syrotra.cards.screens.main.presentation

import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.show

internal class CardsFragmentSelectedCardObserver(
    private val state: CardsViewState,
    private val fragment: CardsFragment
) :
    (Card?) -> Unit {
    override fun invoke(it: Card?) {
        fragment.binding.myCardsRefreshLayout.setRefreshing(false)
        fragment.binding.svWelcome.hide()
        fragment.binding.myCardsRefreshLayout.show()
        // Uses the position kept in the state, not the card passed in.
        fragment.binding.cardsViewPager.selectItem(state.selectedCardPosition)
    }
}
