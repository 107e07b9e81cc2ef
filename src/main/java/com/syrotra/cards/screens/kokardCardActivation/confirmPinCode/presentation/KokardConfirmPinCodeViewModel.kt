/*
 * Holds the mutable state of the confirmation-code screen: PIN status, phone header, resend flag,
 * text and colours, the entered code, and per-digit texts and backgrounds for six positions. The
 * presenter writes these fields and passes the whole object to the view. canResendCode starts
 * false.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation

import android.text.SpannableString

import com.syrotra.cards.R
import com.syrotra.cards.screens.loadCard.domain.dto.PinStatus

class KokardConfirmPinCodeViewModel {
    var pinStatus: PinStatus? = null
    var spannableHeaderWithPhone: SpannableString? = null
    var canResendCode: Boolean = false
    var confirmCode: String? = ""
    var resendText: String = ""
    var codeTextColorRes: Int = R.color.black
    var resendTextColorRes: Int = R.color.blueterium_100
    var pin1Text: String = ""
    var pin2Text: String = ""
    var pin3Text: String = ""
    var pin4Text: String = ""
    var pin5Text: String = ""
    var pin6Text: String = ""
    var pin1backgroundRes: Int? = null
    var pin2backgroundRes: Int? = null
    var pin3backgroundRes: Int? = null
    var pin4backgroundRes: Int? = null
    var pin5backgroundRes: Int? = null
    var pin6backgroundRes: Int? = null
}
