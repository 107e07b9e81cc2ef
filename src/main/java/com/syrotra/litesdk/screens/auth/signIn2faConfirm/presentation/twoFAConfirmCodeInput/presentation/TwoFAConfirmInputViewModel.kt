/*
 * Holds the mutable display state for a six-digit confirmation code entry screen: per-digit text
 * and background resources, colors, resend state and an optional countdown timer. It has no logic,
 * so callers set and read every field.
 */
package com.syrotra.litesdk.screens.auth.signIn2faConfirm.presentation.twoFAConfirmCodeInput.presentation

import android.os.CountDownTimer

import com.syrotra.litesdk.R

class TwoFAConfirmInputViewModel {
    var canResendCode: Boolean = false
    var resendText: String = ""
    var code1backgroundRes = 0
    var code2backgroundRes = 0
    var code3backgroundRes = 0
    var code4backgroundRes = 0
    var code5backgroundRes = 0
    var code6backgroundRes = 0
    var code1Text: String = ""
    var code2Text: String = ""
    var code3Text: String = ""
    var code4Text: String = ""
    var code5Text: String = ""
    var code6Text: String = ""
    var codeTextColorRes = R.color.yeterium
    var resendTextColorRes = R.color.blueterium_100
    /**
     * Null until a caller assigns a timer; nothing in this class starts or cancels it.
     */
    var countDownTimer: CountDownTimer? = null
    var confirmCode = ""
}
