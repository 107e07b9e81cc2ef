/*
 * Gives the dialog's view model its initial state: an empty PayoutCardUnavailableViewState with no
 * fields beyond CommonViewState.
 */
package com.syrotra.transactions.screens.payout.card.unavailableDialog.presentation

import com.syrotra.transactions.screens.common.viewModel.CommonViewModel

class PayoutCardUnavailableViewModel : CommonViewModel<PayoutCardUnavailableViewState>() {
    override fun initViewState(): PayoutCardUnavailableViewState {
        return PayoutCardUnavailableViewState()
    }

}
