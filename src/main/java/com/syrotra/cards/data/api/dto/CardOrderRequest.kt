/*
 * Order request of seven required strings, covering the card type and the holder's identity
 * details.
 */
package com.syrotra.cards.data.api.dto

data class CardOrderRequest(
    val cardType: String,
    val citizenship: String,
    val dateOfBirth: String,
    val firstName: String,
    val gender: String,
    val lastName: String,
    val occupationCode: String
)
