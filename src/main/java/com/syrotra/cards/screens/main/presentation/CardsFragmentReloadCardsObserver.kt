/*
 * Any emission, true or false, makes the fragment's view model reload the cards with true.
 */
package com.syrotra.cards.screens.main.presentation

import androidx.lifecycle.Observer

internal class CardsFragmentReloadCardsObserver(private val fragment: CardsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.viewModel.reloadCards(true)
    }
}
