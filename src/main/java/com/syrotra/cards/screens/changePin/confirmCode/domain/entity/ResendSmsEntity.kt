/*
 * Drives the resend-SMS label from countdown ticks: each tick shows the seconds left, and the
 * final tick switches the label to resend mode.
 */
package com.syrotra.cards.screens.changePin.confirmCode.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.changePin.confirmCode.presentation.WallettoChangePinConfirmCodeViewState
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.utils.FormattedString

object ResendSmsEntity {

    private fun finishResendTimer(
        vs: WallettoChangePinConfirmCodeViewState
    ): WallettoChangePinConfirmCodeViewState {
        // The flag, colour and text are set together here, and nowhere else in this file sets
        // them.
        vs.canResendCode = true
        vs.resendTextColorRes.value = R.color.blueterium_100
        vs.resendText.value = SyrotraCommon.getString(R.string.v_sms_input_resend_text)
        return vs
    }

    fun onTimerUpdated(
        vs: WallettoChangePinConfirmCodeViewState,
        time: Int
    ): WallettoChangePinConfirmCodeViewState {
        vs.resendText.value = FormattedString.v_sms_input_resend_pattern_text(time.toString())
        // The interactor's timer ends on 1, not 0. With 60 seconds it emits 60, 59, … 1, so the
        // tick showing 1 is replaced at once by the resend text.
        if (time <= 1) {
            finishResendTimer(vs)
        }
        return vs
    }

}
