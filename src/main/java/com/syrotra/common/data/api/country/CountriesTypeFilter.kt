/*
 * Values for the countries type query; Retrofit sends each one as its constant name, for example
 * type=KYC.
 */
package com.syrotra.common.data.api.country

/**
 * GET countries query parameter
 */
enum class CountriesTypeFilter {
    ALL,

    KOKARD,

    KYC,

    WALLETTO_ALLOWED,

    WALLETTO_RESTRICTED,

    KOKARD_CARD_ISSUE,

    KOKARD_RESIDENCE,

    WALLETTO_ALL_EXCEPT_RESTRICTED,

    FULL
}
