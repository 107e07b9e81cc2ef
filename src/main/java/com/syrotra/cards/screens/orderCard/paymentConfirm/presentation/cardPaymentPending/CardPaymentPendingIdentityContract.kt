/*
 * Declares the view model contract for the pending identity screen, tied to its view state.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.cardPaymentPending

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface CardPaymentPendingIdentityContract {
  interface ViewModel : ICommonViewModel<CardPaymentPendingIdentityViewState>
}
