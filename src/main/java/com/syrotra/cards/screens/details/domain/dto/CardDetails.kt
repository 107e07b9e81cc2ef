/*
 * Mutable card fields, each starting as an empty string.
 */
package com.syrotra.cards.screens.details.domain.dto

class CardDetails {
    var cardHolder = ""
    var number = ""
    var expiry = ""
    var cvv = ""
}
