/*
 * Moves the PIN change flow between steps by updating currentStep on the shared view state and
 * navigating to that step's fragment. startFlow begins at CONFIRM_CODE. goNext advances through
 * PIN_CODE and SUCCESS to DONE, and goPrev steps back from PIN_CODE. Every public method ends in
 * openScreen, which also resets canBackPressed, and returns the same state object it received.
 */
package com.syrotra.cards.screens.changePin.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.changePin.domain.dto.WallettoCardChangePinStep
import com.syrotra.cards.screens.changePin.presentation.WallettoCardChangePinViewState
import com.syrotra.common.utils.executeNav

object WallettoCardChangePinNavigationEntity {

    private fun openScreen(
        vs: WallettoCardChangePinViewState,
        isBackPressed: Boolean = false
    ): WallettoCardChangePinViewState {
        // Back press is allowed only on the confirmation step, and the value is recomputed on each
        // screen change.
        vs.canBackPressed = vs.currentStep == WallettoCardChangePinStep.CONFIRM_CODE

        when (vs.currentStep) {
            WallettoCardChangePinStep.CONFIRM_CODE -> vs.executeNav(R.id.wallettoChangePinConfirmCodeFragment, isBackPressed)
            WallettoCardChangePinStep.PIN_CODE -> vs.executeNav(R.id.wallettoSetPinCodeFragment, isBackPressed)
            WallettoCardChangePinStep.SUCCESS -> vs.executeNav(R.id.wallettoChangePinCodeSuccessFragment, isBackPressed)
            // DONE leaves the flow for the card tab and passes true whatever the call direction.
            WallettoCardChangePinStep.DONE -> vs.executeNav(R.id.bottom_menu_card, true)
            // With no step set, the state is returned without any navigation.
            null -> {}
        }
        return vs
    }

    fun goNext(vs:WallettoCardChangePinViewState): WallettoCardChangePinViewState {
        when (vs.currentStep) {
            WallettoCardChangePinStep.CONFIRM_CODE -> vs.currentStep = WallettoCardChangePinStep.PIN_CODE
            WallettoCardChangePinStep.PIN_CODE -> vs.currentStep = WallettoCardChangePinStep.SUCCESS
            WallettoCardChangePinStep.SUCCESS -> vs.currentStep = WallettoCardChangePinStep.DONE
            else -> {/*just open this screen*/}
        }
        openScreen(vs)
        return vs
    }

    fun goPrev(vs:WallettoCardChangePinViewState): WallettoCardChangePinViewState {
        when (vs.currentStep) {
            WallettoCardChangePinStep.PIN_CODE -> vs.currentStep = WallettoCardChangePinStep.CONFIRM_CODE
            // Going back from SUCCESS finishes the flow instead of returning to PIN entry.
            WallettoCardChangePinStep.SUCCESS -> vs.currentStep = WallettoCardChangePinStep.DONE
            else -> {/*just open this screen*/}
        }
        // Here the true flag is handed on to executeNav for every step but DONE.
        openScreen(vs, true)
        return vs
    }

    fun startFlow(vs: WallettoCardChangePinViewState, cardId: String): WallettoCardChangePinViewState {
        // The card id is stored before navigation so the first screen can read it.
        vs.cardId = cardId
        vs.currentStep = WallettoCardChangePinStep.CONFIRM_CODE
        openScreen(vs)
        return vs
    }
}
