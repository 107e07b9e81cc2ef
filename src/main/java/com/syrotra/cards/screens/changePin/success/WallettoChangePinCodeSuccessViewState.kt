/*
 * Success-screen view state that adds nothing to the inherited common view state.
 */
package com.syrotra.cards.screens.changePin.success

import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoChangePinCodeSuccessViewState : CommonViewState() {
}
