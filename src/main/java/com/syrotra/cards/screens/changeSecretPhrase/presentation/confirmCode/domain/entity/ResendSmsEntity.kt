/*
 * Drives the resend-code countdown on the view state. Each tick shows the remaining time in the
 * pattern text. A tick of one or less switches the state so that resending is allowed.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation.WallettoChangeSecretPhraseConfirmCodeViewState
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.utils.FormattedString

object ResendSmsEntity {
    fun onTimerUpdated(vs: WallettoChangeSecretPhraseConfirmCodeViewState, time: Int): WallettoChangeSecretPhraseConfirmCodeViewState {
        vs.apply {
            resendText.value = FormattedString.v_sms_input_resend_pattern_text(time.toString())
            // At time 1 or less, the countdown text set just above is overwritten in the same call
            // by the plain resend label and color.
            if (time <= 1) {
                finishResendTimer(vs)
            }
        }
        return vs
    }

    private fun finishResendTimer(vs: WallettoChangeSecretPhraseConfirmCodeViewState): WallettoChangeSecretPhraseConfirmCodeViewState {
        vs.apply {
            // canResendCode is a plain property, unlike the value-holding fields set around it.
            canResendCode = true
            resendTextColorRes.value = R.color.blueterium_100
            resendText.value = SyrotraCommon.getString(R.string.v_sms_input_resend_text)
        }
        return vs
    }
}
