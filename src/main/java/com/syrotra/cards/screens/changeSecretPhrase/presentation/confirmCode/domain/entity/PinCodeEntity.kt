/*
 * Handles an update to the typed code: it resets the code color to black, updates the confirm code
 * in the view state, and saves the result in the SavedStateHandle under the view model's key.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.domain.entity

import androidx.lifecycle.SavedStateHandle
import com.syrotra.cards.R
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation.WallettoChangeSecretPhraseConfirmCodeViewModel
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation.WallettoChangeSecretPhraseConfirmCodeViewState

object PinCodeEntity {
    fun apply(
        vs: WallettoChangeSecretPhraseConfirmCodeViewState,
        pin: String?,
        state: SavedStateHandle
    ): WallettoChangeSecretPhraseConfirmCodeViewState {
        vs.apply {
            // The check skips the write when the color is already black, so it is not repeated on
            // every keystroke.
            if (vs.codeTextColorRes.value != R.color.black) codeTextColorRes.value = R.color.black
            // If confirmCode holds null, c is null and null is saved under the key.
            val c = vs.confirmCode.value?.updateCode(pin)
            state.set(WallettoChangeSecretPhraseConfirmCodeViewModel.SAVE_STATE_CONFIRM_CODE, c)
        }
        return vs
    }
}
