/*
 * Turns a raw PIN input string into the display state of a six-box code entry held by an
 * EmailPinCodeViewModel. The single function cleans the input, stores it as confirmCode, and then
 * branches on its length. Each branch sets all six box texts and all six box backgrounds together,
 * so no box keeps a value from an earlier call. The view model is changed in place and handed
 * back, and a null view model passes through untouched.
 */
package com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation.pinCode.domain.entity

import com.syrotra.litesdk.R
import com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation.pinCode.presentation.EmailPinCodeViewModel

/**
 * Holds no state of its own; every value it writes lives on the view model passed in.
 */
object PinCodeEntity {

    /**
     * Returns the same instance it received, or null when given null. A null pin is treated like
     * an empty one, so all boxes are cleared and box 1 becomes active.
     */
    fun apply(viewModel: EmailPinCodeViewModel?, pin: String?): EmailPinCodeViewModel? {
        // Every write below is skipped for a null view model, so the caller gets null back with
        // nothing changed.
        viewModel?.let {
            // Keep digits only
            viewModel.confirmCode = pin?.replace("[\\D]".toRegex(), "") ?: ""
            // After n digits, boxes 1 to n show those digits and box n+1 gets the active
            // background, marking the next box to fill. For example, "12a3" cleans to "123", so
            // boxes 1 to 3 show 1, 2 and 3, and box 4 is active.
            when (viewModel.confirmCode.length) {
                // Indexing confirmCode is safe in every branch because the branch's length
                // guarantees each index read exists.
                1 -> {
                    viewModel.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin2backgroundRes = R.drawable.email_pin_darcterium_10_active
                    viewModel.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin1Text = viewModel.confirmCode[0].toString()
                    // Later boxes are set to blank rather than left alone, which clears any digits
                    // a longer earlier input put there, such as after a delete.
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
                    viewModel.pin1Text = viewModel.confirmCode[0].toString()
                    viewModel.pin2Text = viewModel.confirmCode[1].toString()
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
                    viewModel.pin1Text = viewModel.confirmCode[0].toString()
                    viewModel.pin2Text = viewModel.confirmCode[1].toString()
                    viewModel.pin3Text = viewModel.confirmCode[2].toString()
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
                    viewModel.pin1Text = viewModel.confirmCode[0].toString()
                    viewModel.pin2Text = viewModel.confirmCode[1].toString()
                    viewModel.pin3Text = viewModel.confirmCode[2].toString()
                    viewModel.pin4Text = viewModel.confirmCode[3].toString()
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
                    viewModel.pin1Text = viewModel.confirmCode[0].toString()
                    viewModel.pin2Text = viewModel.confirmCode[1].toString()
                    viewModel.pin3Text = viewModel.confirmCode[2].toString()
                    viewModel.pin4Text = viewModel.confirmCode[3].toString()
                    viewModel.pin5Text = viewModel.confirmCode[4].toString()
                    viewModel.pin6Text = ""
                }
                // With all six boxes filled there is no next box, so every background uses the
                // plain drawable and none is active.
                6 -> {
                    viewModel.pin1backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    // Every character is a digit here because of the cleaning step above, so each
                    // box holds exactly one digit.
                    viewModel.pin1Text = viewModel.confirmCode[0].toString()
                    viewModel.pin2Text = viewModel.confirmCode[1].toString()
                    viewModel.pin3Text = viewModel.confirmCode[2].toString()
                    viewModel.pin4Text = viewModel.confirmCode[3].toString()
                    viewModel.pin5Text = viewModel.confirmCode[4].toString()
                    viewModel.pin6Text = viewModel.confirmCode[5].toString()
                }
                else -> {
                    // Covers length 0, from a null, empty or all non-digit pin such as "abc". It
                    // also covers any length above six: "1234567" blanks every box and marks box 1
                    // active, while confirmCode still keeps all seven digits.
                    viewModel.pin1backgroundRes = R.drawable.email_pin_darcterium_10_active
                    viewModel.pin2backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin3backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin4backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin5backgroundRes = R.drawable.email_pin_darcterium_10
                    viewModel.pin6backgroundRes = R.drawable.email_pin_darcterium_10
                    // Every text is cleared so the display matches an empty code, even when
                    // confirmCode is longer than six.
                    viewModel.pin1Text = ""
                    viewModel.pin2Text = ""
                    viewModel.pin3Text = ""
                    viewModel.pin4Text = ""
                    viewModel.pin5Text = ""
                    viewModel.pin6Text = ""
                }
            }
        }
        // The caller should use this return value or the instance it passed in, since both are the
        // same object after a non-null call.
        return viewModel
    }
}
