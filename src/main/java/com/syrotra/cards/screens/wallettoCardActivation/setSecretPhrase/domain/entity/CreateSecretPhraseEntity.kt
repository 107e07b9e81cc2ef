package com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.presentation.WallettoSetSecretPhraseViewState
import com.syrotra.common.presentation.SyrotraCommon

object CreateSecretPhraseEntity {

    /**
     * Validates the phrase, stores it and publishes the button state and error text; an empty
     * error string with a non-empty phrase means the phrase passed.
     */
    fun apply(vs: WallettoSetSecretPhraseViewState, phrase: String?) {
        var error = ""
        // Checks run in order, so a three-character phrase with disallowed characters shows only
        // the minimum-length error.
        if (phrase?.isNotEmpty() == true) {
            when {
                phrase.length < 4 -> {
                    error = SyrotraCommon.getString(R.string.cards_secret_phrase_set_phrase_min_error)
                }
                // Valid lengths are 4 to 140 inclusive: 140 characters pass, 141 fail.
                phrase.length > 140 -> {
                    error = SyrotraCommon.getString(R.string.cards_secret_phrase_set_phrase_max_error)
                }
                !SecretPhraseEntity.isPhraseValid(phrase) -> {
                    error = SyrotraCommon.getString(R.string.cards_secret_phrase_set_phrase_regex_error)
                }
            }
        }

        vs.secretPhrase = phrase
        vs.isBtnEnabled.value = error.isEmpty() && !phrase.isNullOrEmpty()
        vs.validationError.value = error
    }
}
