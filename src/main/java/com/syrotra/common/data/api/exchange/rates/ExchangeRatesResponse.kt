/*
 * Wraps the list of currency pairs, which is read from the JSON key pairs.
 */
package com.syrotra.common.data.api.exchange.rates

import com.google.gson.annotations.SerializedName

class ExchangeRatesResponse {

	@SerializedName("pairs")
	var rates: List<ExchangeRate> = listOf()
}
