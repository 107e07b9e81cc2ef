/*
 * Declares an empty view state that adds nothing to CommonViewState.
 */
package com.syrotra.transactions.screens.payout.card.unavailableDialog.presentation

import com.syrotra.common.presentation.viewModel.CommonViewState

class PayoutCardUnavailableViewState : CommonViewState()
