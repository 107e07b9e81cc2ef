/*
 * Turns raw PIN input into the display state of a six-cell PIN entry on a
 * CreateKokardPinCodeViewModel. apply strips the input down to digits and stores the result in
 * pinCode. It then uses the digit count to fill the pinNText fields and pick each
 * pinNbackgroundRes. Filled cells show their digit, the next empty cell gets the active drawable,
 * and the rest stay blank. The view model is changed in place, so callers see the new state
 * through the instance they passed in.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation.CreateKokardPinCodeViewModel

/**
 * Holds no state of its own, so every result depends only on the arguments of each call.
 */
object PinCodeEntity {
    /**
     * Returns the same instance it was given, after mutating it, so callers may ignore the return
     * value. A null view model is returned as null and nothing else runs.
     */
    fun apply(viewModel: CreateKokardPinCodeViewModel?, pin: String?): CreateKokardPinCodeViewModel? {
        if (viewModel != null) {
            // The regex removes every non-digit character, so "12-3a" becomes "123". A null pin
            // becomes an empty string. The stored pinCode is not capped at six digits.
            viewModel.pinCode = pin?.replace("[\\D]".toRegex(), "") ?: ""

            // The digit count picks the branch, and each branch sets all twelve display fields.
            // Earlier state therefore never leaks into a shorter PIN, for example after a digit is
            // deleted going from 4 to 3 digits.
            when (viewModel.pinCode?.length) {
                // With n digits, cells 1..n show them and cell n+1 is marked active. For one
                // digit, cell 2 is active.
                1 -> {
                    viewModel.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin2backgroundRes = R.drawable.email_pin_darcterium_10_active
                    viewModel.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    // The string template turns the Char into a one-character String. The branch
                    // guarantees the index exists, so get cannot go out of bounds here.
                    viewModel.pin1Text = "${viewModel.pinCode?.get(0)}"
                    viewModel.pin2Text = ""
                    viewModel.pin3Text = ""
                    viewModel.pin4Text = ""
                    viewModel.pin5Text = ""
                    viewModel.pin6Text = ""
                }
                2 -> {
                    viewModel.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin3backgroundRes = R.drawable.email_pin_darcterium_10_active
                    viewModel.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin1Text = "${viewModel.pinCode?.get(0)}"
                    viewModel.pin2Text = "${viewModel.pinCode?.get(1)}"
                    viewModel.pin3Text = ""
                    viewModel.pin4Text = ""
                    viewModel.pin5Text = ""
                    viewModel.pin6Text = ""
                }
                3 -> {
                    viewModel.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin4backgroundRes = R.drawable.email_pin_darcterium_10_active
                    viewModel.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin1Text = "${viewModel.pinCode?.get(0)}"
                    viewModel.pin2Text = "${viewModel.pinCode?.get(1)}"
                    viewModel.pin3Text = "${viewModel.pinCode?.get(2)}"
                    viewModel.pin4Text = ""
                    viewModel.pin5Text = ""
                    viewModel.pin6Text = ""
                }
                4 -> {
                    viewModel.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin5backgroundRes = R.drawable.email_pin_darcterium_10_active
                    viewModel.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin1Text = "${viewModel.pinCode?.get(0)}"
                    viewModel.pin2Text = "${viewModel.pinCode?.get(1)}"
                    viewModel.pin3Text = "${viewModel.pinCode?.get(2)}"
                    viewModel.pin4Text = "${viewModel.pinCode?.get(3)}"
                    viewModel.pin5Text = ""
                    viewModel.pin6Text = ""
                }
                5 -> {
                    viewModel.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin6backgroundRes = R.drawable.email_pin_darcterium_10_active
                    viewModel.pin1Text = "${viewModel.pinCode?.get(0)}"
                    viewModel.pin2Text = "${viewModel.pinCode?.get(1)}"
                    viewModel.pin3Text = "${viewModel.pinCode?.get(2)}"
                    viewModel.pin4Text = "${viewModel.pinCode?.get(3)}"
                    viewModel.pin5Text = "${viewModel.pinCode?.get(4)}"
                    viewModel.pin6Text = ""
                }
                // With all six digits entered, every cell shows a digit and none is marked active.
                6 -> {
                    viewModel.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin1Text = "${viewModel.pinCode?.get(0)}"
                    viewModel.pin2Text = "${viewModel.pinCode?.get(1)}"
                    viewModel.pin3Text = "${viewModel.pinCode?.get(2)}"
                    viewModel.pin4Text = "${viewModel.pinCode?.get(3)}"
                    viewModel.pin5Text = "${viewModel.pinCode?.get(4)}"
                    viewModel.pin6Text = "${viewModel.pinCode?.get(5)}"
                }
                else -> {
                    // This branch covers an empty PIN and any PIN longer than six digits. For
                    // "1234567", pinCode keeps all seven digits, yet every cell is cleared and
                    // cell 1 is marked active, the same as for empty input.
                    viewModel.pin1backgroundRes = R.drawable.email_pin_darcterium_10_active
                    viewModel.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin1Text = ""
                    viewModel.pin2Text = ""
                    viewModel.pin3Text = ""
                    viewModel.pin4Text = ""
                    viewModel.pin5Text = ""
                    viewModel.pin6Text = ""
                }
            }
        }
        // Handing back the same object lets the caller chain this into a stream or assign it
        // directly.
        return viewModel
    }
}
