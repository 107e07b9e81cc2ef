/*
 * Drives the change-secret-phrase flow as a small state machine over the shared view state.
 * startFlow stores the card and begins at SMS_CODE, while goNext and goPrev change currentStep.
 * Each of them then calls openScreen, which maps the step to a navigation destination. The forward
 * order is SMS_CODE, PASS_CODE, SUCCESS, DONE.
 */
package com.syrotra.cards.screens.changeSecretPhrase.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.WallettoChangeSecretPhraseStep
import com.syrotra.cards.data.api.dto.WallettoChangeSecretPhraseStep.DONE
import com.syrotra.cards.data.api.dto.WallettoChangeSecretPhraseStep.PASS_CODE
import com.syrotra.cards.data.api.dto.WallettoChangeSecretPhraseStep.SMS_CODE
import com.syrotra.cards.data.api.dto.WallettoChangeSecretPhraseStep.SUCCESS
import com.syrotra.cards.screens.changeSecretPhrase.presentation.WallettoChangeSecretPhraseViewState
import com.syrotra.common.utils.executeNav

object WallettoChangeSecretPhraseNavigationEntity {
    fun goNext(vs: WallettoChangeSecretPhraseViewState) {
        when (vs.currentStep) {
            SMS_CODE -> vs.currentStep = PASS_CODE
            PASS_CODE -> vs.currentStep = SUCCESS
            SUCCESS -> vs.currentStep = DONE
            else -> { }
        }
        openScreen(vs)
    }

    fun goPrev(vs: WallettoChangeSecretPhraseViewState) {
        when (vs.currentStep) {
            PASS_CODE -> vs.currentStep = SMS_CODE
            SUCCESS -> vs.currentStep = DONE
            else -> { }
        }
        // When the step has no earlier step, such as SMS_CODE, it stays the same, so the current
        // step's destination is opened again with the back flag set.
        openScreen(vs, isBackPressed = true)
    }

    fun startFlow(vs: WallettoChangeSecretPhraseViewState, cardId: String) {
        vs.cardId = cardId
        vs.currentStep = SMS_CODE
        openScreen(vs)
    }

    private fun openScreen(vs: WallettoChangeSecretPhraseViewState, isBackPressed: Boolean = false) {
        // Back is allowed only on the first step. This is computed before the when, so for DONE it
        // is false before the step becomes null.
        vs.canBackPressed = vs.currentStep == SMS_CODE

        when (vs.currentStep) {
            SMS_CODE -> vs.executeNav(R.id.wallettoChangeSecretPhraseConfirmCodeFragment, isBackPressed)
            PASS_CODE -> vs.executeNav(R.id.wallettoUpdateSecretPhraseFragment, isBackPressed)
            SUCCESS -> vs.executeNav(R.id.wallettoUpdateSecretPhraseSuccessFragment, isBackPressed)

            DONE -> {
                // The back flag is always true here, whichever way the flow reached DONE.
                vs.executeNav(R.id.bottom_menu_card, true)
                // A null step ends the flow, so later goNext or goPrev calls fall into the empty
                // else branches and navigate nowhere until startFlow runs again.
                vs.currentStep = null
            }

            else -> { }
        }
    }
}
