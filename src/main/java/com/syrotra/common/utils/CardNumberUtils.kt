/*
 * Masks a card number for display; null input returns null.
 */
package com.syrotra.common.utils

object CardNumberUtils {
    fun hideCardNumber(number: String?): String? {
        return number?.let {
            val stringWithoutSpaces = it.replace(" ", "")
            // The length is measured without spaces, but the first and last four characters come
            // from the original string. For example, "1234 5678 9012 3456" gives "1234 •••• 3456".
            // Shorter input only has "*" swapped for "•".
            if (stringWithoutSpaces.length >= 16) {
                val existingPart = number.substring(0, 4)
                val hiddenPart = number.substring(number.length - 4, number.length)
                "$existingPart •••• $hiddenPart"
            } else {
                if (it.contains("*")) {
                    it.replace("*", "•")
                } else number
            }
        }
    }
}
