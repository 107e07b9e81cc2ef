/*
 * Swaps the card list for the welcome view, scrolls it to the bottom and starts the card
 * animations.
 */
package com.syrotra.cards.screens.main.presentation

import com.syrotra.common.utils.hide
import com.syrotra.common.utils.show

internal class CardsFragmentOrderCardWelcomeObserver(val fragment: CardsFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.binding.myCardsRefreshLayout.hide()
        fragment.binding.svWelcome.show()

        // Posted so the scroll runs after the newly shown view is laid out.
        fragment.binding.svWelcome.post(CardsFragmentWelcomeScrollDownRunnable(this))
        fragment.startAllCardsAnimation()
    }
}
