/*
 * Drives virtual card activation as a small step machine over VirtualCardActivationViewState.
 * startFlow stores the card id and sets PASS_CODE. goNext moves PASS_CODE to SUCCESS and SUCCESS
 * to DONE, while goPrev jumps from SUCCESS straight to DONE. Each public call mutates the given
 * state in place, then passes it to openScreen. openScreen sets the back-press flag and calls
 * executeNav with the destination for the current step, then returns the same object.
 */
package com.syrotra.cards.screens.virtualCardActivation.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.virtualCardActivation.domain.dto.VirtualCardActivationStep
import com.syrotra.cards.screens.virtualCardActivation.domain.dto.VirtualCardActivationStep.PASS_CODE
import com.syrotra.cards.screens.virtualCardActivation.domain.dto.VirtualCardActivationStep.SUCCESS
import com.syrotra.cards.screens.virtualCardActivation.presentation.VirtualCardActivationViewState
import com.syrotra.common.utils.executeNav

object VirtualCardActivationNavigationEntity {

    private fun openScreen(
        vs: VirtualCardActivationViewState,
        isBackPressed: Boolean = false
    ): VirtualCardActivationViewState {
        // Computed from the already-updated step, so back is allowed only on PASS_CODE; after
        // goNext from PASS_CODE it becomes false.
        vs.canBackPressed = vs.currentStep == PASS_CODE
        vs.currentStep?.apply {
            when (this) {
                PASS_CODE -> vs.executeNav(
                    R.id.virtualSetSecretPhraseFragment,
                    isBackPressed
                )
                SUCCESS -> {
                    vs.executeNav(
                        R.id.virtualCardActivationSuccessFragment,
                        isBackPressed
                    )
                }
                // DONE always passes true for the back flag when targeting the card tab, however
                // it was reached.
                VirtualCardActivationStep.DONE -> {
                    vs.executeNav(
                        R.id.bottom_menu_card,
                        true
                    )
                }
            }
        }
        return vs
    }

    fun goNext(vs: VirtualCardActivationViewState): VirtualCardActivationViewState {
        // With a null step nothing changes, and openScreen only clears canBackPressed without
        // navigating. At DONE the step stays, so the card-tab navigation is issued again.
        vs.currentStep?.apply {
            when (this) {
                PASS_CODE -> vs.currentStep = SUCCESS
                SUCCESS -> vs.currentStep = VirtualCardActivationStep.DONE
                else -> {
                }
            }
        }
        return openScreen(vs)
    }

    fun goPrev(vs: VirtualCardActivationViewState): VirtualCardActivationViewState {
        vs.currentStep?.apply {
            // PASS_CODE is left unchanged on back, so openScreen re-targets the pass-code fragment
            // with isBackPressed true.
            when (this) {
                // Going back from the success screen finishes the flow
                SUCCESS -> vs.currentStep = VirtualCardActivationStep.DONE
                else -> {
                }
            }
        }
        return openScreen(vs, isBackPressed = true)
    }

    fun startFlow(
        vs: VirtualCardActivationViewState,
        cardId: String
    ): VirtualCardActivationViewState {
        // The step is reset to PASS_CODE whatever a previous flow left, so every start opens the
        // pass-code screen.
        vs.cardId = cardId
        vs.currentStep = PASS_CODE
        return openScreen(vs)
    }

}
