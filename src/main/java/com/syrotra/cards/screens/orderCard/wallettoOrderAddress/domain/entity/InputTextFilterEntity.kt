/*
 * Removes every character except ASCII letters, digits, space and . , # - /, and turns null into
 * empty text.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity

object InputTextFilterEntity {

    private val dataValidationRegexp by lazy {
        Regex("[^a-zA-Z0-9 .,#\\-\\/]+")
    }

    fun onTextUpdated(text: String?): String = text?.replace(dataValidationRegexp, "") ?: ""
}
