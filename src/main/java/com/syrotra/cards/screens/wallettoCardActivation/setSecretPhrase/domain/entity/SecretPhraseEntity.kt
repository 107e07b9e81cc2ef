/*
 * Accepts a phrase, with null counting as empty, only when removing every allowed character leaves
 * nothing.
 */
package com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.domain.entity

object SecretPhraseEntity {
    fun isPhraseValid(phrase: String?): Boolean {
        return phrase.orEmpty().replace(
            "[a-zA-Z0-9_\\.\\-,“&()!%?;:#\\$*+/= ]".toRegex(),
            ""
        ).isEmpty()
    }
}
