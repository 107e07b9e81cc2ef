/*
 * Turns raw input into state for four PIN boxes: digits only, one per box, plus a background
 * marking the box that takes the next digit. updateCode rewrites every field and returns this same
 * instance.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.cards.R
import kotlin.text.Regex
import java.io.Serializable

class ConfirmCode : Serializable {
    var pin1backgroundRes: Int = 0
    var pin2backgroundRes: Int = 0
    var pin3backgroundRes: Int = 0
    var pin4backgroundRes: Int = 0
    var pin1Text: String = ""
    var pin2Text: String = ""
    var pin3Text: String = ""
    var pin4Text: String = ""
    var confirmCode: String = ""

    fun updateCode(code: String?): ConfirmCode {
        var lcode = code
        // Strips every non-digit, and null becomes empty, so "1a2" yields "12".
        lcode = lcode?.replace("[\\D]".toRegex(), "") ?: ""
        confirmCode = lcode
        // The active background goes to the box at index length: empty input highlights box 1,
        // "12" highlights box 3, and four or more digits highlight none.
        pin1backgroundRes = if (confirmCode.isNotEmpty())
            R.drawable.email_pin_darcterium_10
        else
            R.drawable.email_pin_darcterium_10_active
        pin2backgroundRes = if (confirmCode.length == 1)
            R.drawable.email_pin_darcterium_10_active
        else
            R.drawable.email_pin_darcterium_10
        pin3backgroundRes =
            if (confirmCode.length == 2) R.drawable.email_pin_darcterium_10_active else R.drawable.email_pin_darcterium_10
        pin4backgroundRes =
            if (confirmCode.length == 3) R.drawable.email_pin_darcterium_10_active else R.drawable.email_pin_darcterium_10
        pin1Text = confirmCode.getOrNull(0)?.toString() ?: ""
        pin2Text = confirmCode.getOrNull(1)?.toString() ?: ""
        pin3Text = confirmCode.getOrNull(2)?.toString() ?: ""
        pin4Text = confirmCode.getOrNull(3)?.toString() ?: ""
        return this
    }
}
