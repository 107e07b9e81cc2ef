/*
 * Gives the verification success dialog a view model with no logic of its own beyond supplying a
 * fresh view state.
 */
package com.syrotra.transactions.screens.payin.cards.verificationSuccess.presentation

import com.syrotra.transactions.screens.common.viewModel.CommonViewModel

class VerificationSuccessViewModel : CommonViewModel<VerificationSuccessViewState>() {

    override fun initViewState(): VerificationSuccessViewState = VerificationSuccessViewState()

}
