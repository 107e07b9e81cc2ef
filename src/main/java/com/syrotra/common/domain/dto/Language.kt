/*
 * Builds a Language from a Locale, falling back to Locale.ENGLISH when none is given.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.data.repo.SupportedLanguages
import java.util.Locale

data class Language(val code: String, val name: String, val shouldShowRegion: Boolean, val region: String) {
    companion object {
        fun getLanguageFromLocale(locale: Locale?): Language {
            val loc = locale ?: Locale.ENGLISH
            // The comparison uses the locale's country, not its language, and code is filled from
            // country too. The two branches differ only in shouldShowRegion, which is true just
            // when the country equals the Portuguese entry's code.
            return if (loc.country == SupportedLanguages.Portuguese.code) {
                Language(loc.country, loc.displayLanguage.capitalize(), true, loc.displayCountry)
            } else {
                Language(loc.country, loc.displayLanguage.capitalize(), false, loc.displayCountry)
            }
        }
    }
}
