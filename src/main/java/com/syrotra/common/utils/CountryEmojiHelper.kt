/*
 * Prefixes a country name with a flag built from the first two characters of its code, returning
 * "" when the country or code is null or the code is shorter than two characters.
 */
package com.syrotra.common.utils

import com.syrotra.common.data.api.country.countries.ServerCountry

class CountryEmojiHelper {
    companion object {
        fun countryWithEmoji(serverCountry: ServerCountry?): String {
            val countryCode = serverCountry?.code
            if (serverCountry == null || countryCode == null || countryCode.length <= 1) return ""
            // Each letter is offset from 'A' into the Unicode regional indicator range. For
            // example, 'U' gives 127462 + 20 = 127482. The code must be uppercase; lowercase
            // letters land outside that range.
            val firstCodePoint = 127462 + Character.codePointAt(countryCode, 0) - 'A'.toInt()
            val secondCodePoint = 127462 + Character.codePointAt(countryCode, 1) - 'A'.toInt()
            val firstFlagLetter = String(Character.toChars(firstCodePoint))
            val secondFlagLetter = String(Character.toChars(secondCodePoint))
            return "$firstFlagLetter$secondFlagLetter ${serverCountry.name}"
        }
    }
}
