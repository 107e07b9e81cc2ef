package com.syrotra.common.utils

object EmojiHelper {
    /** The flag emoji of a two-letter country code (regional indicator symbols); other input comes back empty. */
    @JvmStatic
    fun countryWithEmoji(code: String?): String {
        val c = code?.trim()?.uppercase() ?: return ""
        if (c.length != 2 || !c.all { it in 'A'..'Z' }) return ""
        return c.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }
}
