/*
 * Holds the display state of a six-cell code entry: the whole code, each cell's text and each
 * cell's background drawable. onPinChanged passes this object to PinCodeEntity, which refills the
 * fields from the typed text, and returns it so callers can read the cells from the result.
 */
package com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation.pinCode.presentation

import androidx.lifecycle.ViewModel
import com.syrotra.litesdk.R
import com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation.pinCode.domain.entity.PinCodeEntity

/**
 * The six cells of an e-mail confirmation code; PinCodeEntity fills them from the typed code.
 */
class EmailPinCodeViewModel : ViewModel() {
    var confirmCode: String = ""
    var pin1Text: String = ""
    var pin2Text: String = ""
    var pin3Text: String = ""
    var pin4Text: String = ""
    var pin5Text: String = ""
    var pin6Text: String = ""
    /**
     * Only the first cell starts with the active drawable; the other five use the plain one.
     */
    var pin1backgroundRes: Int = R.drawable.email_pin_darcterium_10_active
    var pin2backgroundRes: Int = R.drawable.email_pin_darcterium_10
    var pin3backgroundRes: Int = R.drawable.email_pin_darcterium_10
    var pin4backgroundRes: Int = R.drawable.email_pin_darcterium_10
    var pin5backgroundRes: Int = R.drawable.email_pin_darcterium_10
    var pin6backgroundRes: Int = R.drawable.email_pin_darcterium_10

    /**
     * Relies on PinCodeEntity.apply returning the object; a null result throws here.
     */
    fun onPinChanged(pin: String?): EmailPinCodeViewModel = PinCodeEntity.apply(this, pin)!!

    /** A code is complete at six digits. */
    fun isComplete(): Boolean = confirmCode.length == 6
}
