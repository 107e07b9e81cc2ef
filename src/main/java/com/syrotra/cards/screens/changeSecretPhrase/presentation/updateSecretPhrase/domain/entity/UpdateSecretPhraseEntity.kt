/*
 * Validates each edit of the secret phrase and pushes the outcome into the screen's view state. It
 * picks at most one error message, stores the phrase, and enables the continue button only for an
 * acceptable phrase.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.domain.entity

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.presentation.WallettoUpdateSecretPhraseViewState
import com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.domain.entity.SecretPhraseEntity

object UpdateSecretPhraseEntity {
    fun onSecretPhraseUpdated(vs: WallettoUpdateSecretPhraseViewState, phrase: String?) {
        // An empty phrase shows no error but keeps the button disabled
        val error =
            when {
                phrase.isNullOrEmpty() -> ""
                // The checks run in order, so a 3-character phrase gets only the minimum-length
                // error, while lengths 4 to 140 pass on to the pattern check.
                phrase.length < 4 -> SyrotraCards.getString(R.string.cards_secret_phrase_set_phrase_min_error)
                phrase.length > 140 -> SyrotraCards.getString(R.string.cards_secret_phrase_set_phrase_max_error)
                !SecretPhraseEntity.isPhraseValid(phrase) ->
                    SyrotraCards.getString(R.string.cards_secret_phrase_set_phrase_regex_error)
                else -> ""
            }
        vs.phrase = phrase ?: ""
        vs.isBtnEnabled().value = error.isEmpty() && !phrase.isNullOrEmpty()
        vs.validationError.value = error
    }
}
