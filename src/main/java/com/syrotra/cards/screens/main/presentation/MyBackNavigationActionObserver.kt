package com.syrotra.cards.screens.main.presentation

import androidx.lifecycle.Observer

/**
 * Watches the order-cancellation screen's back navigation while a card status is open: once the
 * order is cancelled the cards are loaded again (through CardsFragmentSetupObserver).
 */
internal class MyBackNavigationActionObserver(outer: CardsFragmentSetupWithLambda10) :
    Observer<Boolean> by CardsFragmentSetupObserver(outer.fragment)
