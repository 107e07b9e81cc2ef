/*
 * Reacts to a Boolean by reloading either card operations or card request status on the fragment's
 * view model, and sets the monthly summary and operations views to match. With true it shows the
 * summary and fills its income and expense texts from state. With false it hides the summary and
 * the empty-transactions view.
 */
package com.syrotra.cards.screens.main.presentation

import android.view.View

internal class CardsFragmentMonthSpendingsObserver(
    private val state: CardsViewState,
    private val fragment: CardsFragment
) :
    (Boolean) -> Unit {
    override fun invoke(showStatuses: Boolean) {
        if (showStatuses) {
            // History is cleared in both branches, so earlier entries are not shown while
            // reloading.
            fragment.adapter?.updateHistory(null)

            fragment.viewModel.reloadCardOperations()

            fragment.binding.llOperations.visibility = View.VISIBLE
            fragment.binding.clMonthlyMoveData.visibility = View.VISIBLE
            fragment.binding.tvMonthlyIncome.text = state.formattedIncome
            fragment.binding.tvMonthlyExpences.text = state.formattedExpences
        } else {
            fragment.adapter?.updateHistory(null)
            fragment.viewModel.reloadCardRequestStatus()
            fragment.binding.clMonthlyMoveData.visibility = View.GONE
            fragment.updateEmptyTransactions(View.GONE)
        }
    }
}
