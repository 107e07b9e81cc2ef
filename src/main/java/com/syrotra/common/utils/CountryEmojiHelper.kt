package com.syrotra.common.utils

import com.syrotra.common.data.api.country.countries.ServerCountry

class CountryEmojiHelper {
    companion object {
        fun countryWithEmoji(serverCountry: ServerCountry?): String {
            val countryCode = serverCountry?.code
            // Only the first two characters are used.
            if (serverCountry == null || countryCode == null || countryCode.length <= 1) return ""
            // Offset from 'A', e.g. "DE" gives 127462 + 3 and 127462 + 4; lowercase letters land
            // 32 higher.
            val c1 = 127462 + Character.codePointAt(countryCode, 0) - 'A'.toInt()
            val c2 = 127462 + Character.codePointAt(countryCode, 1) - 'A'.toInt()
            val str1 = String(Character.toChars(c1))
            val str2 = String(Character.toChars(c2))
            return "$str1$str2 ${serverCountry.name}"
        }
    }
}
