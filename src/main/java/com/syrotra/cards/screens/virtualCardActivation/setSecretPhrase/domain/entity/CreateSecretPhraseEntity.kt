/*
 * Validates a typed secret phrase into the view state: the phrase is stored, the first failing
 * rule sets the error text, and the button is enabled only when the phrase is non-empty and passed
 * all rules.
 */
package com.syrotra.cards.screens.virtualCardActivation.setSecretPhrase.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.virtualCardActivation.setSecretPhrase.presentation.VirtualSetSecretPhraseViewState
import com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.domain.entity.SecretPhraseEntity
import com.syrotra.common.presentation.SyrotraCommon

object CreateSecretPhraseEntity {
    fun apply(vs: VirtualSetSecretPhraseViewState, phrase: String?) {
        // Order matters: a 3-character phrase gets the minimum-length error before the pattern is
        // checked, and only lengths 4 to 140 reach isPhraseValid.
        val validationError = when {
            phrase.isNullOrEmpty() -> ""
            phrase.length < 4 -> SyrotraCommon.getString(R.string.cards_secret_phrase_set_phrase_min_error)
            phrase.length > 140 -> SyrotraCommon.getString(R.string.cards_secret_phrase_set_phrase_max_error)
            SecretPhraseEntity.isPhraseValid(phrase).not() ->
                SyrotraCommon.getString(R.string.cards_secret_phrase_set_phrase_regex_error)
            else -> ""
        }

        vs.secretPhrase = phrase
        vs.isBtnEnabled.value = validationError.isEmpty() && !phrase.isNullOrEmpty()
        vs.validationError.value = validationError
    }
}
