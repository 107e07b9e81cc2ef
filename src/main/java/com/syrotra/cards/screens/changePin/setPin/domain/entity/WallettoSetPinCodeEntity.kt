/*
 * Turns raw PIN input into set-PIN view state. It keeps only the digits, puts each of the first
 * four into its own box, and picks an active or plain background for each box. init stores the SMS
 * code and card id, then runs onPinUpdated with an empty PIN, so the screen starts with empty
 * boxes and the first box active.
 */
package com.syrotra.cards.screens.changePin.setPin.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.changePin.setPin.presentation.WallettoSetPinCodeViewState

object WallettoSetPinCodeEntity {

    fun init(vs: WallettoSetPinCodeViewState, smsCode: String?, cardId: String?) =
        vs.apply {
            this.smsCode = smsCode
            this.cardId = cardId

            // An empty PIN takes the else branch below, which clears all four boxes and marks the
            // first one as active.
            onPinUpdated(this, "")
        }

    fun onPinUpdated(vs: WallettoSetPinCodeViewState, pin: String?) = vs.apply {
        // Non-digit characters are removed, so "1a2-3" becomes "123", and null input becomes an
        // empty code.
        val code = pin?.replace(Regex("[\\D]"), "")
            ?: ""
        // Positions with no digit show as empty text, so "12" fills boxes 1 and 2 and leaves boxes
        // 3 and 4 blank.
        this.pin1Text = code.getOrNull(0)?.toString() ?: ""
        this.pin2Text = code.getOrNull(1)?.toString() ?: ""
        this.pin3Text = code.getOrNull(2)?.toString() ?: ""
        this.pin4Text = code.getOrNull(3)?.toString() ?: ""

        // The active background marks the next box to be filled
        when (code.length) {
            1 -> {
                this.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin2backgroundRes = R.drawable.email_pin_darcterium_10_active
                this.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin4backgroundRes = R.drawable.email_pin_darcterium_10
            }
            2 -> {
                this.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin3backgroundRes = R.drawable.email_pin_darcterium_10_active
                this.pin4backgroundRes = R.drawable.email_pin_darcterium_10
            }
            3 -> {
                this.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin4backgroundRes = R.drawable.email_pin_darcterium_10_active
            }
            // A full four-digit code marks no box as active.
            4 -> {
                this.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin4backgroundRes = R.drawable.email_pin_darcterium_10
            }
            else -> {
                this.pin1backgroundRes = R.drawable.email_pin_darcterium_10_active
                this.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                this.pin4backgroundRes = R.drawable.email_pin_darcterium_10
            }
        }

        // The whole digit string is published, with no limit of four digits: for "12345" the boxes
        // show 1, 2, 3 and 4, while pinCode holds "12345".
        this.pinCode.value = code
    }
}
