/*
 * Holds no fields of its own beyond what CommonViewState provides.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.cardPaymentPending

import com.syrotra.common.presentation.viewModel.CommonViewState

class CardPaymentPendingIdentityViewState : CommonViewState()
