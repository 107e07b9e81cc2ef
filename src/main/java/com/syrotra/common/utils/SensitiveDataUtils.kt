/*
 * Formats and masks account and card numbers for display. IBANs are grouped in fours or reduced to
 * their first four and last six characters, and card numbers to their first and last four.
 * Asterisk masking already present is shown as bullets instead.
 */
package com.syrotra.common.utils

object SensitiveDataUtils {
    fun formatIban(iban: String?) = (iban ?: "").chunked(4).joinToString(" ")

    fun hideIban(iban: String?): String {
        val clearIban = (iban ?: "").replace(" ", "")

        // An IBAN that already carries asterisks is not masked again; only its asterisks become
        // bullets.
        if (clearIban.contains("*")) {
            return clearIban.replace("*", "\u2022")
        }

        // A 22-character IBAN shows its first 4 characters, three bullets, then its last 6 split 4
        // and 2, all separated by spaces.
        val end = clearIban.takeLast(6)
        val start = clearIban.take(4)
        val mask = start
            .plus(" ")
            .plus("\u2022\u2022\u2022")
            .plus(" ") + end.take(4) + " " +
                end.takeLast(2)
        return mask
    }

    fun hideCardNumber(number: String?): String? {
        if (number.isNullOrBlank()) {
            return number
        }

        val clearNumber = number.replace(" ", "")

        // Numbers under 16 digits are not cut down; only asterisks are swapped for bullets.
        if (clearNumber.length < 16) {
            return if (number.contains("*")) {
                number.replace("*", "\u2022")
            } else {
                number
            }
        }

        // Substrings come from the original, possibly spaced string, so the cut keeps its first
        // and last four characters.
        val start = number.substring(0, 4)
        val end = number.substring(number.length - 4, number.length)
        return start.plus(" \u2022\u2022\u2022\u2022 ").plus(end)
    }
}
