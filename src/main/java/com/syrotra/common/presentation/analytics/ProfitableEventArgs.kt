/*
 * A plain string map of event arguments.
 */
package com.syrotra.common.presentation.analytics

class ProfitableEventArgs() : HashMap<String, String>() {
    /**
     * Fills the fiat and crypto amount and currency keys; the empty constructor leaves the map
     * empty for any keys.
     */
    constructor(
        amountFiat: String,
        currencyFiat: String,
        amountCrypto: String,
        currencyCrypto: String
    ) : this() {
        this["amount_fiat"] = amountFiat
        this["currency_fiat"] = currencyFiat
        this["amount_crypto"] = amountCrypto
        this["currency_crypto"] = currencyCrypto
    }
}
