/*
 * Maps each language the app supports to a country-style code and a Locale. getLanguage turns a
 * domain Language into an entry by matching codes, and the locale property then resolves that
 * entry through getLocale.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.domain.dto.Language
import java.util.Locale

enum class SupportedLanguages(val localeStr: String, val code: String) {
    English("en_US", "US"),
    Korean("ko_KR", "KR"),
    Russian("ru_RU", "RU"),
    Portuguese("pt_BR", "BR"),
    Spanish("es_ES", "ES"),
    Thai("th_TH", "TH"),
    German("de_DE", "DE"),
    Italian("it_IT", "IT"),
    French("fr_FR", "FR"),
    Turkish("tr_TR", "TR"),
    Slovenian("sl_SI", "SL"),
    Croatian("hr_HR", "HR")
    ;

    val locale: Locale
        get() = getLocale(this)

    companion object {
        fun getLanguage(language: Language): SupportedLanguages {
            // Matches on code, not localeStr; a Language whose code matches no entry, such as
            // "XX", yields English.
            return values().find { it.code == language.code } ?: English
        }

        fun getLocale(language: SupportedLanguages): Locale {
            return when (language) {
                English -> Locale.US
                Korean -> Locale.KOREA
                // The Locale constructor lowercases the language and uppercases the country, so
                // ("RU", "ru") becomes ru_RU and (Slovenian.code, "SI") becomes sl_SI.
                Russian -> Locale("RU", "ru")
                Portuguese -> Locale("PT", "BR")
                Spanish -> Locale(Spanish.code, Spanish.code)
                Thai -> Locale(Thai.code, Thai.code)
                German -> Locale.GERMANY
                Italian -> Locale.ITALY
                French -> Locale.FRANCE
                Turkish -> Locale(Turkish.code, Turkish.code)
                Slovenian -> Locale(Slovenian.code, "SI")
                Croatian -> Locale(Croatian.code, Croatian.code)
                else -> Locale.US
            }
        }
    }

}
