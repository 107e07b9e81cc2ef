/*
 * Pure checks for the three card fields; none of them reads the view state argument.
 */
package com.syrotra.transactions.screens.cardInput.common.domain.entity

import com.syrotra.common.utils.DateUtils
import com.syrotra.common.utils.LuhnUtils
import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewState

object CardValidationEntity {

    /**
     * Both the Luhn checksum and an exact length of 16 must pass, so a valid 15-digit number is
     * rejected.
     */
    fun validCardNumber(state: CommonCardInputViewState, cardNumber: String) =
            LuhnUtils.isValid(cardNumber) && cardNumber.length == 16

    fun validCardHolderName(state: CommonCardInputViewState, cardHolderName: String) =
            cardHolderName.isNotEmpty()

    /**
     * Expects "MM/YY". For example, "07/29" gives month 7 and year 2029, and DateUtils receives
     * (2029, 6), with the month lowered by one. Any length other than 5 is invalid without
     * parsing.
     */
    fun validCardDate(state: CommonCardInputViewState, cardExpirationDate: String): Boolean {
        var isValid = false
        if (cardExpirationDate.length == 5) {
            cardExpirationDate.split("/").map { it.toInt() }.let { exp ->
                val month = exp[0]
                val year = 2000 + exp[1]
                if (DateUtils.isDateValid(year, month - 1, 1) &&
                        DateUtils.isLaterThanNow(year, month - 1)) {
                    isValid = true
                }
            }
        }
        return isValid
    }
}
