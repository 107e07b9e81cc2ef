/*
 * Runs the activation wizard as a step machine over the view state. startFlow, goNext and goPrev
 * each change currentStep in place, then openScreen maps the new step to a navigation destination
 * and recomputes canBackPressed. Steps advance CARD_NUMBER, PASS_CODE, PIN_CODE, SUCCESS, DONE,
 * and every public method returns the same view state object it was given.
 */
package com.syrotra.cards.screens.wallettoCardActivation.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.wallettoCardActivation.cardNumber.domain.dto.WallettoCardActivationStep
import com.syrotra.cards.screens.wallettoCardActivation.presentation.WallettoCardActivationViewState
import com.syrotra.common.utils.executeNav

@Suppress("UNUSED_VARIABLE", "MoveVariableDeclarationIntoWhen")
object WallettoCardActivationNavigationEntity {
    private fun openScreen(
        vs: WallettoCardActivationViewState,
        isBackPressed: Boolean = false
    ): WallettoCardActivationViewState {
        with(vs) {
            // Only the first step allows back press: moving to PIN_CODE sets this false, while
            // returning to CARD_NUMBER sets it true again.
            canBackPressed = currentStep == WallettoCardActivationStep.CARD_NUMBER
            // A null step matches no branch, so nothing navigates until startFlow sets one.
            when (currentStep) {
                WallettoCardActivationStep.CARD_NUMBER -> vs.executeNav(
                    R.id.wallettoCardActivationFragment,
                    isBackPressed
                )

                WallettoCardActivationStep.PASS_CODE -> vs.executeNav(
                    R.id.wallettoSetSequrePasswordFragment,
                    isBackPressed
                )

                WallettoCardActivationStep.PIN_CODE -> vs.executeNav(
                    R.id.wallettoCreatePinCodeFragment,
                    isBackPressed
                )

                WallettoCardActivationStep.SUCCESS -> vs.executeNav(
                    R.id.wallettoCreatePinCodeSuccessFragment,
                    isBackPressed
                )

                // DONE always navigates with the back flag set, whichever method asked for it.
                WallettoCardActivationStep.DONE -> vs.executeNav(
                    R.id.bottom_menu_card,
                    isBackPressed = true
                )

                else -> {}
            }
        }

        return vs
    }

    /**
     * Advancing from DONE leaves the step unchanged, so openScreen navigates to the card menu
     * again. For example, PASS_CODE becomes PIN_CODE and the flow opens the pin code screen with
     * the back flag false.
     */
    fun goNext(vs: WallettoCardActivationViewState): WallettoCardActivationViewState {
        with(vs) {
            when (currentStep) {
                WallettoCardActivationStep.CARD_NUMBER -> currentStep =
                    WallettoCardActivationStep.PASS_CODE

                WallettoCardActivationStep.PASS_CODE -> currentStep =
                    WallettoCardActivationStep.PIN_CODE

                WallettoCardActivationStep.PIN_CODE -> currentStep =
                    WallettoCardActivationStep.SUCCESS

                WallettoCardActivationStep.SUCCESS -> currentStep = WallettoCardActivationStep.DONE

                else -> {}
            }
        }

        openScreen(vs)
        return vs
    }

    /**
     * On CARD_NUMBER the step stays put, and openScreen re-opens the card number screen with the
     * back flag set.
     */
    fun goPrev(vs: WallettoCardActivationViewState): WallettoCardActivationViewState {
        with(vs) {
            when (currentStep) {
                WallettoCardActivationStep.PASS_CODE -> currentStep =
                    WallettoCardActivationStep.CARD_NUMBER

                WallettoCardActivationStep.PIN_CODE -> currentStep =
                    WallettoCardActivationStep.PASS_CODE

                WallettoCardActivationStep.SUCCESS -> currentStep = WallettoCardActivationStep.DONE

                else -> {}
            }
        }

        openScreen(vs, true)
        return vs
    }

    /**
     * This resets the step to CARD_NUMBER even mid-flow, so calling it again restarts the wizard
     * while cardNumber keeps its value.
     */
    fun startFlow(
        vs: WallettoCardActivationViewState,
        cardId: String
    ): WallettoCardActivationViewState {
        with(vs) {
            this.cardId = cardId
            currentStep = WallettoCardActivationStep.CARD_NUMBER
        }

        openScreen(vs)
        return vs
    }
}
