/*
 * Ordered steps of the PIN change flow, walked by the navigation entity.
 */
package com.syrotra.cards.screens.changePin.domain.dto

enum class WallettoCardChangePinStep {
    CONFIRM_CODE,
    PIN_CODE,
    SUCCESS,
    DONE
}
