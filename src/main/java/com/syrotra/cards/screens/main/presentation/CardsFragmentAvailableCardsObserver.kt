/*
 * Reacts to each new card list by refilling the pager's adapter and setting it on the pager again.
 * It then passes the earlier selection back to the view model, links the tabs to the pager, and
 * hides the tabs for short lists.
 */
package com.syrotra.cards.screens.main.presentation

import android.view.View
import com.syrotra.cards.screens.loadCard.domain.dto.Card

internal class CardsFragmentAvailableCardsObserver(
    private val state: CardsViewState,
    private val fragment: CardsFragment
) :
    (List<Card>?) -> Unit {
    override fun invoke(it: List<Card>?) {
        // Read first, so the position passed on below is the one held before this update.
        val selectedCardPosition = state.selectedCardPosition
        fragment.cardsInfoViewAdapter?.updateCards(it ?: emptyList())
        fragment.binding.cardsViewPager.setAdapter(fragment.cardsInfoViewAdapter)
        // A position of zero is not sent to the view model again.
        if (selectedCardPosition != 0) {
            fragment.viewModel.onCardSelected(selectedCardPosition)
        }

        fragment.binding.cardsTabLayout.setupWithPager(fragment.binding.cardsViewPager)

        // A null or one-card list counts as fewer than two, so the tabs are hidden. INVISIBLE
        // keeps their space in the layout.
        if ((it?.size ?: 0) < 2) {
            fragment.binding.cardsTabLayout.visibility = View.INVISIBLE
        } else {
            fragment.binding.cardsTabLayout.visibility = View.VISIBLE
            fragment.binding.cardsTabLayout.invalidate()
        }
    }
}
