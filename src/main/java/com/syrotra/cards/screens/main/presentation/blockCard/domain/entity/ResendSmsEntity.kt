/*
 * Updates the resend-SMS fields of the block-card view state on each countdown tick. Each tick
 * shows the remaining time. At 1 or below it enables resending, switches the colour and shows the
 * plain resend label.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.domain.entity

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.screens.main.presentation.blockCard.presentation.BlockCardViewState
import com.syrotra.common.utils.FormattedString

object ResendSmsEntity {

    private fun finishResendTimer(vs: BlockCardViewState): BlockCardViewState {
        vs.canResendCode = true
        vs.resendTextColorRes.value = R.color.blueterium_100
        vs.resendText.value = SyrotraCards.getString(R.string.v_sms_input_resend_text)
        return vs
    }

    fun onTimerUpdated(vs: BlockCardViewState, time: Int): BlockCardViewState {
        vs.resendText.value = FormattedString.v_sms_input_resend_pattern_text(time.toString())
        // At time 1 the countdown text set just above is replaced at once. With ticks 3, 2, 1, the
        // user sees countdowns for 3 and 2, then the resend label.
        if (time <= 1) {
            finishResendTimer(vs)
        }
        return vs
    }

}
