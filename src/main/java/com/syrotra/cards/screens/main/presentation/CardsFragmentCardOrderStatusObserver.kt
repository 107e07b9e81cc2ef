/*
 * Handles the card-order status flag. When it is open, the operations, history and monthly blocks
 * are cleared, the cancellation back-navigation is observed and the status is shown. When it is
 * closed, the status view is dismissed.
 */
package com.syrotra.cards.screens.main.presentation

import android.view.View
import com.syrotra.common.utils.hide

internal class CardsFragmentCardOrderStatusObserver(val fragment: CardsFragment) :
    (Boolean) -> Unit {
    private val backNavigationObserver = CardOrderCancellationBackNavigationObserver(this)

    override fun invoke(isOpen: Boolean) {
        if (isOpen) {
            fragment.binding.llOperations.hide()
            fragment.adapter?.updateHistory(null)
            fragment.binding.clMonthlyMoveData.hide()
            fragment.updateEmptyTransactions(View.GONE)
            val backNavigation = fragment.cardCancellationViewModel.viewState.backNavigation
            // Removing it first keeps the single observer instance from being registered twice
            // when the status opens again.
            backNavigation.removeObserver(backNavigationObserver)
            backNavigation.observe(
                fragment.viewLifecycleOwner,
                backNavigationObserver
            )
            fragment.showStatus()
        } else {
            fragment.binding.cardStatus.dismiss()
        }
    }
}
