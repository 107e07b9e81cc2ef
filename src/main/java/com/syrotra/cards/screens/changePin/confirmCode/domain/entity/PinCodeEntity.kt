/*
 * Applies a new code input to the view state: it restores black text and updates the stored
 * confirm code.
 */
package com.syrotra.cards.screens.changePin.confirmCode.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.ConfirmCode
import com.syrotra.cards.screens.changePin.confirmCode.presentation.WallettoChangePinConfirmCodeViewState

object PinCodeEntity {
    fun apply(
        vs: WallettoChangePinConfirmCodeViewState,
        pin: String?
    ): WallettoChangePinConfirmCodeViewState {
        // Writes the colour only when it differs, so repeated keystrokes leave an already black
        // value untouched.
        if (vs.codeTextColorRes.value != R.color.black) {
            vs.codeTextColorRes.value = R.color.black
        }
        // When confirmCode holds null, it stays null and the pin is dropped.
        vs.confirmCode.value = vs.confirmCode.value?.updateCode(pin)
        return vs
    }
}
