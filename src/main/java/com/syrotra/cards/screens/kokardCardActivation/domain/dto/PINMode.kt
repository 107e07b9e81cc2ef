/*
 * Tells the card activation flow whether the PIN step creates or updates a PIN.
 */
package com.syrotra.cards.screens.kokardCardActivation.domain.dto

enum class PINMode {
    CREATE_PIN,
    UPDATE_PIN
}
