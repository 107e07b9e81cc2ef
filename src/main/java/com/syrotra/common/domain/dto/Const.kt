/*
 * Shared constants: currency codes, a default Basic auth header, the FAQ database file name,
 * request codes for country and bank selection with their argument keys, and two token page links.
 */
package com.syrotra.common.domain.dto

interface Const {
    companion object {
        const val DEFAULT_CURRENCY = "USD"
        const val AUD_CODE = "AUD"

        const val AUTH_DEFAULT = "Basic ZG9jOnNlY3JldA=="

        const val FAQ_DB = "FaqDB.db"

        const val SET_COUNTRY = 101
        const val SET_BANK = 102
        const val UPDATE_BANK = 104

        const val ARG_COUNTRY = "country"
        const val ARG_BANK = "bank"

        const val LIST_OF_HOLDERS_URL = "https://etherscan.io/token/0x08389495D7456E1951ddF7c3a1314A4bfb646d8B#balances"
        const val SMART_CONTRACTS_URL = "https://etherscan.io/address/0x08389495D7456E1951ddF7c3a1314A4bfb646d8B#code"
    }
}
