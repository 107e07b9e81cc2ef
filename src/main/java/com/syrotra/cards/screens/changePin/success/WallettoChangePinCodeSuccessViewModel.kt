/*
 * View model whose only override builds a new success view state, which declares no members of its
 * own.
 */
package com.syrotra.cards.screens.changePin.success

import com.syrotra.cards.common.presentation.CommonViewModel

class WallettoChangePinCodeSuccessViewModel :
    CommonViewModel<WallettoChangePinCodeSuccessViewState>() {
    override fun initViewState(): WallettoChangePinCodeSuccessViewState {
        return WallettoChangePinCodeSuccessViewState()
    }
}
