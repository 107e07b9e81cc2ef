package com.syrotra.cards.screens.main.presentation

import androidx.lifecycle.Observer

/**
 * Watches the order-cancellation screen's back navigation while a card status is open: once the
 * order is cancelled the cards are loaded again (through CardsFragmentReloadCardsObserver).
 */
internal class CardOrderCancellationBackNavigationObserver(outer: CardsFragmentCardOrderStatusObserver) :
    Observer<Boolean> by CardsFragmentReloadCardsObserver(outer.fragment)
