/*
 * Manages the confirmation-code input and the SMS resend countdown in the view state. startTimer
 * runs only while canResendCode is true: it clears that flag and starts a 60-second countdown that
 * rewrites resendText every second. When the countdown ends, finishResendTimer sets the flag back
 * and restores the resend colour and text. stopTimer cancels the countdown and allows resending
 * without restoring the text or colour.
 */
package com.syrotra.cards.screens.details.domain.entity

import android.os.CountDownTimer

import com.syrotra.cards.R
import com.syrotra.cards.screens.details.presentation.CardDetailsViewState
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.utils.FormattedString

object PinCodeEntity {

    private const val SMS_TIME_IN_MILLISECOND = 60000L
    private const val INTERVAL_IN_MILLISECOND = 1000L

    fun finishResendTimer(vs: CardDetailsViewState): CardDetailsViewState {
        vs.apply {
            canResendCode = true
            resendTextColorRes.value = R.color.blueterium_100
            resendText.value = SyrotraCommon.getString(R.string.v_sms_input_resend_text)
        }
        return vs
    }

    fun onCodeUpdated(vs: CardDetailsViewState, editableCodeString: String?): CardDetailsViewState {
        vs.apply {
            // Undoes the red set by onConfirmCodeFailed once the user edits the code.
            if (codeTextColorRes.value != R.color.black) {
                codeTextColorRes.value = R.color.black
            }
            // Keep digits only
            val code = editableCodeString?.replace("[\\D]".toRegex(), "")
            // E.g. "12-3 4" becomes "1234"; a null input stays null and reaches updateCode as
            // null.
            confirmCode.value = confirmCode.value?.updateCode(code)
        }
        return vs
    }

    fun startTimer(vs: CardDetailsViewState): CardDetailsViewState {
        var canResend = true
        vs.apply {
            canResend = canResendCode
        }
        if (canResend) {
            vs.apply {
                // Cancels any earlier timer so two countdowns never write resendText at once.
                countDownTimer?.cancel()
                canResendCode = false
                resendTextColorRes.value = R.color.darkterium_50
                countDownTimer = object : CountDownTimer(SMS_TIME_IN_MILLISECOND,
                        INTERVAL_IN_MILLISECOND) {
                    override fun onFinish() {
                        finishResendTimer(vs)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 59999 ms left shows "59".
                        resendText.value = FormattedString.v_sms_input_resend_pattern_text(
                            (millisUntilFinished.toInt() / 1000).toString())
                    }
                }
                countDownTimer?.start()
            }
        }
        return vs
    }

    fun stopTimer(vs: CardDetailsViewState): CardDetailsViewState {
        vs.apply {
            canResendCode = true
            countDownTimer?.cancel()
        }
        return vs
    }
}
