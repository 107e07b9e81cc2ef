/*
 * Turns raw pin input into the state of six single-character code cells on the confirm view model.
 * The input is reduced to its digits and stored as confirmCode. The length of that code then
 * decides which cells show a digit and which cell gets the active background. The active
 * background sits on the cell after the last entered digit, marking where the next digit goes, and
 * with six digits no cell is active. Any other length, including empty input, resets every cell to
 * blank with the first one active.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation.KokardConfirmPinCodeViewModel

object PinCodeEntity {

    /**
     * A null view model is returned as null with nothing changed, and a null pin is treated like
     * an empty string.
     */
    fun apply(viewModel: KokardConfirmPinCodeViewModel?, pin: String?): KokardConfirmPinCodeViewModel? {
        viewModel?.let {
            // keep digits only
            it.confirmCode = pin?.replace("[\\D]".toRegex(), "").orEmpty()

            // Example: input "12-3" becomes "123", length 3, so cells one to three show 1, 2 and 3
            // and cell four is active. Lengths above six fall to the else branch and clear
            // everything.
            when (it.confirmCode?.length) {
                // One digit: only cell one is filled and cell two is highlighted as the next
                // position.
                1 -> {
                    it.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin2backgroundRes = R.drawable.email_pin_darcterium_10_active
                    it.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    // The branch guarantees at least one character, so get(0) returns a Char and
                    // toString yields a one-character string.
                    it.pin1Text = it.confirmCode?.get(0).toString()
                    // Later cells are cleared explicitly so digits left from a longer earlier
                    // input disappear after a deletion.
                    it.pin2Text = ""
                    it.pin3Text = ""
                    it.pin4Text = ""
                    it.pin5Text = ""
                    it.pin6Text = ""
                }
                // Two digits: cells one and two are filled and cell three is active.
                2 -> {
                    it.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin3backgroundRes = R.drawable.email_pin_darcterium_10_active
                    it.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin1Text = it.confirmCode?.get(0).toString()
                    it.pin2Text = it.confirmCode?.get(1).toString()
                    it.pin3Text = ""
                    it.pin4Text = ""
                    it.pin5Text = ""
                    it.pin6Text = ""
                }
                // Three digits: the active cell moves to four.
                3 -> {
                    it.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin4backgroundRes = R.drawable.email_pin_darcterium_10_active
                    it.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin1Text = it.confirmCode?.get(0).toString()
                    it.pin2Text = it.confirmCode?.get(1).toString()
                    it.pin3Text = it.confirmCode?.get(2).toString()
                    it.pin4Text = ""
                    it.pin5Text = ""
                    it.pin6Text = ""
                }
                // Four digits: the active cell moves to five.
                4 -> {
                    it.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin5backgroundRes = R.drawable.email_pin_darcterium_10_active
                    it.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin1Text = it.confirmCode?.get(0).toString()
                    it.pin2Text = it.confirmCode?.get(1).toString()
                    it.pin3Text = it.confirmCode?.get(2).toString()
                    it.pin4Text = it.confirmCode?.get(3).toString()
                    it.pin5Text = ""
                    it.pin6Text = ""
                }
                // Five digits: cell six, the last one, is active and all others are plain.
                5 -> {
                    it.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin6backgroundRes = R.drawable.email_pin_darcterium_10_active
                    it.pin1Text = it.confirmCode?.get(0).toString()
                    it.pin2Text = it.confirmCode?.get(1).toString()
                    it.pin3Text = it.confirmCode?.get(2).toString()
                    it.pin4Text = it.confirmCode?.get(3).toString()
                    it.pin5Text = it.confirmCode?.get(4).toString()
                    it.pin6Text = ""
                }
                // Six digits: every cell is filled and none gets the active background, since
                // there is no next position.
                6 -> {
                    it.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin1Text = it.confirmCode?.get(0).toString()
                    it.pin2Text = it.confirmCode?.get(1).toString()
                    it.pin3Text = it.confirmCode?.get(2).toString()
                    it.pin4Text = it.confirmCode?.get(3).toString()
                    it.pin5Text = it.confirmCode?.get(4).toString()
                    it.pin6Text = it.confirmCode?.get(5).toString()
                }

                else -> {
                    // Empty input or more than six digits: all cells are blank and the first cell
                    // is active, as at the start of entry.
                    it.pin1backgroundRes = R.drawable.email_pin_darcterium_10_active
                    it.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    it.pin1Text = ""
                    it.pin2Text = ""
                    it.pin3Text = ""
                    it.pin4Text = ""
                    it.pin5Text = ""
                    it.pin6Text = ""
                }
            }
        }
        return viewModel
    }
}
