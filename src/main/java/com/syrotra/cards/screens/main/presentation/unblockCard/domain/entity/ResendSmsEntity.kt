/*
 * Updates the unblock-card view state on each tick of the SMS resend countdown. It shows the
 * remaining time and, once the count reaches 1 or less, turns the resend link back on.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.domain.entity

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.screens.main.presentation.unblockCard.presentation.UnblockCardViewState
import com.syrotra.common.utils.FormattedString

object ResendSmsEntity {
    private fun finishResendTimer(vs: UnblockCardViewState): UnblockCardViewState {
        vs.canResendCode = true
        vs.resendTextColorRes.value = R.color.blueterium_100
        vs.resendText.value = SyrotraCards.getString(R.string.v_sms_input_resend_text)
        return vs
    }

    fun onTimerUpdated(vs: UnblockCardViewState, time: Int): UnblockCardViewState {
        vs.resendText.value = FormattedString.v_sms_input_resend_pattern_text(time.toString())
        // At time 1 the countdown text set just above is replaced at once by the plain resend
        // text, so ticks 3 and 2 show the countdown pattern and tick 1 ends the timer.
        if (time <= 1) {
            finishResendTimer(vs)
        }
        return vs
    }

}
