/*
 * Turns a nullable Language into a display label: a flag emoji built from the first two code
 * characters, then the name, plus the region when shouldShowRegion is true.
 */
package com.syrotra.common.utils

import com.syrotra.common.domain.dto.Language

class LanguageEmojiHelper {
    companion object {
        fun languageWithEmoji(language: Language?): String {
            return if ((language?.code?.length ?: 0) > 1) {
                // Shift the code letters into the regional indicator range to build a flag emoji
                val first = Character.codePointAt(language?.code ?: "", 0) - 'A'.code + 0x1F1E6
                // For code "DE", 'D' minus 'A' is 3, giving U+1F1E9.
                val second = Character.codePointAt(language?.code ?: "", 1) - 'A'.code + 0x1F1E6
                if (language?.shouldShowRegion == true) {
                    "${String(Character.toChars(first))}${String(Character.toChars(second))} ${language.name} (${language.region})"
                } else {
                    "${String(Character.toChars(first))}${String(Character.toChars(second))} ${language?.name}"
                }
            } else {
                // A null language yields an empty string, and a code shorter than two characters
                // yields the plain name.
                language?.name ?: ""
            }
        }
    }
}
