/*
 * Steps in declared order: SMS_CODE, PASS_CODE, SUCCESS, DONE; no serialized names are attached.
 */
package com.syrotra.cards.data.api.dto

enum class WallettoChangeSecretPhraseStep {
    SMS_CODE, PASS_CODE, SUCCESS, DONE;
}
