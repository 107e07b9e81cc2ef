/*
 * One currency pair with its rate, scales and lock flag, as parsed by Gson.
 */
package com.syrotra.common.data.api.payIn.dto.data

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

/**
 * Gson builds rate from the JSON number text, so 0.1 stays exactly 0.1, and lock is the only field
 * that can be changed after parsing.
 */
data class Rate(

	@SerializedName("currencyFrom")
	val currencyFrom: String,

	@SerializedName("currencyTo")
	val currencyTo: String,

	@SerializedName("amountScaleFrom")
	val amountScaleFrom: Int,

	@SerializedName("amountScaleTo")
	val amountScaleTo: Int,

	@SerializedName("lock")
	var lock: Boolean,

	@SerializedName("rate")
	val rate: BigDecimal
) : Serializable
