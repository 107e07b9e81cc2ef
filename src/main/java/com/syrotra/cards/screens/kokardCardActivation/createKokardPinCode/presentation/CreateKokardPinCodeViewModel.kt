/*
 * Holds the mutable display state of a PIN entry screen: the entered and confirmation codes, text
 * and background resources for six on-screen PIN cells, the resend label's text, colour and
 * enabled flag, and a countdown timer reference. It has no logic, so other code reads and writes
 * these fields directly.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation

import android.os.CountDownTimer
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.syrotra.cards.R

class CreateKokardPinCodeViewModel {
    var confirmCode: String? = ""
    var pinCode: String? = ""
    var resendText = ""
    /**
     * Starts false, so resending stays off until other code turns it on.
     */
    var canResendCode = false
    @ColorRes
    var codeTextColorRes = R.color.black
    @ColorRes
    var resendTextColorRes = R.color.blueterium_100
    //On screen pins
    @DrawableRes
    var pin1backgroundRes: Int? = null
    @DrawableRes
    var pin2backgroundRes: Int? = null
    @DrawableRes
    var pin3backgroundRes: Int? = null
    @DrawableRes
    var pin4backgroundRes: Int? = null
    @DrawableRes
    var pin5backgroundRes: Int? = null
    @DrawableRes
    var pin6backgroundRes: Int? = null
    var pin1Text = ""
    var pin2Text = ""
    var pin3Text = ""
    var pin4Text = ""
    var pin5Text = ""
    var pin6Text = ""
    //Countdown
    var countDownTimer: CountDownTimer? = null

}
