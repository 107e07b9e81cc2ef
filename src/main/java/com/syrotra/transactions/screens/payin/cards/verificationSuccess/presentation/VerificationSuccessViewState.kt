/*
 * Empty view state that adds nothing to CommonViewState for this screen.
 */
package com.syrotra.transactions.screens.payin.cards.verificationSuccess.presentation

import com.syrotra.common.presentation.viewModel.CommonViewState

class VerificationSuccessViewState : CommonViewState()
