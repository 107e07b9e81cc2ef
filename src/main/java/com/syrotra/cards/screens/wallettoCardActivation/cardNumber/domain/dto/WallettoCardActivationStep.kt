/*
 * Names the card activation steps, listed from card number through DONE.
 */
package com.syrotra.cards.screens.wallettoCardActivation.cardNumber.domain.dto

enum class WallettoCardActivationStep {
    CARD_NUMBER,
    PASS_CODE,
    PIN_CODE,
    SUCCESS,
    DONE,
}
