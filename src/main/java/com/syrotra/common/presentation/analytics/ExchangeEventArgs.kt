/*
 * A string map of an exchange's buy, sell and fiat amounts and currencies. Being a HashMap<String,
 * String>, it can be passed directly as additionalParams to sendEvent.
 */
package com.syrotra.common.presentation.analytics

/**
 * The no-argument constructor gives an empty map for callers filling entries themselves.
 */
class ExchangeEventArgs() : HashMap<String, String>() {
    constructor(amountCryptoBuy: String,
                currencyCryptoBuy: String,
                amountCryptoSell: String,
                currencyCryptoSell: String,
                amountFiat: String,
                currencyFiat: String) : this() {
        put("amount_crypto_buy", amountCryptoBuy)
        put("amount_crypto_sell", amountCryptoSell)
        put("currency_crypto_buy", currencyCryptoBuy)
        put("currency_crypto_sell", currencyCryptoSell)
        put("amount_fiat", amountFiat)
        put("currency_fiat", currencyFiat)
    }
}
