/*
 * Checks a number with the Luhn algorithm. Spaces are removed, and the input must be all digits
 * and at least two characters long. Every second digit from the right is doubled, and the total
 * must be divisible by 10.
 */
package com.syrotra.common.utils

object LuhnUtils {

    private fun digits(input: String) = input.map(Character::getNumericValue)

    private fun addends(input: String) = digits(input).mapIndexed { i, digit ->
        val shouldDouble = (input.length - i + 1) % 2 != 0
        if (shouldDouble) {
            // A doubled 5 to 9 exceeds 9, so subtracting 9 adds its two digits: 7 becomes 14,
            // which becomes 5.
            if (digit >= 5) {
                2 * digit - 9
            } else {
                2 * digit
            }
        } else {
            digit
        }
    }

    private fun checksum(input: String) = addends(input).sum()

    private fun valid(input: String) = input.all(Character::isDigit) && input.length > 1

    fun isValid(input: String): Boolean {
        val cardNumberWithoutSpaces = input.replace(" ", "")
        return valid(cardNumberWithoutSpaces) && checksum(cardNumberWithoutSpaces) % 10 == 0
    }
}
