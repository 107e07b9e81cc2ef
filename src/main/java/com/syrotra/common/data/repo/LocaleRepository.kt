/*
 * Builds the Language entries shown to the user. One call picks a locale string array by the SDK's
 * access type and converts each entry; another reads the current Locale and reshapes it the same
 * way. Both defer their work to subscription time through Single.fromCallable, so they read
 * SyrotraCommon.INSTANCE and CommonSDKActivity.instance as they are at that moment, not when the
 * method is called.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.Language
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale

class LocaleRepository {

    /**
     * The default list, five entries, used for every access type the when in getAvailableLocales
     * does not name.
     */
    private val SUPPORTED_LANGUAGES = arrayOf(
        SupportedLanguages.English.localeStr,
        SupportedLanguages.Korean.localeStr,
        SupportedLanguages.Russian.localeStr,
        SupportedLanguages.Portuguese.localeStr,
        SupportedLanguages.Spanish.localeStr
    )

    /**
     * The widest list, ten entries, used for a single access type.
     */
    private val SUPPORTED_LANGUAGES_BRANDED_APP = arrayOf(
        SupportedLanguages.English.localeStr,
        SupportedLanguages.Korean.localeStr,
        SupportedLanguages.Russian.localeStr,
        SupportedLanguages.Portuguese.localeStr,
        SupportedLanguages.Spanish.localeStr,
        SupportedLanguages.Thai.localeStr,
        SupportedLanguages.German.localeStr,
        SupportedLanguages.Italian.localeStr,
        SupportedLanguages.French.localeStr,
        SupportedLanguages.Turkish.localeStr
    )

    private val SUPPORTED_LANGUAGES_DREAMBIT = arrayOf(
        SupportedLanguages.English.localeStr,
        SupportedLanguages.Korean.localeStr,
        SupportedLanguages.Portuguese.localeStr,
        SupportedLanguages.Spanish.localeStr
    )

    private val SUPPORTED_LANGUAGES_CRYPTSHARK = arrayOf(
        SupportedLanguages.English.localeStr,
        SupportedLanguages.German.localeStr,
        SupportedLanguages.Korean.localeStr,
        SupportedLanguages.Russian.localeStr,
        SupportedLanguages.Portuguese.localeStr,
        SupportedLanguages.Spanish.localeStr,
        SupportedLanguages.Slovenian.localeStr,
        SupportedLanguages.Croatian.localeStr
    )

    /**
     * Shared by two access types in getAvailableLocales.
     */
    private val MONBANC_SUPPORTED_LANGUAGES = arrayOf(
        SupportedLanguages.English.localeStr,
        SupportedLanguages.Korean.localeStr,
        SupportedLanguages.Russian.localeStr,
        SupportedLanguages.Portuguese.localeStr,
        SupportedLanguages.French.localeStr,
        SupportedLanguages.Spanish.localeStr
    )

    private val MANGOBANK_SUPPORTED_LANGUAGES = arrayOf(
        SupportedLanguages.English.localeStr,
        SupportedLanguages.Russian.localeStr
    )

    /**
     * Splits a string such as "en_US" on "_" into ["en", "US"] and builds Locale("en", "US"). Its
     * country "US", its capitalized display language and its display country go into Language. A
     * string without "_" yields an empty country code and an empty country name. Display names
     * follow the JVM default locale.
     */
    private fun localeToLanguage(localeStr: String): Language {
        val country = localeStr.split("_")
        val localeCode = country.firstOrNull() ?: ""
        val countryCode = country.getOrNull(1) ?: ""
        val locale = Locale(localeCode, countryCode)
        val countryName = locale.displayCountry
        // The third Language argument is true only for the Portuguese entry. Both branches are
        // otherwise identical.
        return if (localeStr == SupportedLanguages.Portuguese.localeStr)
            Language(
                locale.country,
                locale.displayLanguage.capitalize(),
                true,
                countryName
            )
        else
            Language(
                locale.country,
                locale.displayLanguage.capitalize(),
                false,
                countryName
            )
    }

    /**
     * Array order is kept, so the list order is the order of the chosen array.
     */
    fun getAvailableLocales(): Observable<List<Language>> =
        Single.fromCallable {
            // Throws if SyrotraCommon.INSTANCE is null. Inside fromCallable, that exception
            // reaches subscribers as an error, not at call time.
            when (SyrotraCommon.INSTANCE!!.accessType()) {
                AccessType.DREAMBIT_LIB_ACCESS -> SUPPORTED_LANGUAGES_DREAMBIT
                AccessType.WAVETOMARKETS_LIB_ACCESS -> MONBANC_SUPPORTED_LANGUAGES
                AccessType.MINERTA_LIB_ACCESS -> SUPPORTED_LANGUAGES_BRANDED_APP
                AccessType.CRYPTOSHARK_LIB_ACCESS -> SUPPORTED_LANGUAGES_CRYPTSHARK
                AccessType.MONBANC_LIB_ACCESS -> MONBANC_SUPPORTED_LANGUAGES
                AccessType.MANGOBANK_LIB_ACCESS -> MANGOBANK_SUPPORTED_LANGUAGES
                else -> SUPPORTED_LANGUAGES
            }
        }.map { locales -> locales.map { localeStr -> localeToLanguage(localeStr) } }
            .toObservable()

    fun getCurrentLocale(): Observable<Language> =
        Single.fromCallable { getCurrentLocaleSync() }
            .map {
                // This compares the locale's country, not its language, with the Portuguese code,
                // and sets the third argument to true only in that case.
                if (it.country == SupportedLanguages.Portuguese.code)
                    Language(
                        it.country,
                        it.displayLanguage.capitalize(),
                        true,
                        it.displayCountry
                    )
                else if (it.country == SupportedLanguages.Slovenian.code)
                    // The country is replaced with the literal "SI" rather than taken from the
                    // locale.
                    Language(
                        "SI",
                        it.displayLanguage.capitalize(),
                        false,
                        it.displayCountry
                    )
                else
                    Language(
                        it.country,
                        it.displayLanguage.capitalize(),
                        false,
                        it.displayCountry
                    )
            }
            .toObservable()

    /**
     * Falls back to Locale.US when no CommonSDKActivity instance exists or the lookup gives null.
     * It is called directly and also from getCurrentLocale.
     */
    fun getCurrentLocaleSync(): Locale = CommonSDKActivity.instance?.let { unnamed.hj.b(it) } ?: Locale.US
}
