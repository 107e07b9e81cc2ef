/*
 * Scrolls the welcome view to its bottom. The order-card welcome observer posts it.
 */
package com.syrotra.cards.screens.main.presentation

import android.widget.ScrollView

internal class CardsFragmentWelcomeScrollDownRunnable(private val outer: CardsFragmentOrderCardWelcomeObserver) : Runnable {
    override fun run() {
        outer.fragment.binding.svWelcome.fullScroll(ScrollView.FOCUS_DOWN)
    }
}
