/*
 * Empty state type for the payment success screen, adding nothing to the base.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.cardPaymentSuccess

import com.syrotra.common.presentation.viewModel.CommonViewState

class CardPaymentSuccessViewState : CommonViewState()
