/*
 * Holds one CardInfoView per card, built in updateCards, and hands them to CardsViewPager by
 * position. Positions one step past either end wrap around, so the pager can treat the cards as a
 * ring.
 */
package com.syrotra.cards.screens.main.presentation.cardsPager

import android.content.Context

import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoView

class CardInfoViewAdapter(
    private val context: Context
) {

    private var cardsView: List<CardInfoView> = listOf()

    private var cards: List<Card> = listOf()

    val count: Int
        get() = cards.size

    fun getItem(position: Int): CardInfoView? {
        var targetIndex = position
        if (count == 0) {
            return null
        }

        if (count == 1 && position != 0) {
            return null
        }
        // With 3 cards, position -1 gives index 2 and position 3 gives index 0; with 2 cards, both
        // neighbours of index 0 resolve to index 1.
        if (targetIndex < 0) {
            targetIndex = count - 1
        } else if (targetIndex >= count) {
            targetIndex = 0
        }

        return cardsView[targetIndex]
    }

    fun updateCards(cards: List<Card>) {
        this.cards = cards
        this.cardsView = cards.map {
            CardInfoView(context).apply {
                presenter.init(it)
            }
        }.toList()
    }

}
